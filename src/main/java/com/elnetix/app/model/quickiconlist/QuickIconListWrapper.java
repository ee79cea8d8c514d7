/*
 * Adds the icons Gson reads from the "data" array to PagerWrapper's paging fields; the list stays
 * empty when the key is absent.
 */
package com.elnetix.app.model.quickiconlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elnetix.app.model.base.PagerWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of quick icons.
 */
public class QuickIconListWrapper extends PagerWrapper {

    @Expose
    @SerializedName("data")
    private List<QuickIconBean> mQuickList = new ArrayList<>();

    public List<QuickIconBean> getmQuickList() {
        return mQuickList;
    }
}
