package com.welveno.wallpaper.model;

/**
 * One hot class: its name and cover url.
 */
public class BeautifulHotClassRecord {
    private String name;
    private String url;

    public BeautifulHotClassRecord() {
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
