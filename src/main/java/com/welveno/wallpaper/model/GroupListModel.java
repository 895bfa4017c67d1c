package com.welveno.wallpaper.model;

import java.util.List;

/**
 * One page of groups/getGroupList: picture groups with their cover url and picture count.
 */
public class GroupListModel {
    private List<RecordsDTO> records;

    public GroupListModel() {
    }

    public List<RecordsDTO> getRecords() {
        return records;
    }

    /**
     * One picture group.
     */
    public static class RecordsDTO {
        private int id;
        private String url;
        private int picNum;
        private String name;

        public RecordsDTO() {
        }

        public int getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }

        public int getPicNum() {
            return picNum;
        }

        public String getName() {
            return name;
        }
    }
}
