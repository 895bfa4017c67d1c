package com.welveno.wallpaper.model;

/**
 * One search tab: its title and the search type it sends.
 */
public class TabItemModel {
    private final String title;
    private final int type;

    public TabItemModel(String title, int type) {
        this.title = title;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
