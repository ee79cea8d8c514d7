/*
 * Gson-mapped saved-goods group holding its goods as CollectGood items; both types are
 * Serializable, so a whole group can be put in one Intent extra.
 */
package com.elnetix.app.model.collect;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Saved-goods group: its id, name, goods count and goods. Travels in an Intent extra.
 */
public class CollectGoods implements Serializable {

    @Expose
    @SerializedName("group_id")
    private String groupId;

    @Expose
    @SerializedName("group_name")
    private String groupName;

    /**
     * The count comes as text from the server and is not derived from the goods list, so nothing
     * here keeps it equal to that list's size.
     */
    @Expose
    @SerializedName("group_num")
    private String groupNum;

    @Expose
    @SerializedName("goods_list")
    private List<CollectGood> mCollectGood = new ArrayList<>();

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupNum() {
        return groupNum;
    }

    public List<CollectGood> getmCollectGood() {
        return mCollectGood;
    }
}
