package com.welveno.wallpaper.model;

import java.util.List;

/**
 * One page of v2/wallpaper/getRandAllByClassId: pictures of a class in random order.
 */
public class BeautifulHotHeadModel {
    private List<BeautifulHotHeadRecord> records;

    public BeautifulHotHeadModel() {
    }

    public List<BeautifulHotHeadRecord> getRecords() {
        return records;
    }
}
