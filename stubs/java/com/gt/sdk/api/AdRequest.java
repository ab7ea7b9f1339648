/* Stand-in for the GT ad SDK's ad request (not served by any registry): keeps the ad unit id; sizes are taken and not used. */
package com.gt.sdk.api;

import java.util.Map;

public class AdRequest {
    final String adUnitId;

    private AdRequest(Builder b) {
        adUnitId = b.adUnitId;
    }

    public static class Builder {
        private String adUnitId;

        public Builder setAdUnitID(String adUnitId) {
            this.adUnitId = adUnitId;
            return this;
        }

        public Builder setExtOption(Map<String, Object> option) {
            return this;
        }

        public Builder setWidth(int dp) {
            return this;
        }

        public Builder setHeight(int dp) {
            return this;
        }

        public Builder setSplashAdLoadTimeoutMs(int ms) {
            return this;
        }

        public Builder setPortrait(boolean portrait) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
