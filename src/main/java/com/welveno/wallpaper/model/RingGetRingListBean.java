package com.welveno.wallpaper.model;

/**
 * Answer of ring/getRingList. No field of it is read yet.
 */
public class RingGetRingListBean {
}
