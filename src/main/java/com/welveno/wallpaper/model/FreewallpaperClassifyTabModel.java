package com.welveno.wallpaper.model;

/**
 * A category page (wallpaper/getList, emots/getList, avatar/getList, groups/getGroupList,
 * ranking/wallpaper/getRankingList) as the classify tab reads it. No field of it is read yet.
 */
public class FreewallpaperClassifyTabModel {
}
