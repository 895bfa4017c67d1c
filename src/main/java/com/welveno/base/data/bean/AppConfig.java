package com.welveno.base.data.bean;

/**
 * Remote configuration, kept as JSON under SAVE_REQUEST_CONFIG. No field of it is read yet.
 */
public class AppConfig {
}
