package com.welveno.wallpaper.model;

/**
 * Answer of ring/getRingCategory. No field of it is read yet.
 */
public class RingGetRingCategoryBean {
}
