/*
 * Singleton that connects the ad SDK's banner, interstitial, reward video and native express ads
 * to the game's AppActivity. init stores the activity and builds each format's parameters and
 * listeners once. Each show method then creates a new ad object and starts loading it. For
 * interstitial, reward and native ads the listener displays the ad when it is ready; a banner's
 * view is attached right away. Outcomes reach SdkManager: reward results through
 * onRewardVideoAdCallback (0 on reward, 1 plus the error message on failure), and native results
 * through onNativeAdShow (0 shown, 1 failed).
 */
package com.veldetix.game;

import android.util.Log;
import android.view.View;

import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.nativead.VivoNativeAd;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import org.cocos2dx.javascript.AppActivity;

public class ADManager {

    /**
     * Shared instance, created on the first getInstance call and reused after that.
     */
    private static ADManager instance;
    /**
     * Set by init; the show methods and several listener callbacks dereference it, so init must
     * run before any of them.
     */
    private AppActivity mActivity;
    private BannerAdParams mBannerAdParams;
    private InterstitialAdParams mInterAdparams;
    private AdParams mRewardParams;
    /**
     * Listeners and params are built once in init and passed to every new ad object the show
     * methods create.
     */
    private IAdListener mBannerListener;
    private IAdListener mInterListner;
    private UnifiedVivoRewardVideoAdListener mRewardVideoAdListener;
    /**
     * Media listener attached to each reward video ad.
     */
    private MediaListener mListener;
    /**
     * Media listener attached to each native express view once it is ready.
     */
    private MediaListener mMediaListener;
    /**
     * Banner currently live; showBannerAd replaces it and closeBanner destroys and clears it.
     */
    private VivoBannerAd mVivoBannerAd;
    private View mView;
    /**
     * Interstitial from the latest showInterstitialAd call; mInterListner's onAdReady calls showAd
     * on whatever this field holds.
     */
    private VivoInterstitialAd mVivoInterstitialAd;
    //原生广告
    private UnifiedVivoNativeExpressAd mNativeExpressAd;
    //原生广告参数
    private AdParams mNativeParams;
    //未接入
    private VivoNativeAd mVivoNativeAd;
    private NativeAdListener mNativeAdListener;
    //原生广告响应
    private NativeResponse mNativeResponse;

    private UnifiedVivoNativeExpressAdListener mExpressAdListener;

    /**
     * Recreated on each showRewardVideo call; the ready callback shows it only when non-null.
     */
    private UnifiedVivoRewardVideoAd mRewardVideoAd;

    private static String TAG = "SDKManagerLog";

    public static ADManager getInstance() {
        if (instance == null) {
            instance = new ADManager();
        }
        return instance;
    }


    /**
     * Calling it again replaces the activity and rebuilds all params and listeners; ad objects
     * that already exist keep the listeners they were given.
     */
    public void init(final AppActivity context) {
        mActivity = context;
        initBanner();
        initInter();
        initReward();
        initNative();
    }

    private void initNative() {
        AdParams.Builder builder = new AdParams.Builder("YOUR_NATIVE_AD_POSITION_ID");
        //设置 视频广告播放策略
        builder.setVideoPolicy(0);
        // Params are immutable once built and are reused for every native ad load.
        mNativeParams = builder.build();


        // Native ads are shown in the same place as banners: the ready view goes to the activity's
        // showBanner and closing calls its closeBanner.
        mExpressAdListener = new UnifiedVivoNativeExpressAdListener() {
            @Override
            public void onAdReady(VivoNativeExpressView adView) {
                Log.e(TAG, "onAdReady................");
                // mMediaListener is assigned later in this same method, but callbacks only fire
                // after loadAd, so the field is set by then.
                adView.setMediaListener(mMediaListener);
                mActivity.showBanner(adView);
            }

            @Override
            public void onAdFailed(VivoAdError adError) {
                Log.e(TAG, "onAdFailed................" + adError.toString());
                // 1 tells SdkManager the native ad failed; onAdShow reports 0.
                SdkManager.getInstance().onNativeAdShow(1);
            }

            @Override
            public void onAdClick(VivoNativeExpressView adView) {
                Log.e(TAG, "onAdClick................");
            }

            @Override
            public void onAdShow(VivoNativeExpressView adView) {
                Log.e(TAG, "onAdShow................");
                SdkManager.getInstance().onNativeAdShow(0);
            }

            @Override
            public void onAdClose(VivoNativeExpressView adView) {
                Log.e(TAG, "onAdClose................");
                // Clears only the activity's banner area and leaves mVivoBannerAd untouched,
                // unlike ADManager.closeBanner.
                mActivity.closeBanner();
            }
        };


        mMediaListener = new MediaListener() {
            @Override
            public void onVideoStart() {
                Log.e(TAG, "onVideoStart................");
            }

            @Override
            public void onVideoPause() {
                Log.e(TAG, "onVideoPause................");
            }

            @Override
            public void onVideoPlay() {
                Log.e(TAG, "onVideoPlay................");
            }

            @Override
            public void onVideoError(VivoAdError adError) {
                Log.e(TAG, "onVideoError:" + adError.getCode() + " " + adError.toString());
            }

            @Override
            public void onVideoCompletion() {
                Log.e(TAG, "onVideoCompletion................");
            }

            // Caching needs no action for native video.
            @Override
            public void onVideoCached() {

            }
        };

    }

    private void initInter() {
        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder("YOUR_INTERSTITIAL_AD_POSITION_ID");
        // Back-link info the SDK uses for the interstitial.
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        mInterAdparams = builder.build();

        mInterListner = new IAdListener() {
            @Override
            public void onAdShow() {
                Log.e(TAG, "onAdShow");
            }

            @Override
            public void onAdFailed(com.vivo.mobilead.model.VivoAdError vivoAdError) {
                Log.e(TAG, "onAdFailed: " + vivoAdError.toString());
            }

            @Override
            public void onAdReady() {
                Log.e(TAG, "onAdReady");
                // Loading and showing are separate steps: load() in showInterstitialAd only
                // fetches, and the ad appears here once ready.
                mVivoInterstitialAd.showAd();
            }


            @Override
            public void onAdClick() {
                Log.e(TAG, "onAdClick");
            }

            @Override
            public void onAdClosed() {
                Log.e(TAG, "onAdClosed");
            }
        };
    }

    private void initBanner() {
        BannerAdParams.Builder builder = new BannerAdParams.Builder("YOUR_BANNER_AD_POSITION_ID");
        // The SDK reloads the banner every 30 seconds while it is live.
        builder.setRefreshIntervalSeconds(30);
        builder.setBackUrlInfo(new BackUrlInfo("", "我是 Banner 的 btn_Name"));
        mBannerAdParams = builder.build();
        mBannerListener = new IAdListener() {
            @Override
            public void onAdShow() {
                Log.e(TAG, "onAdShow");
            }

            @Override
            public void onAdFailed(com.vivo.mobilead.model.VivoAdError adError) {
                Log.e(TAG, "onAdFailed：" + adError.toString());
            }

            // Nothing to do here, because showBannerAd attaches the banner view as soon as the ad
            // object exists.
            @Override
            public void onAdReady() {
                Log.e(TAG, "onAdReady");
            }

            @Override
            public void onAdClick() {
                Log.e(TAG, "onAdClick");
            }

            @Override
            public void onAdClosed() {
                Log.e(TAG, "onAdClosed");
                // Detaches the view from the activity and destroys the SDK banner, so a later
                // showBannerAd starts from scratch.
                closeBanner();
            }
        };
    }

    private void initReward() {
        AdParams.Builder builder = new AdParams.Builder("YOUR_REWARD_VIDEO_AD_POSITION_ID");
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        mRewardParams = builder.build();
        mRewardVideoAdListener = new UnifiedVivoRewardVideoAdListener() {
            @Override
            public void onAdReady() {
                Log.e(TAG, "onAdReady");
                // Guards against a ready callback arriving when no reward ad object has been
                // stored.
                if (mRewardVideoAd != null) {
                    mRewardVideoAd.showAd(mActivity);
                }
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.e(TAG, "onAdFailed: " + vivoAdError.toString());
                // Reports a load failure as 1 with the SDK's message, so the game can cancel the
                // pending reward.
                SdkManager.getInstance().onRewardVideoAdCallback(1, vivoAdError.getMsg());
            }

            @Override
            public void onAdClick() {
                Log.e(TAG, "onAdClick");
            }

            @Override
            public void onAdShow() {
                Log.e(TAG, "onAdShow");
            }

            @Override
            public void onAdClose() {
                Log.e(TAG, "onAdClose");
            }

            @Override
            public void onRewardVerify() {
                //客户端发奖，服务器那边不验证
                SdkManager.getInstance().onRewardVideoAdCallback(0, "");
                Log.d(TAG, "onRewardVerify");
            }
        };

        // Reports playback errors to SdkManager the same way as load failures; other events are
        // only logged.
        mListener = new MediaListener() {
            @Override
            public void onVideoStart() {
                Log.e(TAG, "onVideoStart");
            }

            @Override
            public void onVideoPause() {
                Log.e(TAG, "onVideoPause");
            }

            @Override
            public void onVideoPlay() {
                Log.e(TAG, "onVideoPlay");
            }

            @Override
            public void onVideoError(VivoAdError vivoAdError) {
                Log.e(TAG, "onVideoError: " + vivoAdError.toString());
                // A playback error after the ad loaded also counts as a failed reward.
                SdkManager.getInstance().onRewardVideoAdCallback(1, vivoAdError.getMsg());
            }

            @Override
            public void onVideoCompletion() {
                Log.e(TAG, "onVideoCompletion");
            }

            @Override
            public void onVideoCached() {
                Log.e(TAG, "onVideoCached");
            }
        };
    }

    /**
     * Nothing is displayed here: loadAd is asynchronous and the ad appears in the listener's
     * onAdReady; each call discards the previous ad object.
     */
    public void showRewardVideo() {
        mRewardVideoAd = new UnifiedVivoRewardVideoAd(mActivity, mRewardParams, mRewardVideoAdListener);
        mRewardVideoAd.setMediaListener(mListener);
        mRewardVideoAd.loadAd();
    }


    /**
     * Destroys any existing banner first so only one is live; if the SDK returns no view yet,
     * nothing is attached and the field still holds the new banner.
     */
    public void showBannerAd() {
        if (mVivoBannerAd != null) {
            mVivoBannerAd.destroy();
        }
        mVivoBannerAd = new VivoBannerAd(mActivity, mBannerAdParams, mBannerListener);
        mView = mVivoBannerAd.getAdView();
        if (mView != null) {
            mActivity.showBanner(mView);
        }
    }

    /**
     * Works even when no banner exists, because the activity call runs first and the destroy is
     * null-guarded.
     */
    public void closeBanner() {
        mActivity.closeBanner();
        if (mVivoBannerAd != null) {
            mVivoBannerAd.destroy();
            mVivoBannerAd = null;
        }
    }

    /**
     * A new interstitial per call; it is displayed by the listener when ready, not here.
     */
    public void showInterstitialAd() {
        mVivoInterstitialAd = new VivoInterstitialAd(mActivity, mInterAdparams, mInterListner);
        mVivoInterstitialAd.load();
    }


    /**
     * A new native express ad per call; its ready view is handed to the activity's banner area by
     * mExpressAdListener.
     */
    public void showNativeAd() {
        mNativeExpressAd = new UnifiedVivoNativeExpressAd(mActivity, mNativeParams, mExpressAdListener);
        mNativeExpressAd.loadAd();
    }

}
