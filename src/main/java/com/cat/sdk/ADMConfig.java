/*
 * Read-only settings built through the nested Builder: callers chain appKey, debug and oaid, then
 * build copies the three values into a new ADMConfig whose getters return them.
 */
package com.cat.sdk;

public class ADMConfig {
    private String appKey;
    private boolean debug;
    private String oaid;

    /**
     * Only Builder.build reaches this constructor; builder fields never set arrive as null strings
     * and a false debug flag.
     */
    private ADMConfig(Builder builder) {
        appKey = builder.appKey;
        debug = builder.debug;
        oaid = builder.oaid;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getOaid() {
        return oaid;
    }

    public boolean isDebug() {
        return debug;
    }

    public static class Builder {

        private String appKey;
        private boolean debug;
        private String oaid;

        public Builder appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public ADMConfig build() {
            return new ADMConfig(this);
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder oaid(String oaid) {
            this.oaid = oaid;
            return this;
        }
    }
}
