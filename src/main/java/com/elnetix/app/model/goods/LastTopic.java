/*
 * Gson fills a topic's id, title and image from matching keys; the id field keeps the key's
 * underscore spelling, and each value stays null when its key is absent.
 */
package com.elnetix.app.model.goods;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Latest topic title of the topic feed.
 */
public class LastTopic {

    @Expose
    @SerializedName("topic_id")
    private String topic_id;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("img")
    private String img;

    public String getTopic_id() {
        return topic_id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }
}
