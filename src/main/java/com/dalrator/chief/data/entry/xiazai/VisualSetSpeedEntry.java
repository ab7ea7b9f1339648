/*
 * A plain bean pairing an option name with a selector flag that is false until set. Nothing here
 * keeps a single option selected.
 */
package com.dalrator.chief.data.entry.xiazai;

/** A play speed option. */
public class VisualSetSpeedEntry {
    private String name;
    private boolean selector;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelector() {
        return selector;
    }

    public void setSelector(boolean selector) {
        this.selector = selector;
    }
}
