// Part of the stand-in for the vivo ad service (com.vivo.mobilead, not served by any registry).
// A load is ready with a network and fails without one; once shown, the video plays through to its
// end, the reward is verified and the ad closes.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;

import com.vivo.mobilead.AdServer;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoRewardVideoAd {

    private final Activity mActivity;

    private final AdParams mParams;

    private final UnifiedVivoRewardVideoAdListener mListener;

    private MediaListener mMediaListener;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        mActivity = activity;
        mParams = params;
        mListener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        mMediaListener = mediaListener;
    }

    public void loadAd() {
        if (AdServer.connected(mActivity)) {
            mListener.onAdReady();
        } else {
            mListener.onAdFailed(new VivoAdError(AdServer.NO_NETWORK, AdServer.NO_NETWORK_MSG));
        }
    }

    public void showAd(Activity activity) {
        mListener.onAdShow();
        if (mMediaListener != null) {
            mMediaListener.onVideoStart();
            mMediaListener.onVideoPlay();
            mMediaListener.onVideoCompletion();
        }
        mListener.onRewardVerify();
        mListener.onAdClose();
    }
}
