/*
 * Holds one app entry of the JSON config. Each fastjson annotation pins a field to its exact
 * upper-case key.
 */
package com.cat.sdk.model;

import com.alibaba.fastjson.annotation.JSONField;

public class AppItem {
    @JSONField(name = "WI")
    private String WI;
    @JSONField(name = "WK")
    private String WK;
    @JSONField(name = "AC")
    private String AC;
    @JSONField(name = "AI")
    private String AI;
    @JSONField(name = "AK")
    private String AK;
    /**
     * RSInterActionAdImpl.price reads RR as a percentage applied to ecpm. Only values above zero
     * produce a price, and a missing key leaves RR at 0.
     */
    @JSONField(name = "RR")
    private int RR;

    public String getWI() {
        return WI;
    }

    public void setWI(String WI) {
        this.WI = WI;
    }

    public String getWK() {
        return WK;
    }

    public void setWK(String WK) {
        this.WK = WK;
    }

    public String getAC() {
        return AC;
    }

    public void setAC(String AC) {
        this.AC = AC;
    }

    public String getAI() {
        return AI;
    }

    public void setAI(String AI) {
        this.AI = AI;
    }

    public String getAK() {
        return AK;
    }

    public void setAK(String AK) {
        this.AK = AK;
    }

    public int getRR() {
        return RR;
    }

    public void setRR(int RR) {
        this.RR = RR;
    }
}
