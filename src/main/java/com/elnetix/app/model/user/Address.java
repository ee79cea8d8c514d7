/*
 * Gson holder for one delivery address: the recipient, the phone number, the region parts, the
 * street text, the identity card number and pictures, and two flags. Every field is a string
 * returned exactly as parsed, and there are no setters. Because it implements Serializable, the
 * whole address can be written to a Bundle or a stream in one piece.
 */
package com.elnetix.app.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Delivery address. is_default and is_real_name are "1" for the default address and for one whose
 * identity card is verified. Travels in an Intent extra.
 */
public class Address implements Serializable {

    @Expose
    @SerializedName("address_id")
    private String addressId;

    @Expose
    @SerializedName("consignee")
    private String consignee;

    @Expose
    @SerializedName("mobile")
    private String mobile;

    @Expose
    @SerializedName("province")
    private String province;

    @Expose
    @SerializedName("city")
    private String city;

    @Expose
    @SerializedName("district")
    private String district;

    /**
     * A separate value from address; the caller decides which of the two to show.
     */
    @Expose
    @SerializedName("simple_address")
    private String simpleAddress;

    @Expose
    @SerializedName("address")
    private String address;

    /**
     * The identity card number and the two card pictures travel inside this object, so every
     * serialized copy of the address carries them too.
     */
    @Expose
    @SerializedName("idcard_num")
    private String idcardNum;

    @Expose
    @SerializedName("idcard_front")
    private String idcardFront;

    @Expose
    @SerializedName("idcard_back")
    private String idcardBack;

    /**
     * The flags are text, so compare them with "1" as strings. Use a null-safe comparison, because
     * a key may be absent.
     */
    @Expose
    @SerializedName("is_default")
    private String isDefault;

    @Expose
    @SerializedName("is_real_name")
    private String isRealName;

    public String getAddressId() {
        return addressId;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getSimpleAddress() {
        return simpleAddress;
    }

    public String getAddress() {
        return address;
    }

    public String getIdcardNum() {
        return idcardNum;
    }

    public String getIdcardFront() {
        return idcardFront;
    }

    public String getIdcardBack() {
        return idcardBack;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public String getIsRealName() {
        return isRealName;
    }
}
