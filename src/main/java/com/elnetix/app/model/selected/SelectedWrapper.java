/*
 * Holds one page payload that Gson builds from a JSON object: each annotated field takes the list
 * under its serialized key, and PagerWrapper adds whatever it declares. Callers read each section
 * through its getter after parsing, and setters replace a whole list reference. Every list except
 * mIndexAssort starts empty, so a section whose key is absent reads as an empty list rather than
 * null.
 */
package com.elnetix.app.model.selected;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elnetix.app.model.base.PagerWrapper;
import com.elnetix.app.model.goods.AssortDetail;
import com.elnetix.app.model.goods.GoodsDetail;
import com.elnetix.app.model.tab1v1.MutilMessage;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class SelectedWrapper extends PagerWrapper{

	@Expose
	@SerializedName("index_cover")
	private List<Banner> mBanner = new ArrayList<>();
	@Expose
	@SerializedName("index_icon")
	private List<HotPartition> mHotPartition = new ArrayList<>();
	@Expose
	@SerializedName("discount_data")
	private List<LimitedDiscountGoods> discountData = new ArrayList<>();
	@Expose
	@SerializedName("hot")
	private List<HotTopic> mHotTopic = new ArrayList<>();
	@Expose
	@SerializedName("hot_category")
	private List<HotCategory> hotCategory = new ArrayList<>();
	@Expose
	@SerializedName("occasion")
	private List<Object> occasion = new ArrayList<>();
	@Expose
	@SerializedName("goods")
	private List<SelectedGoods> mGoods = new ArrayList<>();
	@Expose
	@SerializedName("snap_up")
	private List<ExclusiveDealBrief> mExclusiveDealBriefs = new ArrayList<>();
	@Expose
	@SerializedName("index_icon2")
	private List<HotPartition> mHotPartition2 = new ArrayList<>();
	@Expose
	@SerializedName("sales_list")
	private List<MutilMessage> mutilList = new ArrayList<>();;
	@Expose
	@SerializedName("limited_discount")
	private List<LimitedDiscount> limitedDiscountList = new ArrayList<>();;
	@Expose
	@SerializedName("qucik_icon")
	private List<GoodSelect> goodSelects  =new ArrayList<>();
	
	@Expose
	@SerializedName("global_haste")
	private List<GoodsDetail> mGlobalHaste  = new ArrayList<>();
	@Expose
	@SerializedName("good_goods")
	private List<MutilMessage> mWeeklies  = new ArrayList<>();
	@Expose
	@SerializedName("index_assort")
	private List<AssortDetail> mIndexAssort ;
	public List<MutilMessage> getmWeeklies() {
		return mWeeklies;
	}

	/**
	 * Setters store the given reference without copying, so later changes to the caller's list
	 * show through here.
	 */
	public void setmWeeklies(List<MutilMessage> mWeeklies) {
		this.mWeeklies = mWeeklies;
	}

	public List<GoodsDetail> getmGlobalHaste() {
		return mGlobalHaste;
	}

	public void setmGlobalHaste(List<GoodsDetail> mGlobalHaste) {
		this.mGlobalHaste = mGlobalHaste;
	}

	public List<HotPartition> getmHotPartition2() {
		return mHotPartition2;
	}

	public void setmHotPartition2(List<HotPartition> mHotPartition2) {
		this.mHotPartition2 = mHotPartition2;
	}

	public List<AssortDetail> getmIndexAssort() {
		return mIndexAssort;
	}

	public void setmIndexAssort(List<AssortDetail> mIndexAssort) {
		this.mIndexAssort = mIndexAssort;
	}

	public List<GoodSelect> getGoodSelects() {
		return goodSelects;
	}

	public void setGoodSelects(List<GoodSelect> goodSelects) {
		this.goodSelects = goodSelects;
	}

	public List<LimitedDiscount> getLimitedDiscountList() {
		return limitedDiscountList;
	}

	public void setLimitedDiscountList(List<LimitedDiscount> limitedDiscountList) {
		this.limitedDiscountList = limitedDiscountList;
	}

	public List<MutilMessage> getMutilList() {
		return mutilList;
	}

	public void setMutilList(List<MutilMessage> mutilList) {
		this.mutilList = mutilList;
	}

	public List<Banner> getBanner() {
		return mBanner;
	}

	public void setBanner(List<Banner> banner) {
		mBanner = banner;
	}

	public List<HotPartition> getHotPartition() {
		return mHotPartition;
	}

	public void setHotPartition(List<HotPartition> hotPartition) {
		mHotPartition = hotPartition;
	}

	public List<LimitedDiscountGoods> getDiscountData() {
		return discountData;
	}

	public void setDiscountData(List<LimitedDiscountGoods> discountData) {
		this.discountData = discountData;
	}

	public List<ExclusiveDealBrief> getExclusiveDealBriefs() {
		return mExclusiveDealBriefs;
	}

	public void setExclusiveDealBriefs(List<ExclusiveDealBrief> exclusiveDealBriefs) {
		mExclusiveDealBriefs = exclusiveDealBriefs;
	}

	public List<HotTopic> getHotTopic() {
		return mHotTopic;
	}

	public void setHotTopic(List<HotTopic> hotTopic) {
		mHotTopic = hotTopic;
	}

	public List<HotCategory> getHotCategory() {
		return hotCategory;
	}

	public void setHotCategory(List<HotCategory> hotCategory) {
		this.hotCategory = hotCategory;
	}

	public List<Object> getOccasion() {
		return occasion;
	}

	public void setOccasion(List<Object> occasion) {
		this.occasion = occasion;
	}

	public List<SelectedGoods> getGoods() {
		return mGoods;
	}

	public void setGoods(List<SelectedGoods> goods) {
		mGoods = goods;
	}

	@Override
	public String toString() {
		// reflectionToString lists this object's non-static fields by reflection, inherited
		// PagerWrapper fields included, and each list prints through its elements' own toString.
		return ToStringBuilder.reflectionToString(this);
	}
	
}
