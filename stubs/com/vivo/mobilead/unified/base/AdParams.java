// Part of the stand-in for the vivo ad service (com.vivo.mobilead, not served by any registry).
// Keeps what its builder was given; the banner and interstitial params build on it.
package com.vivo.mobilead.unified.base;

import com.vivo.mobilead.model.BackUrlInfo;

public class AdParams {

    private final Builder mBuilder;

    protected AdParams(Builder builder) {
        mBuilder = builder;
    }

    public static class Builder {

        private final String mPositionId;

        private int mRefreshIntervalSeconds;

        private int mVideoPolicy;

        private BackUrlInfo mBackUrlInfo;

        public Builder(String positionId) {
            mPositionId = positionId;
        }

        public Builder setRefreshIntervalSeconds(int seconds) {
            mRefreshIntervalSeconds = seconds;
            return this;
        }

        public Builder setVideoPolicy(int videoPolicy) {
            mVideoPolicy = videoPolicy;
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            mBackUrlInfo = backUrlInfo;
            return this;
        }

        public AdParams build() {
            return new AdParams(this);
        }
    }
}
