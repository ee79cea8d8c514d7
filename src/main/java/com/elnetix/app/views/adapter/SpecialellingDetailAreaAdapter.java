/*
 * Feeds a RecyclerView with one header image followed by a list of goods rows, all taken from a
 * single AdvGoodsWrapper. Position 0 always uses the header view type and every later position
 * uses the item type, so item positions are shifted by one against the wrapper's goods list.
 * setData replaces the wrapper and addData appends goods, and both ask the list to redraw
 * everything. Tapping a goods row reads the GoodsBrief stored as the row's tag during binding and
 * opens SingleGoodsDetailActivity for it.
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
import com.elnetix.app.model.goods.AdvGoodsWrapper;
import com.elnetix.app.model.goods.GoodsBrief;
import com.elnetix.app.utils.DoubleClick;
import com.elnetix.app.views.activity.SingleGoodsDetailActivity;

import java.util.List;

public class SpecialellingDetailAreaAdapter extends RecyclerView.Adapter {

    /**
     * View type of the header at position 0; TYPE_1 marks every goods row after it.
     */
    private static final int TYPE_0 = 0;
    private static final int TYPE_1 = 1;

    /**
     * Holds the cover used by the header and the goods list used by the rows; it stays null until
     * setData is called, which keeps the item count at 0.
     */
    private AdvGoodsWrapper mData;
    private Context context;

    public SpecialellingDetailAreaAdapter(Context context) {
        this.context = context;
    }

    public void setData(AdvGoodsWrapper data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    /**
     * Appends to the wrapper's own goods list, so setData must have supplied a wrapper first; the
     * header stays at position 0 and the new goods follow the old ones.
     */
    public void addData(List<GoodsBrief> list) {
        mData.getGoodsBriefs().addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_0:
                // Inflated with no parent, so the root's layout params from the XML are not
                // applied here.
                View headerView = LayoutInflater.from(context).inflate(R.layout.topic_detail_header, null);
                holder = new headerViewHolder(context, headerView);
                break;

            case TYPE_1:
                 View v = LayoutInflater.from(context).inflate(R.layout.topic_detail_item, null);
                 holder = new itemViewHolder(context, v);
                break;

            default:
                break;
        }

        // Null is returned for any view type other than the two above, but getItemViewType only
        // yields those two.
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_0:
                if (holder instanceof headerViewHolder) {
                    headerViewHolder mHolder = (headerViewHolder) holder;
                    mHolder.mHeaderImg.setImageURI(Uri.parse(mData.getCover().getIcon()));
                }

                break;

            case TYPE_1:
                if (holder instanceof itemViewHolder) {
                    itemViewHolder mHolder = (itemViewHolder) holder;
                    // Item positions start at 1 because the header takes 0; for example, position
                    // 1 shows goods index 0 and position 5 shows index 4.
                    GoodsBrief item = mData.getGoodsBriefs().get(position - 1);
                    mHolder.mGoodImg.setImageURI(Uri.parse(item.getGoodsImg()));
                    mHolder.mGoodsName.setText(item.getGoodsName());
                    mHolder.mPrice.setText("¥" + item.getGoodsPrice());
                    // The old price must be a numeric string such as "99" or "99.5". Empty or zero
                    // hides it.
                    if (!TextUtils.isEmpty(item.getLastFormatPrice()) && Double.parseDouble(item.getLastFormatPrice()) > 0) {
                        mHolder.mLinePrice.setVisibility(View.VISIBLE);
                        mHolder.mLinePrice.setText("¥" + item.getLastFormatPrice());
                        // Adds the strike-through while keeping the existing paint flags.
                        mHolder.mLinePrice.getPaint().setFlags(mHolder.mLinePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    } else {
                        mHolder.mLinePrice.setVisibility(View.GONE);
                    }

                    // This tag is what itemViewHolder.onClick reads to know which goods to open.
                    mHolder.itemView.setTag(item);
                }

                break;

            default:
                break;

        }

    }

    @Override
    public int getItemViewType(int position) {

        // Example: with three goods the count is 4, giving view types 0, 1, 1, 1.
        return position == 0 ? TYPE_0 : TYPE_1;
    }

    @Override
    public int getItemCount() {

        // The count is the number of goods plus one for the header, or 0 when there is no wrapper
        // or no list, so an empty goods list still shows the header alone.
        int size = 0;

        if (mData != null && mData.getGoodsBriefs() != null) {
            size = mData.getGoodsBriefs().size() + 1;
        }

        return size;
    }

    /**
     * Holder for the header image; it registers itself as click listener, but its onClick does
     * nothing.
     */
    public static class headerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private Context context;
        @InjectView(R.id.top_img)
        SimpleDraweeView mHeaderImg;

        public headerViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            ButterKnife.inject(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

        }
    }

    public static class itemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @InjectView(R.id.good_name_tv)
        TextView mGoodsName;
        @InjectView(R.id.goods_img)
        SimpleDraweeView mGoodImg;
        @InjectView(R.id.goods_price_tv)
        TextView mPrice;
        @InjectView(R.id.goods_price_line_tv)
        TextView mLinePrice;
        private Context context;

        public itemViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            ButterKnife.inject(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Only a tap that DoubleClick does not report as fast goes on; a null tag means the
            // row was never bound, and the tap is ignored.
            if (!DoubleClick.isFastClick()) {
                GoodsBrief mGood = (GoodsBrief) v.getTag();
                if (mGood != null) {
                    Intent intent = new Intent(context, SingleGoodsDetailActivity.class);
                    // The detail activity receives the goods id under "goodId" and the fr value
                    // under "fr".
                    intent.putExtra("goodId", mGood.getGoodsId());
                    intent.putExtra("fr", mGood.getFr());
                    context.startActivity(intent);
                }
            }
        }
    }


}
