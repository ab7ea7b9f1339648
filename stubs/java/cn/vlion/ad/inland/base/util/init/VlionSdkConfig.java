/* Stand-in for the Vlion SDK's init settings (not served by any registry): keeps the app id that init checks. */
package cn.vlion.ad.inland.base.util.init;

public class VlionSdkConfig {
    private final String appId;

    private VlionSdkConfig(Builder b) {
        appId = b.appId;
    }

    public String getAppId() {
        return appId;
    }

    public static class Builder {
        private String appId;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAppKey(String appKey) {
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
