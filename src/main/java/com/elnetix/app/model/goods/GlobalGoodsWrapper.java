package com.elnetix.app.model.goods;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Goods list handed to the global-goods screen in an Intent extra.
 */
public class GlobalGoodsWrapper implements Serializable {

    @Expose
    @SerializedName("list_data")
    private List<GoodsDetail> listData = new ArrayList<>();

    public List<GoodsDetail> getListData() {
        return listData;
    }
}
