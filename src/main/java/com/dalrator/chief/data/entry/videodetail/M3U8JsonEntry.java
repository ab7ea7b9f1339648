/*
 * A plain bean pairing a source name, zname, with a check flag that starts false and is set only
 * by callers.
 */
package com.dalrator.chief.data.entry.videodetail;

/** A play source of a video. */
public class M3U8JsonEntry {
    private String zname;
    private boolean check;

    public String getZname() {
        return zname;
    }

    public void setZname(String zname) {
        this.zname = zname;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
