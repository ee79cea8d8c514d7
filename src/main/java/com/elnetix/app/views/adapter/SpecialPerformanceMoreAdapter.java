/*
 * Shows special-performance covers in a RecyclerView and opens the detail screen of a tapped one.
 * The caller fills the list with setData or addData and notifies the adapter itself. Each bind
 * loads the cover image and tags the row with its AdvGoodsCover, and the holder's click reads that
 * tag.
 */
package com.elnetix.app.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;
import com.elnetix.app.model.goods.AdvGoodsCover;
import com.elnetix.app.utils.DoubleClick;
import com.elnetix.app.views.activity.SpecialPerformanceDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of special performances: each cover image opens its performance.
 */
public class SpecialPerformanceMoreAdapter extends RecyclerView.Adapter {

    private final Context context;
    /**
     * The adapter owns this list. setData and addData copy the given items into it, so later
     * changes to the caller's list are not seen.
     */
    private final List<AdvGoodsCover> mData = new ArrayList<>();

    public SpecialPerformanceMoreAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list; the caller notifies.
     */
    public void setData(List<AdvGoodsCover> list) {
        mData.clear();
        mData.addAll(list);
    }

    /**
     * Appends the next page; the caller notifies.
     */
    public void addData(List<AdvGoodsCover> list) {
        mData.addAll(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.special_performance_more, null);
        return new Holder(context, v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Holder mHolder = (Holder) holder;
        mHolder.mImageView.setImageURI(Uri.parse(mData.get(position).getCover()));
        // The tag is reset on every bind, so a recycled row always opens the item it now shows.
        mHolder.itemView.setTag(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final Context context;
        final SimpleDraweeView mImageView;

        public Holder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            mImageView = (SimpleDraweeView) itemView.findViewById(R.id.item_img);
            // Each row gets one listener, set once when its holder is made.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps that come too soon after the last accepted one are ignored, so a double tap
            // opens only one screen.
            if (!DoubleClick.isFastClick()) {
                AdvGoodsCover data = (AdvGoodsCover) v.getTag();
                Intent intent = new Intent(context, SpecialPerformanceDetailActivity.class);
                // The detail screen gets the cover's AdvId and title, with quicklyEnterfr sent
                // empty.
                intent.putExtra("AdvId", data.getAdvId());
                intent.putExtra("title", data.getTitle());
                intent.putExtra("quicklyEnterfr", "");
                context.startActivity(intent);
            }
        }
    }
}
