/*
 * Paged wrapper whose "data" key holds a list of MutilMessage items; unlike the goods wrappers it
 * has no filter lists and no default value, so a missing key leaves the list null.
 */
package com.elnetix.app.model.goodslist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elnetix.app.model.base.PagerWrapper;
import com.elnetix.app.model.tab1v1.MutilMessage;

import java.util.List;

public class MutilMessageListWrapper extends PagerWrapper {

    @Expose
    @SerializedName("data")
    private List<MutilMessage> mGoodsList;

    public List<MutilMessage> getmGoodsList() {
        return mGoodsList;
    }

    public void setmGoodsList(List<MutilMessage> mShowListBeans) {
        this.mGoodsList = mShowListBeans;
    }

}
