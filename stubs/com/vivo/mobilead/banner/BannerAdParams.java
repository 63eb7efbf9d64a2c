// Part of the stand-in for the vivo ad service (com.vivo.mobilead, not served by any registry).
package com.vivo.mobilead.banner;

import com.vivo.mobilead.unified.base.AdParams;

public class BannerAdParams extends AdParams {

    private BannerAdParams(Builder builder) {
        super(builder);
    }

    public static class Builder extends AdParams.Builder {

        public Builder(String positionId) {
            super(positionId);
        }

        @Override
        public BannerAdParams build() {
            return new BannerAdParams(this);
        }
    }
}
