package com.welveno.wallpaper.model;

/**
 * Answer of copywriting/getCopywritingClassList. No field of it is read yet.
 */
public class CopyWritingClassList {
}
