/*
 * Shows goods in a RecyclerView, one row per GoodsDetail, and opens the detail screen when a row
 * is tapped. setData replaces the adapter's own list and addData appends to it, and each is
 * followed by a full refresh. onBindViewHolder fills a reused holder from the item at that
 * position and stores the item as the row's tag. The holder's click handler reads that tag back,
 * so a row does something only once it has been bound.
 */
package com.elnetix.app.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;
import com.elnetix.app.model.goods.GoodsDetail;
import com.elnetix.app.utils.DoubleClick;
import com.elnetix.app.views.activity.SingleGoodsDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class GlobalAllGoodsAdapter extends RecyclerView.Adapter {
    /**
     * Owned list that drives getItemCount and binding; it starts empty, so no rows show until data
     * arrives.
     */
    private List<GoodsDetail> mData = new ArrayList<>();
    private Context context;

    public GlobalAllGoodsAdapter(Context context) {
        this.context = context;
    }


    /**
     * Replaces the whole list. An empty list still clears the rows and also shows a short toast.
     * data must not be null, because size() is called on it first.
     */
    @SuppressWarnings("unchecked")
    public void setData(List<GoodsDetail> data) {
        if (data.size() == 0) {
            Toast.makeText(context, "找不到你想要的商品!", Toast.LENGTH_SHORT).show();
        }
        mData.clear();
        // From here on the adapter holds its own copy of the caller's list, and addData appends
        // into that copy.
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends a page of items to the end, so earlier rows keep their positions. Null or empty
     * input adds nothing but still triggers a full refresh.
     */
    public void addData(List<GoodsDetail> list) {
        if (list != null && list.size() > 0) {
            mData.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with no parent, so the root layout params from the XML are not resolved against
        // the RecyclerView.
        View v = LayoutInflater.from(context).inflate(R.layout.topic_detail_item, null);
        RecyclerView.ViewHolder holder = new itemViewHolder(context, v);
        return holder;
    }


    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // onCreateViewHolder only ever builds itemViewHolder, so this check holds for every row.
        if (holder instanceof itemViewHolder) {
            final itemViewHolder mHolder = (itemViewHolder) holder;
            GoodsDetail item = mData.get(i);
            // getGoodsImg must not be null, because Uri.parse throws on null.
            mHolder.mGoodImg.setImageURI(Uri.parse(item.getGoodsImg()));
            mHolder.mGoodsName.setText(item.getGoodsName());
            mHolder.mPrice.setText("¥" + item.getGoodsPrice());
            // The old price is struck through and shown only when it parses to a positive number.
            // Decimal strings such as "12.5" are accepted. Both branches set
            // visibility because holders are reused.
            if (!TextUtils.isEmpty(item.getLastFormatPrice()) && Double.parseDouble(item.getLastFormatPrice()) > 0) {
                mHolder.mLinePrice.setVisibility(View.VISIBLE);
                mHolder.mLinePrice.setText("¥" + item.getLastFormatPrice());
                // OR-ing the flag adds the strike line and keeps the paint's other flags. Doing it
                // again on a recycled holder changes nothing.
                mHolder.mLinePrice.getPaint().setFlags(mHolder.mLinePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                mHolder.mLinePrice.setVisibility(View.GONE);
            }
            Log.e("fast", "----" + item.getIsFast());
            // 快速发货标识
            if (!TextUtils.isEmpty(item.getIsFast())) {
                mHolder.expressIcon.setVisibility(View.VISIBLE);
                switch (Integer.parseInt(item.getIsFast())) {
                    default:
                        break;
                }
            } else {
                mHolder.expressIcon.setVisibility(View.GONE);
            }
            // The tag is how onClick learns which item the row shows. It is set on every bind, so
            // a recycled row opens the item it currently shows.
            mHolder.itemView.setTag(item);
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * Static, so it holds no link to the adapter; the Context needed to start activities is passed
     * in.
     */
    public static class itemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @InjectView(R.id.goods_img)
        SimpleDraweeView mGoodImg;
        @InjectView(R.id.good_name_tv)
        TextView mGoodsName;
        @InjectView(R.id.goods_price_tv)
        TextView mPrice;
        @InjectView(R.id.goods_price_line_tv)
        TextView mLinePrice;
        @InjectView(R.id.express_icon)
        ImageView expressIcon;
        private String fr;
        private Context context;

        public itemViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            ButterKnife.inject(this, itemView);
            // The whole row is the click target. The listener is set once per holder, not on every
            // bind.
            itemView.setOnClickListener(this);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onClick(View v) {
            //屏蔽按钮多次点击事件
            if (!DoubleClick.isFastClick()) {
                // The tag is null if the row was never bound, and then the tap is ignored.
                GoodsDetail mGood = (GoodsDetail) v.getTag();
                if (mGood != null) {
                    Intent intent = new Intent(context, SingleGoodsDetailActivity.class);
                    // The goods id and its fr value go to the detail activity as the extras goodId
                    // and fr.
                    intent.putExtra("goodId", mGood.getGoodsId());
                    intent.putExtra("fr", mGood.getFr());
                    context.startActivity(intent);
                }
            }
        }
    }
}
