package com.welveno.base.data.bean;

/**
 * Answer of collect/isCollect: whether the user has collected the item.
 */
public class IsCollectBean {
    private boolean isCollect;

    public IsCollectBean() {
    }

    public boolean isCollect() {
        return isCollect;
    }
}
