/*
 * Lists product briefs in a RecyclerView, one row per GoodsBrief, with an image, name, current
 * price and an optional struck-through old price. setProductList copies the given list into the
 * adapter's own list without notifying the view. Binding stores each GoodsBrief as the row's tag,
 * and a tap that DoubleClick does not flag as fast opens SingleGoodsDetailActivity for that goods
 * id.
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

public class SubjectDetailItemAdapter extends RecyclerView.Adapter {
 
    /**
     * Owned by the adapter and never reassigned; setProductList refills it, so later changes to
     * the caller's list do not show up here.
     */
    private List<GoodsBrief> items = new ArrayList<>();
 
    private Context context;

    public SubjectDetailItemAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the contents but does not call notifyDataSetChanged, so the caller must refresh the
     * view.
     */
    public void setProductList(List<GoodsBrief> data) {
        items.clear();
        items.addAll(data);
    }
 
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
 
        // Inflated against parent with attachToRoot false, so the row's XML layout params apply
        // and RecyclerView attaches the row itself.
        View v = LayoutInflater.from(context).inflate(R.layout.subject_detail_item_list_item, parent, false);
        ProductViewHolder holder = new ProductViewHolder(context, v);
 
        return holder;
    }
 
 
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
 
        // Casts without a check, since onCreateViewHolder only ever creates ProductViewHolder.
        ProductViewHolder mHolder = (ProductViewHolder) holder;
        GoodsBrief item = items.get(position);
        mHolder.itemView.setTag(item);
 
        mHolder.mImageView.setImageURI(Uri.parse(item.getGoodsImg()));
        mHolder.mGoodNameText.setText(item.getGoodsName());
        mHolder.mGoodsPrice.setText("¥" + item.getGoodsPrice());
        // The old price shows only when it parses as a number above 0, such as "99" or "99.5".
        if (!TextUtils.isEmpty(item.getLastFormatPrice()) && Double.parseDouble(item.getLastFormatPrice()) > 0) {
            mHolder.mGoodsLinePrice.setText("¥" + item.getLastFormatPrice());
            // setFlags replaces all paint flags with anti-aliasing plus strike-through, so any
            // other flag already on the paint is dropped.
            mHolder.mGoodsLinePrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
            mHolder.mGoodsLinePrice.setVisibility(View.VISIBLE);
        } else {
            mHolder.mGoodsLinePrice.setVisibility(View.GONE);
        }
    }
 
    @Override
    public int getItemCount() {
 
        return items.size();
    }
 
    public static class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
 
        @InjectView(R.id.goods_img)
        SimpleDraweeView mImageView;
        @InjectView(R.id.goods_name_tv)
        TextView mGoodNameText;
        @InjectView(R.id.goods_price_tv)
        TextView mGoodsPrice;
        @InjectView(R.id.goods_price_line_tv)
        TextView mGoodsLinePrice;

        private Context context;
 
        public ProductViewHolder(Context context, View view) {
            super(view);
            this.context = context;
            ButterKnife.inject(this, view);
            view.setOnClickListener(this);
        }
 
        @Override
        public void onClick(View v) {
            if (!DoubleClick.isFastClick()) {
                GoodsBrief item = (GoodsBrief) v.getTag();
                // A null tag or a tag without a goods id is ignored.
                if (item != null && !TextUtils.isEmpty(item.getGoodsId())) {

                    Intent intent = new Intent(context, SingleGoodsDetailActivity.class);
                    intent.putExtra("goodId", item.getGoodsId());
                    intent.putExtra("fr", item.getFr());
                    context.startActivity(intent);
                }
            }
        }
    }
}
