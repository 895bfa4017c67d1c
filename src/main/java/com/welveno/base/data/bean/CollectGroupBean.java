package com.welveno.base.data.bean;

/**
 * One picture of a collected group. Lists of these are also stored as JSON in history and
 * download records.
 */
public class CollectGroupBean {
    private String id;
    private String name;
    private String url;

    public CollectGroupBean() {
    }

    public CollectGroupBean(String id, String name, String url) {
        this.id = id;
        this.name = name;
        this.url = url;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
