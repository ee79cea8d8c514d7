/*
 * Gson holder for a tag's id and name. It implements Serializable, so it can be written to a
 * Bundle or a stream as one object.
 */
package com.elnetix.app.model.subject;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Tag of a subject or topic.
 */
public class TagBean implements Serializable {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
