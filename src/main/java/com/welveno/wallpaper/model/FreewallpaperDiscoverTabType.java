package com.welveno.wallpaper.model;

/**
 * The sections of the discover tab, each with the title its full-list page shows.
 */
public enum FreewallpaperDiscoverTabType {
    HOT_VIDEO("热门视频"),
    HOT_AVATAR("热门头像"),
    HOT_EMOTICON("热门表情包"),
    DAILY_SELECTED("每日精选"),
    GUESS_LIKE("猜你喜欢");

    private final String title;

    FreewallpaperDiscoverTabType(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
