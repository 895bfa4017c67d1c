package com.welveno.base.data.bean;

/**
 * Answer of center/centerInfo: how many items the user has collected.
 */
public class CollectSize {
    private int collectNum;

    public CollectSize() {
    }

    public int getCollectNum() {
        return collectNum;
    }
}
