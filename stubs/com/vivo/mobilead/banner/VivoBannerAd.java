// Part of the stand-in for the vivo ad service (com.vivo.mobilead, not served by any registry).
// Loads as it is made: with a network it is ready and hands out its view, a plain solid placeholder
// that reports the show once it is on screen; without one it fails and hands out no view.
// Destroying it drops its view.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.view.View;

import com.vivo.mobilead.AdServer;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoBannerAd {

    private final BannerAdParams mParams;

    private View mAdView;

    public VivoBannerAd(Activity activity, BannerAdParams params, final IAdListener listener) {
        mParams = params;
        if (!AdServer.connected(activity)) {
            listener.onAdFailed(new VivoAdError(AdServer.NO_NETWORK, AdServer.NO_NETWORK_MSG));
            return;
        }
        mAdView = new View(activity) {
            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                listener.onAdShow();
            }
        };
        mAdView.setBackgroundColor(0xFF1565C0);
        mAdView.setMinimumHeight(150);
        listener.onAdReady();
    }

    public void destroy() {
        mAdView = null;
    }

    public View getAdView() {
        return mAdView;
    }
}
