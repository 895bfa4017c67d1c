package com.welveno.wallpaper.model;

/**
 * One class: its id and name.
 */
public class MRecord {
    private int id;
    private String name;

    public MRecord() {
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
