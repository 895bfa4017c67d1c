/*
 * Holds the records of one page of group pictures, each with its own id, its group's groupId, a
 * url and a name; fields stay at their defaults, 0 or null, until filled.
 */
package com.welveno.wallpaper.model;

import java.util.List;

/**
 * One page of groups/getGroupPicList: the pictures of one group.
 */
public class GroupChildrenModel {
    private List<RecordsDTO> records;

    public GroupChildrenModel() {
    }

    /**
     * Returns the list itself, null when no records were filled.
     */
    public List<RecordsDTO> getRecords() {
        return records;
    }

    /**
     * One picture of the group groupId.
     */
    public static class RecordsDTO {
        private int id;
        private int groupId;
        private String url;
        private String name;

        public RecordsDTO() {
        }

        public int getId() {
            return id;
        }

        public int getGroupId() {
            return groupId;
        }

        public String getUrl() {
            return url;
        }

        public String getName() {
            return name;
        }
    }
}
