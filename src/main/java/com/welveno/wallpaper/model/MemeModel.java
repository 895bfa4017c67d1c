package com.welveno.wallpaper.model;

import java.util.List;

/**
 * One page of emots/getList: the emoji of a class.
 */
public class MemeModel {
    private List<RecordsDTO> records;

    public MemeModel() {
    }

    public List<RecordsDTO> getRecords() {
        return records;
    }

    /**
     * One emoji picture.
     */
    public static class RecordsDTO {
        private int id;
        private String url;

        public RecordsDTO() {
        }

        public int getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }
    }
}
