package com.elnetix.app.model.tab1v1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Tab of the subject list. type is a number as text that picks the tab's page; name is its title.
 */
public class SubjectCategory implements Serializable {

    @Expose
    @SerializedName("category_id")
    private String categoryId;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("name")
    private String name;

    public String getCategoryId() {
        return categoryId;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
