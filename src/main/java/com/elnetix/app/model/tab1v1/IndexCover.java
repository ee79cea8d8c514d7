/*
 * Groups a banner list under the key cover with a NewSubject list under the key list, and both
 * start empty, so absent keys read as empty lists. Java serialization of this object also requires
 * Banner to be Serializable.
 */
package com.elnetix.app.model.tab1v1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elnetix.app.model.selected.Banner;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IndexCover implements Serializable {

	@Expose
	@SerializedName("cover")
	private List<Banner> mBanner = new ArrayList<>();

	@Expose
	@SerializedName("list")
	private List<NewSubject> data = new ArrayList<>();

	public List<Banner> getmBanner() {
		return mBanner;
	}

	public void setmBanner(List<Banner> mBanner) {
		this.mBanner = mBanner;
	}

	public List<NewSubject> getData() {
		return data;
	}

	public void setData(List<NewSubject> data) {
		this.data = data;
	}
}
