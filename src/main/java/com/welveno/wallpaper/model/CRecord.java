package com.welveno.wallpaper.model;

/**
 * One home banner: its picture and the picture group it opens.
 */
public class CRecord {
    private String url;
    private int groupId;

    public CRecord() {
    }

    public String getUrl() {
        return url;
    }

    public int getGroupId() {
        return groupId;
    }
}
