/*
 * Pairs PagerWrapper's paging fields with the brands Gson reads from the "data" array, which stays
 * an empty list when the key is absent.
 */
package com.elnetix.app.model.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elnetix.app.model.base.PagerWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of brands.
 */
public class SearchBrandListWrapper extends PagerWrapper {

    @Expose
    @SerializedName("data")
    private List<SearchBrandDetail> mSearchBrandDetails = new ArrayList<>();

    public List<SearchBrandDetail> getmSearchBrandDetails() {
        return mSearchBrandDetails;
    }
}
