/*
 * Holds the display data of one recommended cell, set once by the constructor and read through
 * getters; nothing in this class changes it afterwards.
 */
package com.welveno.wallpaper.model;

/**
 * One cell of the recommended-wallpaper grid; an empty id marks a placeholder cell.
 */
public class RecommendWallpaperModel {
    /**
     * A String, unlike the int id of NewestVideoModel, so a placeholder here is an empty value
     * rather than -1.
     */
    private String id;
    private String cover;
    private String url;
    private String name;
    private String collect;
    private int countLike;
    /**
     * Neither the constructor nor any setter assigns this, so it stays false.
     */
    private boolean isFromHomePage;

    public RecommendWallpaperModel(String id, String cover, String url, String name, String collect, int countLike) {
        this.id = id;
        this.cover = cover;
        this.url = url;
        this.name = name;
        this.collect = collect;
        this.countLike = countLike;
    }

    public String getId() {
        return id;
    }

    public String getCover() {
        return cover;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getCollect() {
        return collect;
    }

    public int getCountLike() {
        return countLike;
    }

    public boolean isFromHomePage() {
        return isFromHomePage;
    }
}
