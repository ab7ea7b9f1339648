/*
 * A plain bean pairing a collection name with a check flag that starts false. Nothing here keeps
 * only one entry checked.
 */
package com.dalrator.chief.data.entry.videodetail;

/** A named collection of a video's episodes. */
public class ExtraListEntry {
    private String extra_name;
    private boolean check;

    public String getExtra_name() {
        return extra_name;
    }

    public void setExtra_name(String extra_name) {
        this.extra_name = extra_name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
