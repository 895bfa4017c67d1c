package com.welveno.wallpaper.model;

import java.util.List;

/**
 * One page of wallpaper/getNewList: the newest wallpapers.
 */
public class WallpaperNewestListModel {
    private List<WallpaperNewestWNRecord> records;

    public WallpaperNewestListModel() {
    }

    public List<WallpaperNewestWNRecord> getRecords() {
        return records;
    }
}
