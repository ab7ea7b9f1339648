/*
 * Holds the settings handed to the ad implementations: slot id, width, height, a show value and a
 * container layout. Instances are built through the nested Builder and are read-only afterwards.
 */
package com.cat.sdk.ad;

import android.widget.FrameLayout;

public class ADMParams {
    private String slotId;
    private int width;
    private int height;
    private int show;
    private FrameLayout layout;

    public int getHeight() {
        return this.height;
    }

    public FrameLayout getLayout() {
        return this.layout;
    }

    public int getShow() {
        return this.show;
    }

    public String getSlotId() {
        return this.slotId;
    }

    public int getWidth() {
        return this.width;
    }

    /**
     * Private, so instances come only from Builder.build(). Unset ints default to 0, and an unset
     * slotId or layout is null.
     */
    private ADMParams(Builder builder) {
        this.slotId = builder.slotId;
        this.width = builder.width;
        this.height = builder.height;
        this.show = builder.show;
        this.layout = builder.layout;
    }

    public static class Builder {
        private String slotId;
        private int width;
        private int height;
        private int show;
        private FrameLayout layout;

        public Builder slotId(String slotId) {
            this.slotId = slotId;
            return this;
        }

        public Builder show(int show) {
            this.show = show;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder layout(FrameLayout layout) {
            this.layout = layout;
            return this;
        }

        /**
         * Copies the builder's current values, so later builder calls do not change an instance
         * already built. The layout reference itself is shared.
         */
        public ADMParams build() {
            return new ADMParams(this);
        }
    }
}
