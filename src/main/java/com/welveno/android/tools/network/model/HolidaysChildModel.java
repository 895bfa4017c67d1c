/*
 * Read-only holder for one holiday entry: each of the four string fields has a getter but no
 * setter.
 */
package com.welveno.android.tools.network.model;

/**
 * One holiday: its date (monthDay), weekday, name and text (content).
 */
public class HolidaysChildModel {
    private String monthDay;
    private String week;
    private String name;
    private String content;

    /**
     * Leaves every field null, so each getter returns null until the field is set.
     */
    public HolidaysChildModel() {
    }

    public String getMonthDay() {
        return monthDay;
    }

    public String getWeek() {
        return week;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
