package com.welveno.wallpaper.model;

import java.util.List;

/**
 * One page of ring/getRingList: the rings of a category.
 */
public class RingGetRingListBean {
    private List<RecordsDTO> records;

    public RingGetRingListBean() {
    }

    public List<RecordsDTO> getRecords() {
        return records;
    }

    /**
     * One ring: its title and the address of its audio.
     */
    public static class RecordsDTO {
        private int id;
        private String title;
        private String url;

        public RecordsDTO() {
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
