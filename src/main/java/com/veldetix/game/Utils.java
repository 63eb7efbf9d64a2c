/*
 * Static helpers: a tap throttle keyed on one shared last-call time, and a check that the active
 * network is connected.
 */
package com.veldetix.game;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;

public class Utils {
    private static final long DOUBLE_CLICK_INTERVAL = 1000;
    private static long lastClickTime;

    /**
     * True when called again within DOUBLE_CLICK_INTERVAL ms of the last call, so repeated taps
     * are dropped.
     */
    public static boolean isDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        boolean doubleClick = now - lastClickTime < DOUBLE_CLICK_INTERVAL;
        // Updated even when the call counts as a double, so taps every 600 ms keep returning true:
        // 5000 then 5600 gives 600 < 1000.
        lastClickTime = now;
        return doubleClick;
    }

    //是否有网络连接
    public static boolean checkNet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
