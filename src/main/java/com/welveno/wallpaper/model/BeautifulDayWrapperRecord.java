package com.welveno.wallpaper.model;

/**
 * One wallpaper; urls is its address.
 */
public class BeautifulDayWrapperRecord {
    private String urls;

    public BeautifulDayWrapperRecord() {
    }

    public String getUrls() {
        return urls;
    }
}
