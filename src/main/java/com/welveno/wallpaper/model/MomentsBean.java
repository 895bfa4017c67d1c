package com.welveno.wallpaper.model;

/**
 * Answer of momentsImage/getMomentsImageList. No field of it is read yet.
 */
public class MomentsBean {
}
