/*
 * Holds the category records; no constructor or setter fills them, so getRecords returns null
 * unless populated from outside.
 */
package com.welveno.wallpaper.bean;

import java.util.ArrayList;

/**
 * Answer of video/getClassList.
 */
public class VideoTypeBean {
    private ArrayList<VideoTypeItemBean> records;

    public VideoTypeBean() {
    }

    public ArrayList<VideoTypeItemBean> getRecords() {
        return records;
    }
}
