package com.elnetix.app.model.goods;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Size option with its size chart: the size in its own country's system, the matching Chinese
 * size and the body measures.
 */
public class NewSize implements Serializable {

    @Expose
    @SerializedName("size")
    private String size;

    @Expose
    @SerializedName("size_country")
    private String sizeCountry;

    @Expose
    @SerializedName("cn_size_desc")
    private String cnSizeDesc;

    @Expose
    @SerializedName("attr_real_price")
    private String attrRealPrice;

    @Expose
    @SerializedName("size_desc")
    private List<SizeDesc> sizeDesc = new ArrayList<>();

    public String getSize() {
        return size;
    }

    public String getSizeCountry() {
        return sizeCountry;
    }

    public String getCnSizeDesc() {
        return cnSizeDesc;
    }

    public String getAttrRealPrice() {
        return attrRealPrice;
    }

    public List<SizeDesc> getSizeDesc() {
        return sizeDesc;
    }

    /**
     * One body measure of a size, such as a chest width.
     */
    public static class SizeDesc implements Serializable {

        @Expose
        @SerializedName("name")
        private String name;

        @Expose
        @SerializedName("number")
        private String number;

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }
    }
}
