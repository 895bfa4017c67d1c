package com.welveno.wallpaper.model;

import java.util.List;

/**
 * Answer of v2/wallpaper/getRandListByClassAll: wallpapers of all classes in random order.
 */
public class BeautifulDayWrapperModel {
    private List<BeautifulDayWrapperRecord> records;

    public BeautifulDayWrapperModel() {
    }

    public List<BeautifulDayWrapperRecord> getRecords() {
        return records;
    }
}
