package com.elnetix.app.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elnetix.app.model.base.DataWrapper;

/**
 * The cart line added (gid) and the number of goods now in the bag.
 */
public class AddCartWrapper implements DataWrapper {

    @Expose
    @SerializedName("gid")
    private String gid;

    @Expose
    @SerializedName("car_count")
    private int carCount;

    public String getGid() {
        return gid;
    }

    public int getCarCount() {
        return carCount;
    }
}
