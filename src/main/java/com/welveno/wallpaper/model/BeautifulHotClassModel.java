/*
 * Wraps the hot class list; records stays null until filled, and getRecords returns that same
 * list.
 */
package com.welveno.wallpaper.model;

import java.util.List;

/**
 * Answer of v2/wallpaperClass/getTypeByIds: the hot classes.
 */
public class BeautifulHotClassModel {
    private List<BeautifulHotClassRecord> records;

    public BeautifulHotClassModel() {
    }

    public List<BeautifulHotClassRecord> getRecords() {
        return records;
    }
}
