package com.welveno.wallpaper.model;

import java.util.List;

/**
 * Answer of v2/wallpaper/getRandList: wallpapers picked at random ("guess you like").
 */
public class GuessLikeBean {
    private List<GuessLikeRecord> records;

    public GuessLikeBean() {
    }

    public GuessLikeBean(List<GuessLikeRecord> records) {
        this.records = records;
    }

    public List<GuessLikeRecord> getRecords() {
        return records;
    }
}
