package com.welveno.base.data.net;

/**
 * Envelope of every server answer: {"code":"200","msg":"","data":{...}}. Only code "200" counts as
 * success; any other code comes with msg (possibly null or empty) to show.
 */
public class BaseResponse<T> {
    private String code;
    private String msg;
    private T data;

    public BaseResponse() {
    }

    public BaseResponse(String code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
