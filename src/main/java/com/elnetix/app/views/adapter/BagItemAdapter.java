/*
 * Shows a flat list of Cart entries with the same item layout BagAdapter uses, binding only the
 * goods title and image; the other views keep whatever the layout holds. setData keeps the list it
 * is given and redraws. Clicks on the row and on item_box reach handlers in Holder that do
 * nothing.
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
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;
import com.elnetix.app.model.order.Cart;

import java.util.ArrayList;
import java.util.List;

public class BagItemAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<Cart> data = new ArrayList<>();

    public BagItemAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every position uses the same layout, so viewType is not used.
        View v = LayoutInflater.from(context).inflate(R.layout.bag_item_item, null);
        return new Holder(context, v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Holder mHolder = (Holder) holder;
        Cart item = data.get(position);
        mHolder.mTitle.setText(item.getGoodsName());
        // Uri.parse needs a non-null image string, so a null image clears the view instead.
        mHolder.mGoodsImg.setImageURI(item.getGoodsImg() == null ? null : Uri.parse(item.getGoodsImg()));
    }

    public void setData(List<Cart> data) {
        // The caller's list is kept as the same reference, so later changes to it show after the
        // next notify call.
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @InjectView(R.id.bag_item_goods_title_tv)
        TextView mTitle;
        @InjectView(R.id.bag_goods_img)
        SimpleDraweeView mGoodsImg;
        @InjectView(R.id.bag_item_color_tv)
        TextView mColor;
        @InjectView(R.id.bag_item_size_tv)
        TextView mSize;
        @InjectView(R.id.bag_goods_price_tv)
        TextView mPrice;
        @InjectView(R.id.goods_count_tv)
        TextView mCount;
        private Context context;

        /**
         * ButterKnife.inject binds the six fields and also wires item_box to onItemBoxClick.
         */
        public Holder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            ButterKnife.inject(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

        }
        /**
         * Called by the item_box listener that injection attaches; the body is empty, so the tap
         * has no effect.
         */
        @OnClick(R.id.item_box)
        public void onItemBoxClick() {

        }
    }
}
