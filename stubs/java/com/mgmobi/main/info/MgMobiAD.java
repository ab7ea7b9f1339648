/* Stand-in for the MG ad SDK's ad request (not served by any registry): keeps the code id and ad count; sizes are taken and not used. */
package com.mgmobi.main.info;

import android.view.View;

public class MgMobiAD {
    private final String codeId;
    private final int adCount;

    private MgMobiAD(Builder b) {
        codeId = b.codeId;
        adCount = b.adCount;
    }

    public String getCodeId() {
        return codeId;
    }

    public int getAdCount() {
        return adCount;
    }

    public static class Builder {
        private String codeId;
        private int adCount = 1;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder setWidth(int dp) {
            return this;
        }

        public Builder setHeight(int dp) {
            return this;
        }

        public Builder setView(View view) {
            return this;
        }

        public MgMobiAD build() {
            return new MgMobiAD(this);
        }
    }
}
