/*
 * Holds two string values read from JSON, msg_num and vip_icon, as a DataWrapper payload.
 */
package com.elnetix.app.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elnetix.app.model.base.DataWrapper;

public class RemindNumWrapper implements DataWrapper {
	
	/**
	 * The field named scalar is filled from the key msg_num and read through getScalar; it stays
	 * text, so callers must parse it before counting with it.
	 */
	@Expose
	@SerializedName("msg_num")
	private String scalar;
    @Expose
    @SerializedName("vip_icon")
    private String vipIcon;

    public String getVipIcon() {
        return vipIcon;
    }

    public void setVipIcon(String vipIcon) {
        this.vipIcon = vipIcon;
    }

    public String getScalar() {
		return scalar;
	}

	public void setScalar(String scalar) {
		this.scalar = scalar;
	}
}
