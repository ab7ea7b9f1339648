/*
 * Maps one slot entry of the JSON config through fastjson. Each annotation pins a field to its
 * exact upper-case key, and the format subclasses add no fields.
 */
package com.cat.sdk.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * One placement of an ad format in the placement config: level (SL), slot (SP), channel (SC) and
 * the channel's placement id (PP).
 */
public class SlotItem {
    /**
     * SL is the only int key, so a missing SL parses as 0 while the missing string keys parse as
     * null.
     */
    @JSONField(name = "SL")
    private int SL;
    @JSONField(name = "SP")
    private String SP;
    @JSONField(name = "SC")
    private String SC;
    @JSONField(name = "PP")
    private String PP;

    public int getSL() {
        return SL;
    }

    public void setSL(int SL) {
        this.SL = SL;
    }

    public String getSP() {
        return SP;
    }

    public void setSP(String SP) {
        this.SP = SP;
    }

    public String getSC() {
        return SC;
    }

    public void setSC(String SC) {
        this.SC = SC;
    }

    public String getPP() {
        return PP;
    }

    public void setPP(String PP) {
        this.PP = PP;
    }
}
