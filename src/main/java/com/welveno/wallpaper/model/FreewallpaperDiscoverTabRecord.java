package com.welveno.wallpaper.model;

import java.io.Serializable;

/**
 * One item of a discover section: a picture (url) or a video (videoUrl with its coverUrl).
 */
public class FreewallpaperDiscoverTabRecord implements Serializable {
    private int id;
    private String url;
    private String videoUrl;
    private String coverUrl;

    public FreewallpaperDiscoverTabRecord() {
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }
}
