package com.welveno.wallpaper.bean;

/**
 * Upload credentials from common/getPutObjectSts. The app hands the bean on to the uploader whole
 * and reads none of its fields.
 */
public class AliyunOssBean {
}
