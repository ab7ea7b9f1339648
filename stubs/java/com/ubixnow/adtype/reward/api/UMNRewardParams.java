/* Stand-in for the Ubix rewarded video request (not served by any registry): keeps the slot id. */
package com.ubixnow.adtype.reward.api;

import standin.SlotBuilder;

public class UMNRewardParams {
    final String slotId;

    private UMNRewardParams(String slotId) {
        this.slotId = slotId;
    }

    public static class Builder extends SlotBuilder<Builder> {
        public Builder setRewardWidth(int width) {
            return this;
        }

        public Builder setRewardHeight(int height) {
            return this;
        }

        public UMNRewardParams build() {
            return new UMNRewardParams(slotId);
        }
    }
}
