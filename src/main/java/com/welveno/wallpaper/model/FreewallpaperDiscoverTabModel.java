package com.welveno.wallpaper.model;

import java.util.List;

/**
 * A list page (wallpaper/getNewList, video/getNewList, find/wallpaper/*) as the discover tab reads
 * it: the items of one discover section.
 */
public class FreewallpaperDiscoverTabModel {
    private List<FreewallpaperDiscoverTabRecord> records;

    public FreewallpaperDiscoverTabModel() {
    }

    public List<FreewallpaperDiscoverTabRecord> getRecords() {
        return records;
    }
}
