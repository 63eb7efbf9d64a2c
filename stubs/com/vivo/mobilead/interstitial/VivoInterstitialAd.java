// Part of the stand-in for the vivo ad service (com.vivo.mobilead, not served by any registry).
// A load is ready with a network and fails without one; showAd reports the show.
package com.vivo.mobilead.interstitial;

import android.app.Activity;

import com.vivo.mobilead.AdServer;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoInterstitialAd {

    private final Activity mActivity;

    private final InterstitialAdParams mParams;

    private final IAdListener mListener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        mActivity = activity;
        mParams = params;
        mListener = listener;
    }

    public void load() {
        if (AdServer.connected(mActivity)) {
            mListener.onAdReady();
        } else {
            mListener.onAdFailed(new VivoAdError(AdServer.NO_NETWORK, AdServer.NO_NETWORK_MSG));
        }
    }

    public void showAd() {
        mListener.onAdShow();
    }
}
