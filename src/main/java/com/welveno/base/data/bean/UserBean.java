package com.welveno.base.data.bean;

/**
 * The signed-in user as the server returns it; also kept as JSON under USER_INFO_KEY. valid is 0
 * for a tourist and anything else for a WeChat-bound user.
 */
public class UserBean {
    private String token;
    private int valid;
    private String headimgurl;
    private String nickname;
    private String descr;

    public UserBean() {
    }

    public String getToken() {
        return token;
    }

    public int getValid() {
        return valid;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }
}
