package com.elnetix.app.model.collect;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The saved-goods group that the server created.
 */
public class CreatCollect {

    @Expose
    @SerializedName("group_id")
    private String groupId;

    public String getGroupId() {
        return groupId;
    }
}
