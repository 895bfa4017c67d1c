package com.welveno.wallpaper.model;

/**
 * One home banner: the picture url and the picture group (groupId, groupName) it opens. imgSource
 * is the picture to show instead of url in the offline, debug and test-user editions; it stays
 * null unless set.
 */
public class BannerModel {
    private String url;
    private String groupId;
    private String groupName;
    private Object imgSource;

    public BannerModel(String url, String groupId, String groupName) {
        this.url = url;
        this.groupId = groupId;
        this.groupName = groupName;
    }

    public String getUrl() {
        return url;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public Object getImgSource() {
        return imgSource;
    }
}
