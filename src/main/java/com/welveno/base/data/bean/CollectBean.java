package com.welveno.base.data.bean;

import java.util.ArrayList;

/**
 * One collected item. The v1 collect lists send these keys directly; the v2 lists are mapped
 * into it. For a video, videoUrl is the file and coverUrl/url the cover; for a picture all three
 * hold the picture. A group carries its pictures in groupImage.
 */
public class CollectBean {
    private int type;
    private int id;
    private String name;
    private String videoUrl;
    private String coverUrl;
    private String url;
    private ArrayList<CollectGroupBean> groupImage;
    private int picNum;

    public CollectBean() {
    }

    public CollectBean(int type, int id, String name, String videoUrl, String coverUrl, String url,
                       ArrayList<CollectGroupBean> groupImage, int picNum) {
        this.type = type;
        this.id = id;
        this.name = name;
        this.videoUrl = videoUrl;
        this.coverUrl = coverUrl;
        this.url = url;
        this.groupImage = groupImage;
        this.picNum = picNum;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getUrl() {
        return url;
    }

    public ArrayList<CollectGroupBean> getGroupImage() {
        return groupImage;
    }

    public int getPicNum() {
        return picNum;
    }
}
