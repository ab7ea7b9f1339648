/* Stand-in for the Ubix interstitial request (not served by any registry): keeps the slot id. */
package com.ubixnow.adtype.interstital.api;

import standin.SlotBuilder;

public class UMNInterstitalParams {
    final String slotId;

    private UMNInterstitalParams(String slotId) {
        this.slotId = slotId;
    }

    public static class Builder extends SlotBuilder<Builder> {
        public Builder setInterstitalWidth(int width) {
            return this;
        }

        public Builder setInterstitalHeight(int height) {
            return this;
        }

        public UMNInterstitalParams build() {
            return new UMNInterstitalParams(slotId);
        }
    }
}
