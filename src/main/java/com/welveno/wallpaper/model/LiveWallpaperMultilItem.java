package com.welveno.wallpaper.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welveno.wallpaper.bean.VideoItemBean;

/**
 * One row of the live-wallpaper list: item type 1 shows the video, type 2 is the full-width row
 * after it.
 */
public class LiveWallpaperMultilItem implements MultiItemEntity {
    private final VideoItemBean videoItemBean;
    private final int itemType;

    public LiveWallpaperMultilItem(VideoItemBean videoItemBean, int itemType) {
        this.videoItemBean = videoItemBean;
        this.itemType = itemType;
    }

    public VideoItemBean getVideoItemBean() {
        return videoItemBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
