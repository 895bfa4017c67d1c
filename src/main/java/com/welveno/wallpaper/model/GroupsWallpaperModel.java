package com.welveno.wallpaper.model;

/**
 * One picture of a group in the group preview grid.
 */
public class GroupsWallpaperModel {
    private int id;
    private String url;

    public GroupsWallpaperModel(int id, String url) {
        this.id = id;
        this.url = url;
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
