/*
 * Wraps the list of records in the newest-video answer; each record gives a video's id, name,
 * class id, cover and video addresses, and collect count, all read through getters.
 */
package com.welveno.wallpaper.model;

import java.util.List;

/**
 * Answer of video/getNewList: the newest videos.
 */
public class VideoNewestListModel {
    /**
     * Stays null until it is filled, because the no-arg constructor sets nothing.
     */
    private List<RecordsDTO> records;

    public VideoNewestListModel() {
    }

    public List<RecordsDTO> getRecords() {
        return records;
    }

    /**
     * One newest video.
     */
    public static class RecordsDTO {
        private int id;
        private String name;
        private int videoClassId;
        private String coverUrl;
        private String videoUrl;
        /**
         * An int here, while NewestVideoModel carries its count as countLike.
         */
        private int collectNum;

        public RecordsDTO() {
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getVideoClassId() {
            return videoClassId;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public int getCollectNum() {
            return collectNum;
        }
    }
}
