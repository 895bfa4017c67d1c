/*
 * Holds the id, url, name and collect count of one newest wallpaper, read through getters; no
 * setter or constructor argument assigns them.
 */
package com.welveno.wallpaper.model;

/**
 * One newest wallpaper.
 */
public class WallpaperNewestWNRecord {
    private int id;
    private String url;
    private String name;
    private int collectNum;

    public WallpaperNewestWNRecord() {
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
}
