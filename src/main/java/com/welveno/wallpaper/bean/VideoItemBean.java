package com.welveno.wallpaper.bean;

/**
 * One video (or a wallpaper shown in a video grid): a record of video/getList, or built from
 * other list records. position is the item's index in its list, set by the adapter.
 */
public class VideoItemBean {
    private String videoClassId;
    private int id;
    private String name;
    private String coverUrl;
    private String videoUrl;
    private String collectNum;
    private int position;

    public VideoItemBean() {
    }

    public VideoItemBean(String videoClassId, int id, String name, String coverUrl, String videoUrl,
                         String collectNum) {
        this(videoClassId, id, name, coverUrl, videoUrl, collectNum, 0);
    }

    public VideoItemBean(String videoClassId, int id, String name, String coverUrl, String videoUrl,
                         String collectNum, int position) {
        this.videoClassId = videoClassId;
        this.id = id;
        this.name = name;
        this.coverUrl = coverUrl;
        this.videoUrl = videoUrl;
        this.collectNum = collectNum;
        this.position = position;
    }

    public String getVideoClassId() {
        return videoClassId;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getCollectNum() {
        return collectNum;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
