package com.elnetix.app.model.collect;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elnetix.app.model.base.DataWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Followed subjects, under "data" like the followed brands of the same endpoint.
 */
public class SubjectCollectWrapper implements DataWrapper {

    @Expose
    @SerializedName("data")
    private List<CollectSubject> data = new ArrayList<>();

    public List<CollectSubject> getData() {
        return data;
    }
}
