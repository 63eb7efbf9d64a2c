// Part of the stand-in for the vivo ad service (com.vivo.mobilead, not served by any registry).
// A load hands a VivoNativeExpressView to onAdReady with a network, and fails without one.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.AdServer;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoNativeExpressAd {

    private final Activity mActivity;

    private final AdParams mParams;

    private final UnifiedVivoNativeExpressAdListener mListener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        mActivity = activity;
        mParams = params;
        mListener = listener;
    }

    public void loadAd() {
        if (AdServer.connected(mActivity)) {
            mListener.onAdReady(new VivoNativeExpressView(mActivity, mListener));
        } else {
            mListener.onAdFailed(new VivoAdError(AdServer.NO_NETWORK, AdServer.NO_NETWORK_MSG));
        }
    }
}
