/*
 * Carries the "info" array of the logistics payload, one LogisticInfo per parcel; it stays an
 * empty list when the key is absent.
 */
package com.elnetix.app.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elnetix.app.model.base.DataWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The parcels of an order.
 */
public class LogisticsWrapper implements DataWrapper {

    @Expose
    @SerializedName("info")
    private List<LogisticInfo> info = new ArrayList<>();

    public List<LogisticInfo> getInfo() {
        return info;
    }
}
