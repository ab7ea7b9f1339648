/*
 * A plain bean holding a collection number, a name and a check flag. It holds no logic, so callers
 * set every field.
 */
package com.dalrator.chief.data.database.local.table;

/** A downloaded episode. */
public class VideoDownloadEntity {
    private int collection;
    private String lastName;
    /**
     * check is a plain flag that stays false until a caller sets it.
     */
    private boolean check;

    public int getCollection() {
        return collection;
    }

    public void setCollection(int collection) {
        this.collection = collection;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
