/*
 * Adds one page of subjects to the paging fields inherited from PagerWrapper. data starts empty,
 * and getData returns that same list rather than a copy.
 */
package com.elnetix.app.model.subject;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elnetix.app.model.base.PagerWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of subjects.
 */
public class SubjectsWrapper extends PagerWrapper {

    @Expose
    @SerializedName("data")
    private List<Subject> data = new ArrayList<>();

    public List<Subject> getData() {
        return data;
    }
}
