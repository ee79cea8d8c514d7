/*
 * Adds a tag's name and one page of its entries to the paging fields inherited from PagerWrapper.
 * list starts empty, and getList returns that same list, so changes made to it show in the
 * wrapper.
 */
package com.elnetix.app.model.tab1v1list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elnetix.app.model.base.PagerWrapper;
import com.elnetix.app.model.tab1v1.NewSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the entries of a tag.
 */
public class NewTabListWrapper extends PagerWrapper {

    @Expose
    @SerializedName("tag_name")
    private String tag_name;

    @Expose
    @SerializedName("list")
    private List<NewSubject> list = new ArrayList<>();

    public String getTag_name() {
        return tag_name;
    }

    public List<NewSubject> getList() {
        return list;
    }
}
