package com.welveno.wallpaper.model;

/**
 * One tab of a tabbed list page: the class id its page loads and the tab title.
 */
public class BaseWallpaperListModel {
    private final String classId;
    private final String title;

    public BaseWallpaperListModel(String classId, String title) {
        this.classId = classId;
        this.title = title;
    }

    public String getClassId() {
        return classId;
    }

    public String getTitle() {
        return title;
    }
}
