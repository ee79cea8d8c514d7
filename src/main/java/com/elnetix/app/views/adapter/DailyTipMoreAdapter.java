/*
 * Lists goods in a RecyclerView with a single row type. setData swaps in a new list, addData
 * appends to the current one, and both notify the adapter. onBindViewHolder fills a row from a
 * GoodsBrief and tags the row with it. A tap on the row opens SingleGoodsDetailActivity for that
 * item.
 */
package com.elnetix.app.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;
import com.elnetix.app.model.goods.GoodsBrief;
import com.elnetix.app.utils.DoubleClick;
import com.elnetix.app.views.activity.SingleGoodsDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class DailyTipMoreAdapter extends RecyclerView.Adapter {
	
	public static final int TYPE_4 = 1;
	private List<GoodsBrief> mData = new ArrayList<GoodsBrief>();
	private Context context;

	public DailyTipMoreAdapter(Context context) {
		this.context = context;
	}
	
	/**
	 * Clears the list held so far, which after an earlier setData is the list passed then. It then
	 * keeps data itself, not a copy, so later addData calls append into the caller's list.
	 */
	public void setData(List<GoodsBrief> data) {
		mData.clear();
		mData = data;
		notifyDataSetChanged();
	}
	
	/**
	 * data must not be null. Its items follow the current ones, so 10 rows plus 5 give 15.
	 */
	public void addData(List<GoodsBrief> data){
		mData.addAll(data);
		notifyDataSetChanged();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(context).inflate(R.layout.dailtip_more_detail_item, null);
		RecyclerView.ViewHolder holder = new itemViewHolder(context,v);
		return holder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		GoodsBrief sort_item = mData.get(position);
		// A null item leaves the reused holder showing whatever it was last bound to.
		if (holder instanceof itemViewHolder && sort_item != null) {
			itemViewHolder mHolder = (itemViewHolder) holder;
			mHolder.mGoodImg.setImageURI(Uri.parse(sort_item.getGoodsImg()));
			mHolder.mGoodsName.setText(sort_item.getGoodsName());
			mHolder.mPrice.setText("¥"+sort_item.getGoodsPrice());
			// TextUtils.isEmpty hides the line price for null or "". Otherwise the value must
			// parse as a number, and only values above zero are shown.
			if(!TextUtils.isEmpty(sort_item.getLastFormatPrice()) && Double.parseDouble(sort_item.getLastFormatPrice())>0){
				mHolder.mLinePrice.setText("¥"+sort_item.getLastFormatPrice());
				mHolder.mLinePrice.setVisibility(View.VISIBLE);
				// Keeps the paint's existing flags and adds strike-through.
				mHolder.mLinePrice.getPaint().setFlags(mHolder.mLinePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			}else{
				mHolder.mLinePrice.setVisibility(View.GONE);
			}
			mHolder.itemView.setTag(sort_item);
		}
	}

	@Override
	public int getItemCount() {
		return mData.size();
	}

	public static class itemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		@InjectView(R.id.goods_img)
		SimpleDraweeView mGoodImg;
		@InjectView(R.id.good_name_tv)
		TextView mGoodsName;
		@InjectView(R.id.goods_price_tv)
		TextView mPrice;
		@InjectView(R.id.goods_price_line_tv)
		TextView mLinePrice;
		
		private Context context;

		public itemViewHolder(Context context,View itemView) {
			super(itemView);
			this.context = context;
			ButterKnife.inject(this,itemView);
			// The whole row is clickable. onClick reads the GoodsBrief that onBindViewHolder
			// stored as the row's tag.
			itemView.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			if(!DoubleClick.isFastClick()){
				GoodsBrief mGood = (GoodsBrief) v.getTag();
				// A row that was never bound has no tag, so the tap is ignored.
				if(mGood!=null){
					Intent intent = new Intent(context, SingleGoodsDetailActivity.class);
					intent.putExtra("goodId", mGood.getGoodsId());
					intent.putExtra("fr", mGood.getFr());
					context.startActivity(intent);
				}
			}
		}
	}
}
