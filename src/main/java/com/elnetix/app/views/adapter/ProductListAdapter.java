/*
 * Shows goods tiles and, when isAll is true, one extra tile after the last item that opens a
 * full-list screen. setProductList replaces the goods and records a cover id and title; binding
 * the extra tile copies them into its holder for the click handler to send on. Goods tiles carry
 * their GoodsBrief as the view tag and open the detail screen, while the extra tile's null tag
 * tells the handler which screen to open.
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
import com.elnetix.app.views.activity.NormalBannerActivity;
import com.elnetix.app.views.activity.SingleGoodsDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表
 */
public class ProductListAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Also handed to each holder; it decides whether getItemCount adds the extra tile.
     */
    private boolean isAll = true;
    /**
     * The cover id and title this adapter's extra tile opens. They are copied into the holder
     * when the extra tile is bound.
     */
    private String id = "0";
    private String title;

    public ProductListAdapter(Context context, boolean isAll) {
        this.context = context;
        this.isAll = isAll;
    }

    /**
     * Owned by the adapter: setProductList copies the entries in rather than keeping the caller's
     * list.
     */
    private List<GoodsBrief> items = new ArrayList<GoodsBrief>();

    public void setProductList(List<GoodsBrief> data, String coverId, String titleName) {
        // Clearing first makes this a replacement, not an append; no change notification is sent
        // here.
        items.clear();
        items.addAll(data);
        id = coverId;
        title = titleName;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_main_fragment_product_list_item, null);
        ProductViewHolder holder = new ProductViewHolder(context, isAll, v);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ProductViewHolder mHolder = (ProductViewHolder) holder;

        // Positions below items.size() are goods; with 3 items and isAll true, positions 0 to 2
        // are goods and position 3 is the extra tile.
        if (position < items.size()) {
            GoodsBrief item = items.get(position);
            mHolder.itemView.setTag(item);
            mHolder.mImageView.setImageURI(Uri.parse(item.getGoodsImg()));
            mHolder.mGoodNameText.setText(item.getGoodsName());

            mHolder.mGoodsPrice.setText("¥" + item.getGoodsPrice());
            if (!TextUtils.isEmpty(item.getLastFormatPrice()) && Double.parseDouble(item.getLastFormatPrice()) > 0) {
                mHolder.mGoodsLinePrice.setText("¥" + item.getLastFormatPrice());
                // The flags are set outright to strike-through plus anti-aliasing, replacing any
                // others the paint had.
                mHolder.mGoodsLinePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                mHolder.mGoodsLinePrice.setVisibility(View.VISIBLE);
            } else {
                mHolder.mGoodsLinePrice.setVisibility(View.GONE);
            }

        } else {
            // trailing entry that opens the full list
            mHolder.itemView.setTag(null);
            // Copied on each bind, since a holder may serve goods tiles and the extra tile in turn
            // and only this branch sets these fields.
            mHolder.coverId = id;
            mHolder.titleName = title;
            // The texts are emptied and the struck price hidden so that a holder recycled from a
            // goods tile keeps none of its old values.
            mHolder.mGoodNameText.setText("");
            mHolder.mGoodsPrice.setText("");
            mHolder.mGoodsLinePrice.setVisibility(View.GONE);
            // A res:/ URI built from the drawable's resource id makes the same image view show a
            // bundled drawable instead of a goods image URI.
            String path = "res:/" + R.drawable.product_list_more;
            mHolder.mImageView.setImageURI(Uri.parse(path));
        }

    }

    @Override
    public int getItemCount() {
        // With isAll false the count equals items.size(), so the extra-tile branch in
        // onBindViewHolder is never reached.
        return isAll ? items.size() + 1 : items.size();
    }

    public static class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private Context context;
        private boolean isAll;
        private String coverId;
        private String titleName;

        public ProductViewHolder(Context context, boolean isAll, View view) {
            super(view);
            this.context = context;
            this.isAll = isAll;
            ButterKnife.inject(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (!DoubleClick.isFastClick()) {
                GoodsBrief item = (GoodsBrief) v.getTag();
                // A null tag marks the extra tile, which opens the full list with its adapter's
                // cover id and title.
                if (item == null) {
                    Intent intent = new Intent(context, NormalBannerActivity.class);
                    intent.putExtra("coverId", coverId);
                    intent.putExtra("titleName", titleName);
                    context.startActivity(intent);
                } else {
                    // A goods item with an empty id opens nothing.
                    if (!TextUtils.isEmpty(item.getGoodsId())) {
                        Intent intent = new Intent(context, SingleGoodsDetailActivity.class);
                        intent.putExtra("goodId", item.getGoodsId());
                        intent.putExtra("fr", item.getFr());
                        context.startActivity(intent);
                    }
                }
            }
        }

        @InjectView(R.id.goods_img)
        SimpleDraweeView mImageView;        //商品图片
        @InjectView(R.id.goods_name_tv)
        TextView mGoodNameText;             //商品名称
        @InjectView(R.id.goods_price_tv)
        TextView mGoodsPrice;               //商品价格
        @InjectView(R.id.goods_price_line_tv)
        TextView mGoodsLinePrice;           //原价
    }
}
