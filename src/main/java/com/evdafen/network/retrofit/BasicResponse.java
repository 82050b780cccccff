/*
 * Holds one server reply with a status code, a message and a typed payload. isOk is true only for
 * code 200.
 */
package com.evdafen.network.retrofit;

/**
 * The server's reply envelope: {"code":200,"msg":"...","data":...}.
 */
public class BasicResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Any other code counts as failure, other 2xx values included.
     */
    public boolean isOk() {
        return code == 200;
    }
}
