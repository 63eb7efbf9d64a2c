// Part of the stand-in for the vivo sign-in service (com.vivo.unionsdk, not served by any registry).
package com.vivo.unionsdk.open;

public interface VivoRealNameInfoCallback {

    void onGetRealNameInfoSucc(boolean isRealName, int age);

    void onGetRealNameInfoFailed();
}
