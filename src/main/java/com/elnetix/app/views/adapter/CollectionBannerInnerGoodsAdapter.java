/*
 * Shows a plain list of goods, one GoodsBrief per row, each with image, name, price and an
 * optional struck-through old price. setmData supplies the list, and onBindViewHolder fills each
 * row and stores its GoodsBrief as the row view's tag. The holder's click handler reads that tag
 * to open SingleGoodsDetailActivity. Every row uses the same layout and holder, so no view type is
 * needed.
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

public class CollectionBannerInnerGoodsAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty, so getItemCount returns 0 before any data is set.
     */
    private List<GoodsBrief> mData; //合集内商品数据

    private Context context;

    public CollectionBannerInnerGoodsAdapter(Context context) {
        this.context = context;
        this.mData = new ArrayList<>();
    }

    //设置数据
    public void setmData(List<GoodsBrief> data) {
        // Keeps the caller's list itself and does not call notifyDataSetChanged. The caller must
        // refresh the list view afterwards, and later changes to that list show on the next bind.
        this.mData = data;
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
            mHolder.mPrice.setText("¥" + item.getGoodsPrice());

            //格式化处理
            if (!TextUtils.isEmpty(item.getLastFormatPrice()) && Integer.parseInt(item
                    .getLastFormatPrice()) > 0) {
                // Reached only when the old price is non-empty and parses as an integer above 0.
                // For example, "199" shows struck as "¥199", while "" or "0" hides it.
                mHolder.mLinePrice.setVisibility(View.VISIBLE);
                mHolder.mLinePrice.setText("¥" + item.getLastFormatPrice());
                mHolder.mLinePrice.getPaint().setFlags(mHolder.mLinePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                // GONE, unlike the INVISIBLE used in the detail adapter, frees the old price's
                // space in the row.
                mHolder.mLinePrice.setVisibility(View.GONE);
            }

            // The tag is how onClick learns which goods this row now shows. It is rewritten on
            // every bind, so recycled rows open the right goods.
            mHolder.itemView.setTag(item);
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

        public itemViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            ButterKnife.inject(this, itemView);
            // The listener is set once, on the whole row, so it must read the current goods from
            // the tag rather than from a captured value.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            //双击屏蔽
            if (DoubleClick.isFastClick()) {
                return;
            }

            // The tag is set only in onBindViewHolder, so a row without it yields null and nothing
            // opens. Otherwise the detail screen receives goodId and fr.
            final GoodsBrief mGood = (GoodsBrief) v.getTag();
            if (mGood != null) {
                Intent intent = new Intent(context, SingleGoodsDetailActivity.class);
                intent.putExtra("goodId", mGood.getGoodsId());
                intent.putExtra("fr", mGood.getFr());
                context.startActivity(intent);
            }
        }
    }
}
