package com.elnetix.app.model.goodslist.filters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One option of a goods-list filter. Its id goes to the server as the filter's parameter; a filter
 * built without one (the "none" choice) sends "". The checked flag is what the user picked on
 * screen; the server does not send it.
 */
public class Filter {

    @Expose
    @SerializedName("id")
    private String id = "";

    @Expose
    @SerializedName("name")
    private String name;

    private boolean checked;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
