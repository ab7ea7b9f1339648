/* Stand-in for the GT ad SDK's init settings (not served by any registry): keeps the app id and the callback. */
package com.gt.sdk.api;

public class GtSdkConfig {
    private final String appId;
    private final GtInitCallback initCallback;

    private GtSdkConfig(Builder b) {
        appId = b.appId;
        initCallback = b.initCallback;
    }

    public String getAppId() {
        return appId;
    }

    public GtInitCallback getInitCallback() {
        return initCallback;
    }

    public static class Builder {
        private String appId;
        private GtInitCallback initCallback;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder debugEnv(boolean on) {
            return this;
        }

        public Builder showLog(boolean on) {
            return this;
        }

        public Builder customController(GtCustomController controller) {
            return this;
        }

        public Builder setInitCallback(GtInitCallback callback) {
            this.initCallback = callback;
            return this;
        }

        public GtSdkConfig build() {
            return new GtSdkConfig(this);
        }
    }
}
