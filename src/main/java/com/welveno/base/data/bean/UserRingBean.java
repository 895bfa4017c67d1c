package com.welveno.base.data.bean;

/**
 * The device registered with the ring server; kept as JSON under USER_RING_INFO_KEY.
 */
public class UserRingBean {
    private String token;

    public UserRingBean() {
    }

    public String getToken() {
        return token;
    }
}
