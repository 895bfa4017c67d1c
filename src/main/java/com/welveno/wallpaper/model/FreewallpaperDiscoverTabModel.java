package com.welveno.wallpaper.model;

/**
 * A list page (wallpaper/getNewList, video/getNewList, find/wallpaper/*) as the discover tab reads
 * it. No field of it is read yet.
 */
public class FreewallpaperDiscoverTabModel {
}
