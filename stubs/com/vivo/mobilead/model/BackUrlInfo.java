// Part of the stand-in for the vivo ad service (com.vivo.mobilead, not served by any registry).
package com.vivo.mobilead.model;

public class BackUrlInfo {

    private final String mBackUrl;

    private final String mBtnName;

    public BackUrlInfo(String backUrl, String btnName) {
        mBackUrl = backUrl;
        mBtnName = btnName;
    }
}
