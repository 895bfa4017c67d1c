package com.welveno.wallpaper.model;

import java.util.List;

/**
 * A category page (wallpaper/getList, emots/getList, avatar/getList, groups/getGroupList,
 * ranking/wallpaper/getRankingList) as the classify tab and the ranking tabs read it.
 */
public class FreewallpaperClassifyTabModel {
    private List<FreewallpaperDiscoverTabRecord> records;

    public FreewallpaperClassifyTabModel() {
    }

    public List<FreewallpaperDiscoverTabRecord> getRecords() {
        return records;
    }
}
