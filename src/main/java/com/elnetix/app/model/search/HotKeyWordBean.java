/*
 * Gson model of the hot keyword payload: the outer object's "data" array becomes DataBean entries,
 * each a tag id, its name and the highlight flag, all kept as text.
 */
package com.elnetix.app.model.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Hot search keywords. is_highlight is "1" for a keyword shown highlighted.
 */
public class HotKeyWordBean {

    @Expose
    @SerializedName("data")
    private List<DataBean> data = new ArrayList<>();

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One hot keyword and the tag it searches.
     */
    public static class DataBean {

        @Expose
        @SerializedName("tag_id")
        private String tag_id;

        @Expose
        @SerializedName("tag_name")
        private String tag_name;

        /**
         * Compare with "1".equals(...) so a missing key, which leaves null, reads as not
         * highlighted.
         */
        @Expose
        @SerializedName("is_highlight")
        private String is_highlight;

        public String getTag_id() {
            return tag_id;
        }

        public String getTag_name() {
            return tag_name;
        }

        public String getIs_highlight() {
            return is_highlight;
        }
    }
}
