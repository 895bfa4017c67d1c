package com.welveno.wallpaper.model;

/**
 * Answer of v2/wallpaperClass/getAllByParentId and v2/wallpaper/getListByClassId read as avatars.
 * No field of it is read yet.
 */
public class ComplimentTouxiangModel {
}
