package com.elnetix.app.model.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Paged payload: the page the answer holds, the items per page and the total item count, as the
 * curPage and pageNum request parameters name them.
 */
public class PagerWrapper {

    @Expose
    @SerializedName("curPage")
    private int curPage;

    @Expose
    @SerializedName("pageNum")
    private int pageNum;

    @Expose
    @SerializedName("pageTotal")
    private String pageTotal;

    public int getCurPage() {
        return curPage;
    }

    public int getPageNum() {
        return pageNum;
    }

    public String getPageTotal() {
        return pageTotal;
    }
}
