/*
 * Bridges the Cocos2d-x script layer to Android services for login, ads, payment, image saving and
 * exit. Static entry points such as login or showBannerAd only post a message code to the shared
 * static handler. The handler dispatches each code to an instance method on the singleton, which
 * calls the union SDK or ADManager. Results go back to script by building a cc.*_android(...) call
 * string and evaluating it on the GL thread through Cocos2dxJavascriptJavaBridge. init must store
 * the activity before any message is handled, since most handlers use it. pay keeps the product id
 * in a static field that the payment callback reads later.
 */
package com.veldetix.game;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;

import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoRealNameInfoCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.io.File;
import java.io.FileOutputStream;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class SdkManager {
    /**
     * Message codes carried in Message.what; each value must be distinct and match a case in
     * handleMessage, or the default branch drops the request with no effect.
     */
    private static final int MSG_LOGIN = 0x01;
    private static final int MSG_BANNERAD = 0x02;
    private static final int MSG_INTERSTITIALAD = 0x03;
    private static final int MSG_REWARDVIDEOAD = 0x04;
    private static final int MSG_CHOOSEIMAGE = 0x05;
    private static final int MSG_SAVEIMAGE = 0x06;
    private static final int MSG_HIDEBANNERAD = 0x07;

    private static final int MSG_WXPAY = 0x08;
    private static final int MSG_EXIT = 0x09;
    private static final int MSG_NATIVEAD = 0x0A;

    private AppActivity activity = null;
    private static SdkManager instance;
    /**
     * Set by pay and read by onPaySuccess when it reports back to script; a second pay before the
     * first result arrives overwrites it, so the callback reports the latest id.
     */
    private static int sId;  //商品id

    /**
     * Creates the single shared instance on first call; the handler and every callback go through
     * this instance, so they all use the activity passed to init.
     */
    public static SdkManager getInstance() {
        if (instance == null) {
            instance = new SdkManager();
        }
        return instance;
    }

    //初始化SDK
    public void init(AppActivity activity) {
        // Kept for the handler methods that finish the activity, queue work on its GL thread or
        // pass it to the SDKs.
        this.activity = activity;
        ADManager.getInstance().init(activity);
    }

    public static void chooseImage() {
        Message message = new Message();
        message.what = MSG_CHOOSEIMAGE;
        handler.sendMessage(message);
    }

    //保存图片
    public static void saveImage(String filePath) {
        // The path travels in message.obj and is cast back to String in handleMessage before
        // onSaveImage decodes it.
        Message message = new Message();
        message.what = MSG_SAVEIMAGE;
        message.obj = filePath;
        handler.sendMessage(message);
    }

    public static void login() {
        Message message = new Message();
        message.what = MSG_LOGIN;
        handler.sendMessage(message);
    }

    //显示banner
    public static void showBannerAd() {
        Message message = new Message();
        message.what = MSG_BANNERAD;
        handler.sendMessage(message);
    }

    //隐藏banner
    public static void hideBannerAd() {
        Message message = new Message();
        message.what = MSG_HIDEBANNERAD;
        handler.sendMessage(message);
    }

    //显示插屏广告
    public static void showInterstitialAd() {
        Message message = new Message();
        message.what = MSG_INTERSTITIALAD;
        handler.sendMessage(message);
    }

    //显示视频广告
    public static void showRewardVideoAd() {
        Message message = new Message();
        message.what = MSG_REWARDVIDEOAD;
        handler.sendMessage(message);
    }

    //显示原生广告
    public static void showNativeAd() {
        Message message = new Message();
        message.what = MSG_NATIVEAD;
        handler.sendMessage(message);
    }

    //支付
    public static void pay(int id) {
        // The id is stored before the message is posted, so it is already set when the message is
        // handled and when the payment result is later reported.
        Log.i("ID", id+"");
        Message message = new Message();
        message.what = MSG_WXPAY;
        sId = id;
        handler.sendMessage(message);
    }

    //得到渠道号
    public static int getChannel() {
        // Always reports channel 0 and logs that same value.
        Log.i("getChannel", "0");
        return 0;
    }

    //是否强制实名
    public static boolean isRealName() {
        return false;
    }

    //退出游戏
    public static void exit() {
        handler.sendEmptyMessage(MSG_EXIT);
    }

    //获取当前语言
    public static String getLanguage() {
        return "zhcn";
    }

    public void onSaveImage(final String imagePath) {
        // decodeFile yields null for a path it cannot decode; saveImageToGallery then fails inside
        // its try and returns false, so script still receives code 1. Codes: 0 saved, 1 not saved,
        // e.g. cc.saveImageCallback_android(0).
        if (saveImageToGallery(BitmapFactory.decodeFile(imagePath))) {
            // The bridge call is queued to the GL thread instead of running on the handler's
            // thread.
            activity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Log.e("calljs", "cc.saveImageCallback_android(" + 0 + ")");
                    Cocos2dxJavascriptJavaBridge.evalString("cc.saveImageCallback_android(" + 0 + ")");
                }
            });
        } else {
            activity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Log.e("calljs", "cc.saveImageCallback_android(" + 1 + ")");
                    Cocos2dxJavascriptJavaBridge.evalString("cc.saveImageCallback_android(" + 1 + ")");
                }
            });
        }
    }

    public void onChooseImage() {

    }

    /**
     * 游戏登录
     */
    public void onLogin() {
        // The account callback is registered before login starts, so the login result has a
        // receiver. On success it reports code 0 with openId and authToken, then queries real-name
        // info, which only logs the age. Cancel and logout do nothing.
        VivoUnionSDK.registerAccountCallback(activity, new VivoAccountCallback() {
            @Override
            public void onVivoAccountLogin(String username, String openId, String authToken) {
                onLoginCallBack(0, openId, authToken);
                VivoUnionSDK.getRealNameInfo(activity, new VivoRealNameInfoCallback(){
                    @Override
                    public void onGetRealNameInfoSucc(boolean isRealName, int age) {
                        Log.e("onGetRealNameInfoSucc", "age:" + age);
                    }

                    @Override
                    public void onGetRealNameInfoFailed() {
                    }
                });
            }

            @Override
            public void onVivoAccountLoginCancel() {

            }

            @Override
            public void onVivoAccountLogout(int i) {

            }
        });
        VivoUnionSDK.login(activity);
    }

    /**
     * Builds the script call on the GL thread; code 0, openId abc and accessToken tok give
     * cc.loginCallback_android(0, "abc","tok").
     */
    public void onLoginCallBack(final Integer code, final String openId, final String accessToken) {
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                String str = "cc.loginCallback_android(" +
                        String.valueOf(code) +
                        ", \"" +
                        openId +
                        "\",\"" +
                        accessToken +
                        "\")";
                Log.e("calljs", str);
                Cocos2dxJavascriptJavaBridge.evalString(str);
            }
        });
    }

    //显示banner广告
    public void onShowBannerAd() {
        ADManager.getInstance().showBannerAd();
    }

    //关闭banner广告
    public void onHideBannerAd() {
        ADManager.getInstance().closeBanner();
    }

    //显示中插广告
    public void onShowInterstitialAd() {
        ADManager.getInstance().showInterstitialAd();
    }

    public void onShowNativeAd() {
        ADManager.getInstance().showNativeAd();
    }

    /**
     * click is passed through unchanged, e.g. click 1 gives cc.showNativeAdCallback_android(1).
     */
    public void onNativeAdShow(final int click) {
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                String str = "cc.showNativeAdCallback_android(" +
                        click +
                        ")";
                Log.e("calljs", str);
                Cocos2dxJavascriptJavaBridge.evalString(str);
            }
        });
    }

    //显示激励视频广告
    public void onShowRewardVideoAd() {
        // Returns early when Utils.isDoubleClick() reports true; without a network, script gets
        // code 1 and a message text instead of an ad.
        if (Utils.isDoubleClick()) return;
        if (Utils.checkNet(activity)) {
            ADManager.getInstance().showRewardVideo();
        } else {
            getInstance().onRewardVideoAdCallback(1, "当前没有网络连接！");
        }
    }

    public void onRewardVideoAdCallback(final int code, final String msg) {
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // E.g. code 1 with the no-network message gives
                // cc.rewardVideoAdCallback_android(1,"当前没有网络连接！").
                String str = "cc.rewardVideoAdCallback_android(" +
                        code +
                        ",\"" +
                        msg +
                        "\")";
                Log.e("calljs", str);
                Cocos2dxJavascriptJavaBridge.evalString(str);
            }
        });

    }


    //支付成功回调
    public void onPaySuccess(final int status, final String orderId) {
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // sId comes from the last pay call and status is sent as a quoted string: sId 3,
                // status 0 and orderId A1 give cc.payCallback_android(3,"0","A1").
                String str = "cc.payCallback_android(" +
                        sId + ",\"" +
                        status +
                        "\",\"" +
                        orderId +
                        "\")";
                Log.e("calljs", str);
                Cocos2dxJavascriptJavaBridge.evalString(str);
            }
        });
    }

    //保存图片到相册
    public boolean saveImageToGallery(Bitmap bmp) {
        // 首先保存图片
        try {
            // Returns false without writing anything when external storage is not mounted.
            String storageState = Environment.getExternalStorageState();
            //判断外部存储是否可用
            if (Environment.MEDIA_MOUNTED.equals(storageState)) {
                // 新建文件夹用于存放图片
                File fileDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                File file = fileDir.getAbsoluteFile();
                if (!file.exists()) {
                    file.mkdir();
                }
                // A millisecond timestamp plus .jpg names the file in the DCIM folder.
                String ImageName = System.currentTimeMillis() + ".jpg";
                File toFile = new File(file, ImageName);
                FileOutputStream fos = new FileOutputStream(toFile);
                boolean saved = false;
                // saved turns true only after compress and flush succeed. The finally block closes
                // the stream in every case and deletes the partial file while saved is still
                // false, both when compress returns false and when it throws.
                try {
                    //图片保存
                    if (!bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                        return false;
                    }
                    fos.flush();
                    saved = true;
                } finally {
                    fos.close();
                    if (!saved) {
                        toFile.delete();
                    }
                }
                /**绝对路径**/
                String absolutePath = toFile.getAbsolutePath();
                // The file is also registered with MediaStore and announced with a media scanner
                // broadcast, so gallery apps can list it.
                MediaStore.Images.Media.insertImage(activity.getContentResolver(), absolutePath, ImageName, null);
                activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(toFile)));
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            // Any exception, including the one from a null bitmap, is printed and ends in false.
            e.printStackTrace();
        }
        return false;
    }

    //微信支付
    private void wxPay() {

    }
    /**
     * Built with the no-argument constructor while the class initializes, so messages run on the
     * looper of the thread that first loads SdkManager, and that thread needs a looper. Each case
     * forwards to the singleton.
     */
    private static Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            SdkManager sdkManager = SdkManager.getInstance();
            Log.i("HANDLER", msg.what+"");
            switch (msg.what) {

                case MSG_LOGIN:
                    sdkManager.onLogin();
                    break;

                case MSG_BANNERAD:
                    sdkManager.onShowBannerAd();
                    break;

                case MSG_INTERSTITIALAD:
                    sdkManager.onShowInterstitialAd();
                    break;

                case MSG_REWARDVIDEOAD:
                    sdkManager.onShowRewardVideoAd();
                    break;

                case MSG_CHOOSEIMAGE:
                    sdkManager.onChooseImage();
                    break;

                case MSG_SAVEIMAGE:
                    sdkManager.onSaveImage((String) msg.obj);
                    break;

                case MSG_HIDEBANNERAD:
                    sdkManager.onHideBannerAd();
                    break;

                case MSG_WXPAY:
                    sdkManager.wxPay();
                    break;

                case MSG_EXIT:
                    // Closes the activity stored by init.
                    sdkManager.activity.finish();
                    break;

                case MSG_NATIVEAD:
                    sdkManager.onShowNativeAd();
                    break;
                default:
                    break;
            }
        }
    };


}
