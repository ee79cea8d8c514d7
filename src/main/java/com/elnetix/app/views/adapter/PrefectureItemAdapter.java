/*
 * Shows HotPartition entries as icon-and-title tiles. The list given to the constructor is kept,
 * not copied, and is read on every count and bind. Each bind stores the entry as the row's tag so
 * the click handler can read it back.
 */
package com.elnetix.app.views.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;
import com.elnetix.app.model.selected.HotPartition;
import com.elnetix.app.utils.DoubleClick;

import java.util.List;

/**
 * 特卖条目
 */
public class PrefectureItemAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Must not be null, since getItemCount reads its size directly.
     */
    private List<HotPartition> mHotPartitionList;

    public PrefectureItemAdapter(Context context, List<HotPartition> mHotPartitionList) {
        this.context = context;
        this.mHotPartitionList = mHotPartitionList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_main_fragment_prefecture_item, null);
        RecyclerView.ViewHolder holder = new ItemViewHolder(context, v);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder mHolder = (ItemViewHolder) holder;

            HotPartition item = mHotPartitionList.get(position);

            // A null entry keeps the row's previous image and title, though the null tag is still
            // stored below.
            if (item != null) {
                mHolder.mIconImg.setImageURI(Uri.parse(item.getIconImg()));
                mHolder.mTitle.setText(item.getTitle());
            }

            // Set on every bind so that a recycled row's tag matches the entry it now shows.
            mHolder.itemView.setTag(item);
        }
    }

    @Override
    public int getItemCount() {
        return mHotPartitionList.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private Context context;

        @InjectView(R.id.icon_img)
        SimpleDraweeView mIconImg;
        @InjectView(R.id.title_tv)
        TextView mTitle;

        public ItemViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            ButterKnife.inject(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps for which DoubleClick.isFastClick() returns true are ignored; otherwise the
            // entry is read back from the tag set at bind time.
            if (!DoubleClick.isFastClick()) {
                HotPartition mHotPartition = (HotPartition) v.getTag();
            }
        }
    }
}
