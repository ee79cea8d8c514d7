package com.elnetix.app.model.Action;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Boot advertisement shown over the start screen: its image, its title and the page it opens.
 */
public class Action {

    @Expose
    @SerializedName("boot_ad_image")
    private String bootAdImage;

    @Expose
    @SerializedName("boot_ad_name")
    private String bootAdName;

    @Expose
    @SerializedName("boot_ad_url")
    private String bootAdUrl;

    public String getBootAdImage() {
        return bootAdImage;
    }

    public String getBootAdName() {
        return bootAdName;
    }

    public String getBootAdUrl() {
        return bootAdUrl;
    }
}
