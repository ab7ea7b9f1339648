/* Stand-in for the Vlion SDK's init settings (not served by any registry): keeps what the app sets. */
package cn.vlion.ad.inland.base.util.init;

public class VlionSdkConfig {
    private final String appId;
    private final String appKey;

    private VlionSdkConfig(Builder b) {
        appId = b.appId;
        appKey = b.appKey;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public static class Builder {
        private String appId;
        private String appKey;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder setEnableLog(boolean enableLog) {
            return this;
        }

        public Builder setPrivateController(VlionPrivateController controller) {
            return this;
        }

        public VlionSdkConfig build() {
            return new VlionSdkConfig(this);
        }
    }
}
