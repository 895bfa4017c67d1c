package com.welveno.wallpaper.model;

import java.util.List;

/**
 * One page of groups/getGroupListV2: picture groups with the addresses of their thumbnails
 * (picList is a list of strings here).
 */
public class GroupListForWallpaperModel {
    private List<RecordsDTO> records;

    public GroupListForWallpaperModel() {
    }

    public List<RecordsDTO> getRecords() {
        return records;
    }

    /**
     * One picture group.
     */
    public static class RecordsDTO {
        private int id;
        private String name;
        private int picNum;
        private List<String> picList;

        public RecordsDTO() {
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getPicNum() {
            return picNum;
        }

        public List<String> getPicList() {
            return picList;
        }
    }
}
