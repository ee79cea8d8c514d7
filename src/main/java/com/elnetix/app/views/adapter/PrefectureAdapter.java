/*
 * Shows goods as rows with an image, a name, a price, an optional struck-through earlier price and
 * a delivery icon, and opens the detail screen when a row is tapped. setData replaces the list and
 * addData appends to it, and each is followed by a full redraw. Each bind stores the row's
 * GoodsBrief as the view tag, and the holder's click handler reads it back to fill the detail
 * Intent.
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
import com.elnetix.app.model.goods.GoodsBrief;
import com.elnetix.app.utils.DoubleClick;
import com.elnetix.app.views.activity.SingleGoodsDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品展示界面
 */
public class PrefectureAdapter extends RecyclerView.Adapter {

    private Context context;

    public PrefectureAdapter(Context context) {
        this.context = context;
    }

    /**
     * Empty until setData, so the count starts at 0; after setData this is the caller's own list
     * object, not a copy.
     */
    private List<GoodsBrief> mData = new ArrayList<>();

    public void setData(List<GoodsBrief> data) {
        Log.e("setData", "----setData" + data.size());

        // An empty list still replaces the current one below, so the rows disappear while the
        // not-found toast shows.
        if (data.size() == 0)
            Toast.makeText(context, "找不到你想要的商品!", Toast.LENGTH_SHORT).show();

        // Only a different list object is cleared; clearing the same object passed in again would
        // wipe the data just handed in.
        if (mData != data) mData.clear();
        mData = data;
        notifyDataSetChanged();
    }

    public void addData(List<GoodsBrief> list) {
        // Null or empty input adds nothing but still redraws; otherwise the entries go into
        // whatever list setData last stored.
        if (list != null && list.size() > 0) mData.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.topic_detail_item, null);
        RecyclerView.ViewHolder holder = new itemViewHolder(context, v);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof itemViewHolder) {
            itemViewHolder mHolder = (itemViewHolder) holder;
            GoodsBrief item = mData.get(position);
            mHolder.mGoodImg.setImageURI(Uri.parse(item.getGoodsImg()));
            mHolder.mGoodsName.setText(item.getGoodsName());
            // The price string is shown as given after a ¥ sign, so "128" becomes "¥128".
            mHolder.mPrice.setText("¥" + item.getGoodsPrice());

            // The struck-through original price shows only when it parses to a positive number,
            // such as "99" or "99.5".
            if (!TextUtils.isEmpty(item.getLastFormatPrice()) && Double.parseDouble(item.getLastFormatPrice()) > 0) {
                mHolder.mLinePrice.setVisibility(View.VISIBLE);
                mHolder.mLinePrice.setText("¥" + item.getLastFormatPrice());
                // The strike-through flag is ORed into the paint's existing flags, which keeps the
                // others.
                mHolder.mLinePrice.getPaint().setFlags(mHolder.mLinePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                mHolder.mLinePrice.setVisibility(View.GONE);
            }

            // Visibility is set in every branch because a recycled row may carry an earlier item's
            // state. "1" shows express_left_jisu, "0" shows express_left_haitao, and any other
            // number or an empty value hides the icon.
            if (!TextUtils.isEmpty(item.getIsFast())) {
                switch (Integer.parseInt(item.getIsFast())) {
                    case 1: //极速特卖
                        mHolder.expressIcon.setVisibility(View.VISIBLE);
                        mHolder.expressIcon.setImageResource(R.drawable.express_left_jisu);
                        break;

                    case 0: //标配海淘
                        mHolder.expressIcon.setVisibility(View.VISIBLE);
                        mHolder.expressIcon.setImageResource(R.drawable.express_left_haitao);
                        break;

                    default:
                        mHolder.expressIcon.setVisibility(View.GONE);
                        break;
                }
            } else {
                mHolder.expressIcon.setVisibility(View.GONE);
            }

            // The tag is rewritten on every bind, so a recycled row's click refers to the item it
            // currently shows.
            mHolder.itemView.setTag(item);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class itemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private Context context;
        private String fr;

        @InjectView(R.id.goods_img)
        SimpleDraweeView mGoodImg;                   //商品图片
        @InjectView(R.id.good_name_tv)
        TextView mGoodsName;                         //商品名
        @InjectView(R.id.goods_price_tv)
        TextView mPrice;                             //商品价格
        @InjectView(R.id.goods_price_line_tv)
        TextView mLinePrice;                         //商品原价钱
        @InjectView(R.id.express_icon)
        ImageView expressIcon;                       //快递图标

        public itemViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            ButterKnife.inject(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps for which DoubleClick.isFastClick() returns true are dropped, and a row with no
            // tag opens nothing.
            if (!DoubleClick.isFastClick()) {
                GoodsBrief mGood = (GoodsBrief) v.getTag();
                if (mGood != null) {
                    Intent intent = new Intent(context, SingleGoodsDetailActivity.class);
                    // The detail screen receives the goods id under "goodId" and the item's fr
                    // value under "fr".
                    intent.putExtra("goodId", mGood.getGoodsId());
                    intent.putExtra("fr", mGood.getFr());
                    context.startActivity(intent);
                }
            }
        }
    }
}
