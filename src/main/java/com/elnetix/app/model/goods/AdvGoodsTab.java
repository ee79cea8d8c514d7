/*
 * Gson fills one tab from its "adv_id", "title" and "img" keys, and the getters hand back the
 * strings unchanged, null where a key is absent.
 */
package com.elnetix.app.model.goods;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Sub-campaign tab of a campaign cover.
 */
public class AdvGoodsTab {

    @Expose
    @SerializedName("adv_id")
    private String advId;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("img")
    private String img;

    public String getAdvId() {
        return advId;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }
}
