/*
 * Shows one cover image per HotTopic in a RecyclerView. setData replaces the adapter's own list
 * with the given items, and each bind loads the cover URI of the topic at that position into the
 * holder's image.
 */
package com.elnetix.app.views.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;
import com.elnetix.app.model.selected.HotTopic;

import java.util.ArrayList;
import java.util.List;

public class SpecialPerformanceAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * A private copy filled by setData, so later changes to the caller's list do not reach the
     * adapter.
     */
    private List<HotTopic> items = new ArrayList<>();

    public SpecialPerformanceAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<HotTopic> items) {
        // Clearing first makes setData replace rather than append; a null argument would make
        // addAll throw after the old items are already gone.
        this.items.clear();
        this.items.addAll(items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_main_fragment_special_performance_item, null);
        Holder mHolder = new Holder(v);
        return mHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Log.e("----------sort_item", position+"");

        // onCreateViewHolder creates only Holder instances, so this cast always holds.
        Holder mHolder = (Holder) holder;
        mHolder.mImg.setImageURI(Uri.parse(items.get(position).getCover()));
    }

    @Override
    public int getItemCount() {
        Log.e("------------size", items.size()+"");
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {

        @InjectView(R.id.spacial_performance_img)
        SimpleDraweeView mImg;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
