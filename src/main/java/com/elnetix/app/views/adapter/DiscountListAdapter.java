/*
 * Shows a list of discount entries in a RecyclerView, with one image row for each entry, and the
 * type string of each entry decides which image to load. The adapter owns the list: setData swaps
 * it and addData appends to it, and neither one notifies the RecyclerView, so a refresh must be
 * triggered by the caller. On bind, each row's view is tagged with its entry. The holder's click
 * handler reads that tag and opens a detail screen chosen by the same type.
 */
package com.elnetix.app.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;
import com.elnetix.app.model.selected.LimitedDiscountGoods;
import com.elnetix.app.utils.DoubleClick;
import com.elnetix.app.views.activity.FlashSaleDetailActivity;
import com.elnetix.app.views.activity.SpecialellingDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class DiscountListAdapter extends RecyclerView.Adapter {
    private List<LimitedDiscountGoods> mData = new ArrayList<>();
    private Context context;

    public DiscountListAdapter(Context context) {
        this.context=context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(context).inflate(R.layout.special_performance_more,null);
        return new Holder(context,v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Holder mHolder= (Holder) holder;
        // The type string is parsed as an int, so it must be numeric. "0" loads the cover image
        // and "10" loads the img field. Any other type keeps whatever image a recycled view last
        // showed, but it still sets the tag.
        switch (Integer.parseInt(mData.get(position).getType()))
        {
            case 0:
                mHolder.mImageView.setImageURI(Uri.parse(mData.get(position).getCoverImage()));
                mHolder.itemView.setTag(mData.get(position));
                break;
            case 10:
                mHolder.mImageView.setImageURI(Uri.parse(mData.get(position).getImg()));
                mHolder.itemView.setTag(mData.get(position));
                break;
            default:
                mHolder.itemView.setTag(mData.get(position));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(List<LimitedDiscountGoods> list)
    {
        // From here on the adapter holds the caller's list itself, so a later addData appends into
        // that same list.
        mData.clear();
        mData=list;
    }
    public void addData(List<LimitedDiscountGoods> list)
    {
        mData.addAll(list);
    }
    /**
     * Row holder whose click listener covers the whole item view. It depends on onBindViewHolder
     * having tagged that view with a LimitedDiscountGoods.
     */
    public static class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private Context context;
        @InjectView(R.id.item_img)
        SimpleDraweeView mImageView;
        public Holder(Context context,View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
            this.context=context;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A click is ignored when DoubleClick.isFastClick returns true.
            if(!DoubleClick.isFastClick()) {
                LimitedDiscountGoods data = (LimitedDiscountGoods) v.getTag();
                Intent intent = new Intent();
                // The type is matched here as a string, while onBindViewHolder parses it. "0"
                // opens the flash-sale detail with id and title, and "10" opens the other detail
                // screen with AdvId.
                switch (data.getType())
                {
                    case "0":
                        intent.setClass(context, FlashSaleDetailActivity.class);
                        intent.putExtra("id", data.getId());
                        intent.putExtra("title", data.getCoverName());
                        break;
                    case "10":
                        intent.setClass(context,SpecialellingDetailActivity.class);
                        intent.putExtra("AdvId",data.getAdvId());
                        break;
                    default:
                        // Any other type returns without starting an activity.
                        return;
                }
                context.startActivity(intent);
            }
        }
    }
}
