package com.vivo.mobilead.unified.base;

/**
 * Stand-in for the vivo ad SDK's request parameters: holds the settings that the app gives an ad.
 */
public class AdParams {
    private final String positionId;
    private final int refreshIntervalSeconds;
    private final int splashOrientation;
    private final int nativeExpressWidth;

    private AdParams(Builder builder) {
        positionId = builder.positionId;
        refreshIntervalSeconds = builder.refreshIntervalSeconds;
        splashOrientation = builder.splashOrientation;
        nativeExpressWidth = builder.nativeExpressWidth;
    }

    public String getPositionId() {
        return positionId;
    }

    public int getRefreshIntervalSeconds() {
        return refreshIntervalSeconds;
    }

    /**
     * 1 portrait, 2 landscape.
     */
    public int getSplashOrientation() {
        return splashOrientation;
    }

    /**
     * Width in dp, 0 when not set.
     */
    public int getNativeExpressWidth() {
        return nativeExpressWidth;
    }

    public static class Builder {
        private final String positionId;
        private int refreshIntervalSeconds = 30;
        private int splashOrientation = 1;
        private int nativeExpressWidth;
        private int fetchTimeout;
        private int videoPolicy;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public Builder setRefreshIntervalSeconds(int seconds) {
            refreshIntervalSeconds = seconds;
            return this;
        }

        public Builder setSplashOrientation(int orientation) {
            splashOrientation = orientation;
            return this;
        }

        public Builder setFetchTimeout(int millis) {
            fetchTimeout = millis;
            return this;
        }

        public Builder setVideoPolicy(int policy) {
            videoPolicy = policy;
            return this;
        }

        public Builder setNativeExpressWidth(int width) {
            nativeExpressWidth = width;
            return this;
        }

        public AdParams build() {
            return new AdParams(this);
        }
    }
}
