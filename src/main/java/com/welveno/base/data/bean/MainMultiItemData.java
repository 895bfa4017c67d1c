package com.welveno.base.data.bean;

/**
 * One section of a main list, told apart by its type.
 */
public class MainMultiItemData {
    private int type;

    public MainMultiItemData() {
    }

    public MainMultiItemData(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
