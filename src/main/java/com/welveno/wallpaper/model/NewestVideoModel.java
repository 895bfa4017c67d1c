package com.welveno.wallpaper.model;

/**
 * One cell of the newest-video grid. collect carries the id the video browser opens, countLike the
 * like count shown; an id of -1 marks a placeholder cell.
 */
public class NewestVideoModel {
    private int id;
    private String cover;
    private String url;
    private String name;
    private String collect;
    private int countLike;
    private boolean isFromHomePage;

    public NewestVideoModel(int id, String cover, String url, String name, String collect, int countLike) {
        this.id = id;
        this.cover = cover;
        this.url = url;
        this.name = name;
        this.collect = collect;
        this.countLike = countLike;
    }

    public int getId() {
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
