package com.welveno.wallpaper.model;

import java.util.List;

/**
 * Answer of copywriting/getCopywritingList: the copy texts, one record each.
 */
public class CopyWritingList {
    private List<Records> records;

    public List<Records> getRecords() {
        return records;
    }
}
