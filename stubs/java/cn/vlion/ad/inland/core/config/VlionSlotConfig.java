/* Stand-in for the Vlion SDK's ad request (not served by any registry): keeps the slot id. */
package cn.vlion.ad.inland.core.config;

public class VlionSlotConfig {
    private final String slotID;

    private VlionSlotConfig(String slotID) {
        this.slotID = slotID;
    }

    public String getSlotID() {
        return slotID;
    }

    public static class Builder {
        private String slotID;

        public Builder setSlotID(String slotID) {
            this.slotID = slotID;
            return this;
        }

        public Builder setTolerateTime(int seconds) {
            return this;
        }

        public Builder setImageScale(int scale) {
            return this;
        }

        public Builder setSize(int width, int height) {
            return this;
        }

        public VlionSlotConfig build() {
            return new VlionSlotConfig(slotID);
        }
    }
}
