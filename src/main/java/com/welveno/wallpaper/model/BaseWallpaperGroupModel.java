package com.welveno.wallpaper.model;

import java.util.List;

/**
 * One picture group in the group list: the addresses of its thumbnails (url), its label (group,
 * read through isGroup(), e.g. the picture count), its name and its groupId. The other fields
 * follow BaseWallpaperModel.
 */
public class BaseWallpaperGroupModel {
    private List<String> url;
    private String group;
    private String name;
    private String english;
    private String description;
    private int classifyImage;
    private boolean isVideo;
    private boolean isResetSize;
    private String groupId;
    private String id;

    public BaseWallpaperGroupModel(List<String> url, String group, String name, String english,
                                   String description, int classifyImage, boolean isVideo,
                                   boolean isResetSize, String groupId, String id) {
        this.url = url;
        this.group = group;
        this.name = name;
        this.english = english;
        this.description = description;
        this.classifyImage = classifyImage;
        this.isVideo = isVideo;
        this.isResetSize = isResetSize;
        this.groupId = groupId;
        this.id = id;
    }

    public List<String> getUrl() {
        return url;
    }

    /**
     * The group label, e.g. the picture count.
     */
    public String isGroup() {
        return group;
    }

    public String getName() {
        return name;
    }

    public String getEnglish() {
        return english;
    }

    public String getDescription() {
        return description;
    }

    public int getClassifyImage() {
        return classifyImage;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public boolean isResetSize() {
        return isResetSize;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getId() {
        return id;
    }
}
