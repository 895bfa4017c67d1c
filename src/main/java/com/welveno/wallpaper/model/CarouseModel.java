package com.welveno.wallpaper.model;

import java.util.List;

/**
 * Answer of center/getCarousel: the home banners.
 */
public class CarouseModel {
    private List<CRecord> records;

    public CarouseModel() {
    }

    public List<CRecord> getRecords() {
        return records;
    }
}
