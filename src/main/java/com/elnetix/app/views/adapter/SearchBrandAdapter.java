/*
 * Shows brand search results in a RecyclerView, one row per SearchBrandDetail with its logo and
 * name. setData replaces and addData appends to the backing list, each followed by a full refresh.
 * onBindViewHolder stores the brand id as the row's tag, and the holder's click listener reads
 * that tag to open BrandDetailActivity.
 */
package com.elnetix.app.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;
import com.elnetix.app.model.search.SearchBrandDetail;
import com.elnetix.app.utils.DoubleClick;
import com.elnetix.app.views.activity.BrandDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchBrandAdapter extends RecyclerView.Adapter {

    private List<SearchBrandDetail> mData = new ArrayList<>();

    private Context context;

    public SearchBrandAdapter(Context context) {
        this.context = context;
    }

    /**
     * The caller's list becomes the backing list itself rather than a copy, so a later addData
     * also adds to that caller's list.
     */
    public void setData(List<SearchBrandDetail> data) {
        mData.clear();
        mData = data;
        notifyDataSetChanged();
    }

    public void addData(List<SearchBrandDetail> list) {
        mData.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.activity_search_brand_item, null);
        RecyclerView.ViewHolder holder = new itemViewHolder(context, v);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof itemViewHolder) {
            itemViewHolder mHolder = (itemViewHolder) holder;

            SearchBrandDetail item = mData.get(position);
            mHolder.mBrandImg.setImageURI(Uri.parse(item.getBrandLogo()));
            mHolder.mBrandName.setText(item.getBrandName());
            // The id tag is what onClick reads back with a String cast, so it must stay a String.
            mHolder.itemView.setTag(item.getBrandId());
        }
    }

    @Override
    public int getItemCount() {
        // The null check lets a null list passed to setData show zero rows.
        return mData == null ? 0 : mData.size();
    }

    public static class itemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private Context context;

        @InjectView(R.id.brand_img)
        SimpleDraweeView mBrandImg;

        @InjectView(R.id.brand_name)
        TextView mBrandName;

        @InjectView(R.id.brand_item)
        RelativeLayout mBrandItem;

        /**
         * Views must be injected before mBrandItem is used, since the field is null until
         * ButterKnife.inject fills it.
         */
        public itemViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            ButterKnife.inject(this, itemView);

            mBrandItem.setOnClickListener(this);
        }

        /**
         * Clicks that DoubleClick.isFastClick reports as too quick are dropped, and an empty or
         * missing brand id opens nothing; otherwise the id is passed to BrandDetailActivity under
         * the key "id".
         */
        @Override
        public void onClick(View v) {
            if (!DoubleClick.isFastClick()) {
                String brandId = (String) v.getTag();
                if (!TextUtils.isEmpty(brandId)) {
                    Intent intent = new Intent(context, BrandDetailActivity.class);
                    intent.putExtra("id", brandId);
                    context.startActivity(intent);
                }
            }
        }
    }
}
