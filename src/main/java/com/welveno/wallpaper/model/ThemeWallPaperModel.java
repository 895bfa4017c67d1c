package com.welveno.wallpaper.model;

import java.util.List;

/**
 * One page of v2/wallpaper/getListByClassId read as theme wallpapers: each record holds its
 * pictures in urlList.
 */
public class ThemeWallPaperModel {
    private List<RecordsDTO> records;

    public ThemeWallPaperModel() {
    }

    public List<RecordsDTO> getRecords() {
        return records;
    }

    /**
     * One theme wallpaper.
     */
    public static class RecordsDTO {
        private int id;
        private String urls;
        private List<String> urlList;

        public RecordsDTO() {
        }

        public int getId() {
            return id;
        }

        public String getUrls() {
            return urls;
        }

        public List<String> getUrlList() {
            return urlList;
        }
    }
}
