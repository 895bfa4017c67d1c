/*
 * No constructor or setter sets records, so it is null unless filled in from outside.
 */
package com.welveno.wallpaper.bean;

import java.util.List;

/**
 * One page of video/getList.
 */
public class VideoBean {
    private List<VideoItemBean> records;

    public VideoBean() {
    }

    public List<VideoItemBean> getRecords() {
        return records;
    }
}
