package com.welveno.wallpaper.model;

import java.util.List;

/**
 * One page of the v2 wallpaper lists (v2/wallpaper/getListByClassId) and of the v2 collect lists.
 * urls is the picture, or the mp4 of a live wallpaper whose cover is videoCoverImageUrl. An avatar
 * combination lists its pictures in urlList; a finished avatar set lists them in picList.
 */
public class WallpaperListDataModel {
    private List<RecordsDTO> records;

    public WallpaperListDataModel() {
    }

    public List<RecordsDTO> getRecords() {
        return records;
    }

    /**
     * One wallpaper, video, avatar or group.
     */
    public static class RecordsDTO {
        private int id;
        private int type;
        private String name;
        private String url;
        private String urls;
        private String videoCoverImageUrl;
        private int classId;
        private int collectNum;
        private List<String> urlList;
        private List<PicListDTO> picList;

        public RecordsDTO() {
        }

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getUrls() {
            return urls;
        }

        public String getVideoCoverImageUrl() {
            return videoCoverImageUrl;
        }

        public int getClassId() {
            return classId;
        }

        public int getCollectNum() {
            return collectNum;
        }

        public List<String> getUrlList() {
            return urlList;
        }

        public List<PicListDTO> getPicList() {
            return picList;
        }
    }

    /**
     * One picture of a finished avatar set.
     */
    public static class PicListDTO {
        private String url;

        public PicListDTO() {
        }

        public String getUrl() {
            return url;
        }
    }
}
