/*
 * A plain bean: id and type_pid are read and written only through their accessors, with no checks.
 */
package com.dalrator.chief.data.database.local.table;

/** A row of the local collection table. */
public class VideoCollectionEntry {
    private int id;
    private int type_pid;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType_pid() {
        return type_pid;
    }

    public void setType_pid(int type_pid) {
        this.type_pid = type_pid;
    }
}
