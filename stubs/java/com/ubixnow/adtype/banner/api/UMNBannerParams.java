/* Stand-in for the Ubix banner request (not served by any registry): keeps the slot id. */
package com.ubixnow.adtype.banner.api;

import standin.SlotBuilder;

public class UMNBannerParams {
    final String slotId;

    private UMNBannerParams(String slotId) {
        this.slotId = slotId;
    }

    public static class Builder extends SlotBuilder<Builder> {
        public Builder setWidth(int width) {
            return this;
        }

        public Builder setHeight(int height) {
            return this;
        }

        public UMNBannerParams build() {
            return new UMNBannerParams(slotId);
        }
    }
}
