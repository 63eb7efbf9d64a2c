package org.cocos2dx.javascript;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.veldetix.game.SdkManager;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The launcher. Inits the SDKs, asks for privacy consent, and holds the banner slot at the bottom
 * of the screen that banners and native express ads share.
 */
public class AppActivity extends Cocos2dxActivity {

  private View mBannerView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // First touch of SdkManager, so its handler is bound to this, the main thread.
    SdkManager.getInstance().init(this);

    final PrivacyDialog privacyDialog = new PrivacyDialog();
    privacyDialog.setOnButtonClickListener(new PrivacyDialog.OnButtonClickListener() {
      @Override
      public void onAgree() {
        privacyDialog.dismiss();
      }

      @Override
      public void onDisagree() {
        AppActivity.this.finish();
      }
    });
    privacyDialog.show(getSupportFragmentManager(), "privacy");
  }

  /**
   * Shows the view at the bottom of the screen, over the game, in place of the one shown before.
   */
  public void showBanner(View view) {
    closeBanner();
    mBannerView = view;
    addContentView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
  }

  public void closeBanner() {
    if (mBannerView != null) {
      ((ViewGroup) mBannerView.getParent()).removeView(mBannerView);
      mBannerView = null;
    }
  }
}
