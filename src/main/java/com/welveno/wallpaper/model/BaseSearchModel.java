package com.welveno.wallpaper.model;

import java.util.List;

/**
 * One page of search/search. Which fields a record fills depends on the search type: a
 * wallpaper has url and wallpaperClassId, a video name, coverUrl, videoUrl and videoClassId, a group
 * url, groupClassId and picNum, an avatar url and avatarClassId, an emoji url and emotsClassId.
 */
public class BaseSearchModel {
    private List<RecordsDTO> records;

    public BaseSearchModel() {
    }

    public List<RecordsDTO> getRecords() {
        return records;
    }

    /**
     * One search hit.
     */
    public static class RecordsDTO {
        private int id;
        private String name;
        private String url;
        private String coverUrl;
        private String videoUrl;
        private int picNum;
        private int wallpaperClassId;
        private int videoClassId;
        private int groupClassId;
        private int emotsClassId;
        private int avatarClassId;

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

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public int getPicNum() {
            return picNum;
        }

        public int getWallpaperClassId() {
            return wallpaperClassId;
        }

        public int getVideoClassId() {
            return videoClassId;
        }

        public int getGroupClassId() {
            return groupClassId;
        }

        public int getEmotsClassId() {
            return emotsClassId;
        }

        public int getAvatarClassId() {
            return avatarClassId;
        }
    }
}
