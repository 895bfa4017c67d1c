/*
 * Holds one picture's id, urls and name; each stays at its default, 0 or null, until filled from
 * the answer.
 */
package com.welveno.wallpaper.model;

/**
 * One picture; urls is its address.
 */
public class BeautifulHotHeadRecord {
    private int id;
    private String urls;
    private String name;

    public BeautifulHotHeadRecord() {
    }

    public int getId() {
        return id;
    }

    public String getUrls() {
        return urls;
    }

    public String getName() {
        return name;
    }
}
