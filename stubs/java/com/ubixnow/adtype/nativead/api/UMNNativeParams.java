/* Stand-in for the Ubix native request (not served by any registry): keeps the slot id. */
package com.ubixnow.adtype.nativead.api;

import standin.SlotBuilder;

public class UMNNativeParams {
    final String slotId;

    private UMNNativeParams(String slotId) {
        this.slotId = slotId;
    }

    public static class Builder extends SlotBuilder<Builder> {
        public Builder setWidth(int width) {
            return this;
        }

        public Builder setHeight(int height) {
            return this;
        }

        public Builder setAdStyle(int style) {
            return this;
        }

        public UMNNativeParams build() {
            return new UMNNativeParams(slotId);
        }
    }
}
