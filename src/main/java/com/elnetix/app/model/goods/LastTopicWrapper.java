/*
 * Gson reads the page's "data" array into topics; the list starts empty, so a page without that
 * key returns an empty list, not null.
 */
package com.elnetix.app.model.goods;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elnetix.app.model.base.PagerWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of topics.
 */
public class LastTopicWrapper extends PagerWrapper {

    @Expose
    @SerializedName("data")
    private List<LastTopic> mLastTopics = new ArrayList<>();

    public List<LastTopic> getmLastTopics() {
        return mLastTopics;
    }
}
