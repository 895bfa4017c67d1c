package com.welveno.wallpaper.model;

/**
 * Answer of v2/wallpaperClass/getAllByParentIdChildWallpaper. No field of it is read yet.
 */
public class ComplimentHotPictureModel {
}
