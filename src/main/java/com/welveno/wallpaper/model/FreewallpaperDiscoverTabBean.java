package com.welveno.wallpaper.model;

import java.io.Serializable;
import java.util.List;

/**
 * One discover section and its items; travels as the "data" extra of the full-list page.
 */
public class FreewallpaperDiscoverTabBean implements Serializable {
    private final FreewallpaperDiscoverTabType type;
    private final List<FreewallpaperDiscoverTabRecord> data;

    public FreewallpaperDiscoverTabBean(FreewallpaperDiscoverTabType type, List<FreewallpaperDiscoverTabRecord> data) {
        this.type = type;
        this.data = data;
    }

    public FreewallpaperDiscoverTabType getType() {
        return type;
    }

    public List<FreewallpaperDiscoverTabRecord> getData() {
        return data;
    }
}
