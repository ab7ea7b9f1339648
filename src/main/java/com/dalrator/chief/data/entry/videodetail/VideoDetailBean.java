/*
 * A plain bean for one episode row. Every flag starts false and nothing here ties them together,
 * so callers decide how check, download and completeDownload relate.
 */
package com.dalrator.chief.data.entry.videodetail;

/** An episode of a video: its titles, number and download state. */
public class VideoDetailBean {
    private String title;
    private String title_desc;
    private int collection;
    private boolean check;
    /**
     * download and completeDownload are independent fields, so a row can hold both as true unless
     * callers keep them in step.
     */
    private boolean download;
    private boolean completeDownload;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle_desc() {
        return title_desc;
    }

    public void setTitle_desc(String title_desc) {
        this.title_desc = title_desc;
    }

    public int getCollection() {
        return collection;
    }

    public void setCollection(int collection) {
        this.collection = collection;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isDownload() {
        return download;
    }

    public void setDownload(boolean download) {
        this.download = download;
    }

    public boolean isCompleteDownload() {
        return completeDownload;
    }

    public void setCompleteDownload(boolean completeDownload) {
        this.completeDownload = completeDownload;
    }
}
