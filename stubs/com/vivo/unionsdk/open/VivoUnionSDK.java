// Part of the stand-in for the vivo sign-in service (com.vivo.unionsdk, not served by any registry).
// login reports the account signed in here by signIn, which only a test's or a run's own call makes
// (the user at the service's sign-in screen); with none it reports a cancel. The real-name query
// always fails.
package com.vivo.unionsdk.open;

import android.app.Activity;

public class VivoUnionSDK {

    private static VivoAccountCallback sAccountCallback;

    private static String[] sAccount;

    public static void signIn(String userName, String openId, String authToken) {
        sAccount = new String[] {userName, openId, authToken};
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        sAccountCallback = callback;
    }

    public static void login(Activity activity) {
        if (sAccount == null) {
            sAccountCallback.onVivoAccountLoginCancel();
        } else {
            sAccountCallback.onVivoAccountLogin(sAccount[0], sAccount[1], sAccount[2]);
        }
    }

    public static void getRealNameInfo(Activity activity, VivoRealNameInfoCallback callback) {
        callback.onGetRealNameInfoFailed();
    }
}
