package com.elnetix.app.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elnetix.app.model.base.DataWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The bag, grouped by logistics channel under the same key as the checked order's.
 */
public class GetCartWrapper implements DataWrapper {

    @Expose
    @SerializedName("arrCart")
    private List<ArrCart> arrCart = new ArrayList<>();

    public List<ArrCart> getArrCart() {
        return arrCart;
    }
}
