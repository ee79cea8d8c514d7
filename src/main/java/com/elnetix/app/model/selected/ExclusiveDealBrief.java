/*
 * Gson holder for one exclusive deal, made of its advertisement id and picture. Each is read
 * through a getter only, since the class has no setter.
 */
package com.elnetix.app.model.selected;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Exclusive deal of the home feed ("snap_up").
 */
public class ExclusiveDealBrief {

    @Expose
    @SerializedName("adv_id")
    private String advId;

    @Expose
    @SerializedName("img")
    private String img;

    public String getAdvId() {
        return advId;
    }

    public String getImg() {
        return img;
    }
}
