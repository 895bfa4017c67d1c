package com.welveno.wallpaper.model;

import java.util.List;

/**
 * Answer of v2/wallpaperClass/getAllByParentId: the child classes of a class.
 */
public class WallpaperBeautifulListModel {
    private List<WallRecords> records;

    public WallpaperBeautifulListModel() {
    }

    public List<WallRecords> getRecords() {
        return records;
    }
}
