package com.welveno.wallpaper.model;

import java.util.List;

/**
 * One page of v2/wallpaperClass/getAllByParentIdChildWallpaper: the pictures of the categories
 * under a parent category.
 */
public class ComplimentHotPictureModel {
    private List<RecordsDTO> records;

    public ComplimentHotPictureModel() {
    }

    public List<RecordsDTO> getRecords() {
        return records;
    }

    /**
     * One picture.
     */
    public static class RecordsDTO {
        private int id;
        private String name;
        private String url;

        public RecordsDTO() {
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }
}
