package com.welveno.wallpaper.model;

/**
 * Answer of copywriting/getCopywritingList. No field of it is read yet.
 */
public class CopyWritingList {
}
