/*
 * Holds a year string and its holiday list, both exposed only through getters.
 */
package com.welveno.android.tools.network.model;

import java.util.List;

/**
 * The holidays of one year.
 */
public class HolidaysModel {
    private String year;
    private List<HolidaysChildModel> list;

    public HolidaysModel() {
    }

    public String getYear() {
        return year;
    }

    /**
     * Null, not an empty list, when no list was set.
     */
    public List<HolidaysChildModel> getList() {
        return list;
    }
}
