package com.welveno.wallpaper.model;

import java.util.List;

/**
 * Answer of the class lists of emoji, avatars and groups (and v2/wallpaperClass/getAllByType).
 */
public class MemeClassModel {
    private List<MRecord> records;

    public MemeClassModel() {
    }

    public List<MRecord> getRecords() {
        return records;
    }
}
