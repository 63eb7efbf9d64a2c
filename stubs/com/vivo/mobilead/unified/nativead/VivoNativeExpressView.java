// Part of the stand-in for the vivo ad service (com.vivo.mobilead, not served by any registry).
// The express ad's view: a plain solid placeholder that reports the show once it is on screen.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.view.View;

import com.vivo.mobilead.unified.base.callback.MediaListener;

public class VivoNativeExpressView extends View {

    private final UnifiedVivoNativeExpressAdListener mListener;

    private MediaListener mMediaListener;

    VivoNativeExpressView(Context context, UnifiedVivoNativeExpressAdListener listener) {
        super(context);
        mListener = listener;
        setBackgroundColor(0xFFEF6C00);
        setMinimumHeight(150);
    }

    public void setMediaListener(MediaListener mediaListener) {
        mMediaListener = mediaListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mListener.onAdShow(this);
    }
}
