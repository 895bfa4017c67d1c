package com.welveno.wallpaper.model;

import java.util.List;

/**
 * Answer of wallpaper/getClassList (the classes) and one page of wallpaper/getList (the
 * wallpapers); both share the record shape.
 */
public class WallpaperListModel {
    private List<Records> records;

    public WallpaperListModel() {
    }

    public List<Records> getRecords() {
        return records;
    }
}
