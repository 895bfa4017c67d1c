package com.welveno.wallpaper.model;

/**
 * The charging sound in use: the downloaded file and its title. Kept as JSON under "charge".
 */
public class FreeRingsBean {
    private String filePath;
    private String title;

    public FreeRingsBean() {
    }

    public FreeRingsBean(String filePath, String title) {
        this.filePath = filePath;
        this.title = title;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getTitle() {
        return title;
    }
}
