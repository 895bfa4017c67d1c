package com.welveno.wallpaper.model;

/**
 * Answer of v2/groups/getRandAllChildPic. No field of it is read yet.
 */
public class GroupLiveWallpaperBean {
}
