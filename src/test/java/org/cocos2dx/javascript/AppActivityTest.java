/*
 * Robolectric tests that launch AppActivity through its lifecycle, then drive SdkManager's static
 * entry points as the game's script would. They check the lines sent to the script bridge, the
 * views in the activity's content frame, the privacy dialog and the activities started. The bridge
 * list and Utils' last tap time are both static and outlive each test, so tests reset or step past
 * them first. Entry points run through call, which drains the main looper before any assertion.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Spanned;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dsyx.xfzb.vivo.R;
import com.veldetix.game.SdkManager;
import com.veldetix.game.Utils;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Each job started as Android and the game's script start it: AppActivity launched, then SdkManager's entry points. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

  /**
   * Each assertion compares this whole list, so one extra or reordered script line from any entry
   * point fails the test.
   */
  private final List<String> bridge = Cocos2dxJavascriptJavaBridge.evaluated;

  private AppActivity activity;

  @Before
  public void start() {
    bridge.clear();
    // setup runs create, start and resume, so onCreate has initialised SdkManager and shown the
    // privacy dialog before a test body runs.
    activity = Robolectric.buildActivity(AppActivity.class).setup().get();
  }

  private static void call(Runnable entryPoint) {
    entryPoint.run();
    // Without this drain, work the entry point posted to the main thread, and the callbacks it
    // leads to, could still be pending.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private PrivacyDialog privacyDialog() {
    // Returns null once the dialog has been dismissed, which agreeClosesPrivacyDialog relies on.
    return (PrivacyDialog) activity.getSupportFragmentManager().findFragmentByTag("privacy");
  }

  private MyClickableSpan policyLink() {
    Spanned text = (Spanned) ((TextView) privacyDialog().getView().findViewById(R.id.privacy_text)).getText();
    MyClickableSpan[] links = text.getSpans(0, text.length(), MyClickableSpan.class);
    assertEquals(1, links.length);
    assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
    return links[0];
  }

  private ViewGroup bannerSlot() {
    // AppActivity sets no layout of its own, so this frame's children are only the views
    // showBanner added.
    return activity.findViewById(android.R.id.content);
  }

  /** Utils' last tap lives on from earlier tests: tap once, then wait past the double-tap interval. */
  private static void waitPastLastTap() {
    Utils.isDoubleClick();
    // Two seconds is past the one-second interval, so the next isDoubleClick returns false.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
  }

  @Test
  public void startShowsPrivacyDialogWithPolicyLink() {
    assertTrue(privacyDialog().getDialog().isShowing());
    policyLink();
  }

  @Test
  public void agreeClosesPrivacyDialog() {
    // Run through call so the dismissal's fragment transaction completes before the tag lookup.
    call(() -> privacyDialog().getView().findViewById(R.id.privacy_agree).performClick());
    assertNull(privacyDialog());
    assertFalse(activity.isFinishing());
  }

  @Test
  public void disagreeFinishesGame() {
    privacyDialog().getView().findViewById(R.id.privacy_disagree).performClick();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void policyLinkOpensPrivacyPageAndBackFinishesIt() {
    // The span ignores its widget argument, so null is enough.
    policyLink().onClick(null);
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(WebviewActivity.class.getName(), started.getComponent().getClassName());
    WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class, started).setup().get();
    page.findViewById(R.id.webview_back).performClick();
    assertTrue(page.isFinishing());
  }

  @Test
  public void loginSendsSignedInAccountAndNothingOnCancel() {
    call(SdkManager::login);
    assertTrue(bridge.isEmpty());
    // Before this sign-in, login reports a cancel, and the script gets nothing.
    VivoUnionSDK.signIn("player", "open-id-7", "token-7");
    call(SdkManager::login);
    assertEquals(List.of("cc.loginCallback_android(0, \"open-id-7\",\"token-7\")"), bridge);
  }

  @Test
  public void bannerShowsAtBottomReplacesItselfAndHides() {
    call(SdkManager::showBannerAd);
    assertEquals(1, bannerSlot().getChildCount());
    assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) bannerSlot().getChildAt(0).getLayoutParams()).gravity);
    Object first = bannerSlot().getChildAt(0);
    call(SdkManager::showBannerAd);
    assertEquals(1, bannerSlot().getChildCount());
    // Identity check: the second show removed the first view before adding its own, so the slot
    // never holds two.
    assertFalse(first == bannerSlot().getChildAt(0));
    call(SdkManager::hideBannerAd);
    assertEquals(0, bannerSlot().getChildCount());
  }

  @Test
  public void interstitialIsShownOnceReady() {
    call(SdkManager::showInterstitialAd);
    List<String> said = new ArrayList<>();
    ShadowLog.getLogsForTag("SDKManagerLog").forEach(item -> said.add(item.msg));
    assertEquals(List.of("onAdReady", "onAdShow"), said);
  }

  @Test
  public void rewardVideoRewardsOnceForTwoTapsAtOnce() {
    waitPastLastTap();
    call(() -> {
      SdkManager.showRewardVideoAd();
      // Both calls land inside one double-tap interval, yet exactly one reward line is expected.
      SdkManager.showRewardVideoAd();
    });
    assertEquals(List.of("cc.rewardVideoAdCallback_android(0,\"\")"), bridge);
  }

  @Test
  public void nativeAdGoesIntoBannerSlot() {
    call(SdkManager::showNativeAd);
    assertTrue(bannerSlot().getChildAt(0) instanceof VivoNativeExpressView);
    assertEquals(List.of("cc.showNativeAdCallback_android(0)"), bridge);
  }

  @Test
  public void withoutNetworkNoAdShowsAndScriptIsTold() {
    // With no active network, Utils.checkNet and the ad classes' connectivity check both see no
    // connection.
    shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    waitPastLastTap();
    call(SdkManager::showRewardVideoAd);
    call(SdkManager::showNativeAd);
    call(SdkManager::showBannerAd);
    // Two lines, in call order, and none for the banner: a failed banner sends nothing to the
    // script and leaves the slot empty.
    assertEquals(List.of("cc.rewardVideoAdCallback_android(1,\"当前没有网络连接！\")", "cc.showNativeAdCallback_android(1)"), bridge);
    assertEquals(0, bannerSlot().getChildCount());
  }

  /**
   * Native graphics lets Bitmap really encode and decode, so the saved file's type can be read
   * back from its bytes.
   */
  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void saveImageWritesJpegToDcimAndMediaStoreOrFails() throws Exception {
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    File image = new File(activity.getCacheDir(), "shot.png");
    try (FileOutputStream out = new FileOutputStream(image)) {
      Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    call(() -> SdkManager.saveImage(image.getPath()));
    File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).listFiles();
    assertEquals(1, saved.length);
    BitmapFactory.Options options = new BitmapFactory.Options();
    BitmapFactory.decodeFile(saved[0].getPath(), options);
    assertEquals("image/jpeg", options.outMimeType);
    assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getUri());
    // A path with no file behind it must report failure, code 1, after the earlier success, code
    // 0.
    call(() -> SdkManager.saveImage(image.getPath() + ".missing"));
    assertEquals(List.of("cc.saveImageCallback_android(0)", "cc.saveImageCallback_android(1)"), bridge);
  }

  @Test
  public void exitFinishesGame() {
    call(SdkManager::exit);
    assertTrue(activity.isFinishing());
  }

  @Test
  public void constantAnswers() {
    // Called directly rather than through call, since they return values and need no looper drain.
    assertEquals(0, SdkManager.getChannel());
    assertFalse(SdkManager.isRealName());
    assertEquals("zhcn", SdkManager.getLanguage());
  }
}
