/*
 * Wraps the records of one page; getRecords returns the list itself rather than a copy, and it
 * stays null when never set.
 */
package com.welveno.base.data.bean;

import java.util.ArrayList;

/**
 * One page of a v1 collect list.
 */
public class CollectListBean {
    private ArrayList<CollectBean> records;

    public CollectListBean() {
    }

    public CollectListBean(ArrayList<CollectBean> records) {
        this.records = records;
    }

    public ArrayList<CollectBean> getRecords() {
        return records;
    }
}
