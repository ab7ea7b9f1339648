/* Stand-in for the Ubix SDK's init settings (not served by any registry): keeps what the app sets. */
package com.ubixnow.core.api;

public class UMNAdConfig {
    final String appId;
    final boolean debug;
    final UMNPrivacyConfig privacyConfig;

    private UMNAdConfig(Builder b) {
        appId = b.appId;
        debug = b.debug;
        privacyConfig = b.privacyConfig;
    }

    public static class Builder {
        private String appId;
        private boolean debug;
        private UMNPrivacyConfig privacyConfig;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setPrivacyConfig(UMNPrivacyConfig privacyConfig) {
            this.privacyConfig = privacyConfig;
            return this;
        }

        public UMNAdConfig build() {
            return new UMNAdConfig(this);
        }
    }
}
