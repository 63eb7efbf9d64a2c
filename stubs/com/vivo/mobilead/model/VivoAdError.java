// Part of the stand-in for the vivo ad service (com.vivo.mobilead, not served by any registry).
package com.vivo.mobilead.model;

public class VivoAdError {

    private final int mCode;

    private final String mMsg;

    public VivoAdError(int code, String msg) {
        mCode = code;
        mMsg = msg;
    }

    public int getCode() {
        return mCode;
    }

    public String getMsg() {
        return mMsg;
    }

    @Override
    public String toString() {
        return "VivoAdError{code=" + mCode + ", msg=" + mMsg + "}";
    }
}
