package com.welveno.wallpaper.model;

import java.util.List;

/**
 * One page of avatar/getList: the avatars of a class.
 */
public class AvartsModel {
    private List<RecordsDTO> records;

    public AvartsModel() {
    }

    public List<RecordsDTO> getRecords() {
        return records;
    }

    /**
     * One avatar picture.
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
