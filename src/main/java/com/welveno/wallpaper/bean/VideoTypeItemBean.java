package com.welveno.wallpaper.bean;

/**
 * One video category: a record of video/getClassList, or built from a wallpaper class record.
 */
public class VideoTypeItemBean {
    private String createTime;
    private int id;
    private String name;
    private String url;

    public VideoTypeItemBean() {
    }

    public VideoTypeItemBean(String createTime, int id, String name, String url) {
        this.createTime = createTime;
        this.id = id;
        this.name = name;
        this.url = url;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
