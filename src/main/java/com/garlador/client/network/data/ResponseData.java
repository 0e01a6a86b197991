package com.garlador.client.network.data;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of every api/* reply: code 200 means success, msg carries the server's message and
 * data the payload.
 */
public class ResponseData<T> {

    @SerializedName("code")
    private int code;

    /**
     * Older endpoints name the message "message" instead of "msg".
     */
    @SerializedName(value = "msg", alternate = {"message"})
    private String msg;

    @SerializedName("data")
    private T data;

    public final int getCode() {
        return this.code;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final String getMessage() {
        return this.msg;
    }

    public final T getData() {
        return this.data;
    }
}
