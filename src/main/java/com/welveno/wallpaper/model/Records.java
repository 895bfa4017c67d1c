package com.welveno.wallpaper.model;

/**
 * A wallpaper class (id, name, url as its icon) or a wallpaper of a class (id, url,
 * wallpaperClassId, collectNum).
 */
public class Records {
    private int id;
    private String name;
    private String url;
    private int wallpaperClassId;
    private String collectNum;

    public Records() {
    }

    public Records(int id, String name, String url, int wallpaperClassId, String collectNum) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.wallpaperClassId = wallpaperClassId;
        this.collectNum = collectNum;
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

    public int getWallpaperClassId() {
        return wallpaperClassId;
    }

    public String getCollectNum() {
        return collectNum;
    }
}
