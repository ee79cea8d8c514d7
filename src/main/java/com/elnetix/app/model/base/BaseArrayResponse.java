package com.elnetix.app.model.base;

import java.util.List;

/**
 * Envelope whose "data" payload is a JSON array.
 */
public class BaseArrayResponse<T> extends BaseResponse<List<T>> {

    /**
     * Answer whose payload nobody reads.
     */
    public static class EmptyResponse extends BaseArrayResponse<Object> {
    }
}
