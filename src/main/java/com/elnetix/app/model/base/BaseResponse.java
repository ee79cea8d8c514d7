package com.elnetix.app.model.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of every API answer: a status (XYApi.STATUS_OK or STATUS_FAIL), a message and the
 * "data" payload, typed by the subclass.
 */
public class BaseResponse<T> {

    @Expose
    @SerializedName("status")
    private int status;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("data")
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    /**
     * Answer whose payload nobody reads.
     */
    public static class EmptyResponse extends BaseResponse<Object> {
    }
}
