/* Stand-in for the Ubix splash request (not served by any registry): keeps the slot id. */
package com.ubixnow.adtype.splash.api;

import standin.SlotBuilder;

public class UMNSplashParams {
    final String slotId;

    private UMNSplashParams(String slotId) {
        this.slotId = slotId;
    }

    public static class Builder extends SlotBuilder<Builder> {
        public Builder setSplashWidth(int width) {
            return this;
        }

        public Builder setSplashHeight(int height) {
            return this;
        }

        public Builder setExtra(java.util.Map<String, Object> extra) {
            return this;
        }

        public UMNSplashParams build() {
            return new UMNSplashParams(slotId);
        }
    }
}
