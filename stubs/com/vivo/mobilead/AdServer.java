// Part of the stand-in for the vivo ad service (com.vivo.mobilead, not served by any registry).
// Answers an ad request as the ad server would: served when the device has a connected network,
// failed without one.
package com.vivo.mobilead;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class AdServer {

    public static final int NO_NETWORK = 40201;

    public static final String NO_NETWORK_MSG = "no network connection";

    public static boolean connected(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
