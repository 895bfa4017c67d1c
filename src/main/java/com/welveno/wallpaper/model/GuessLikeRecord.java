/*
 * Holds the id, picture url, name, collect count and wallpaper class id of one random pick, each
 * read through a getter; nothing in this class sets them.
 */
package com.welveno.wallpaper.model;

/**
 * One randomly picked wallpaper.
 */
public class GuessLikeRecord {
    private int id;
    private String url;
    private String name;
    private int collectNum;
    private int wallpaperClassId;

    /**
     * Leaves every field at 0 or null.
     */
    public GuessLikeRecord() {
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public int getWallpaperClassId() {
        return wallpaperClassId;
    }
}
