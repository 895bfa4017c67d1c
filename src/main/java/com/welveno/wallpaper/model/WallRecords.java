package com.welveno.wallpaper.model;

/**
 * One child class: id, name and its icon url.
 */
public class WallRecords {
    private int id;
    private String name;
    private String url;

    public WallRecords() {
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
