/*
 * A plain bean holding a tag title and a check flag that starts false. Callers flip the flag to
 * mark the tag as chosen.
 */
package com.dalrator.chief.data.entry.visual;

/** A feedback tag in the detail screen's feedback dialog. */
public class VisualFeedbackEntry {
    private String title;
    private boolean check;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
