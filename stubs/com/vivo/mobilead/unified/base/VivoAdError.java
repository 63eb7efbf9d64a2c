// Part of the stand-in for the vivo ad service (com.vivo.mobilead, not served by any registry).
package com.vivo.mobilead.unified.base;

public class VivoAdError extends com.vivo.mobilead.model.VivoAdError {

    public VivoAdError(int code, String msg) {
        super(code, msg);
    }
}
