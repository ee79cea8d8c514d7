/*
 * Builds a mixed RecyclerView list: one goods cell per GoodsDetail, then one trailing "more" cell,
 * or no cells at all for an empty list. The constructor flattens the goods into SelectEntity
 * wrappers, each tagged with a view type. getItemViewType, onCreateViewHolder and onBindViewHolder
 * all switch on that tag, so each holder matches its entry. Tapping a goods cell opens its detail
 * screen through the tag set at bind time, and tapping the more image opens a category list.
 */
package com.elnetix.app.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;
import com.elnetix.app.model.goods.GoodsDetail;
import com.elnetix.app.utils.SelectEntity;
import com.elnetix.app.views.activity.CateGoodsAcitivity;
import com.elnetix.app.views.activity.SingleGoodsDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 全球馆适配器
 */
public class GlobalGoodsAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * View-type tags stored in each SelectEntity; the cases in onCreateViewHolder and
     * onBindViewHolder must match these values.
     */
    private static final int ITEM_MORE = 1;
    private static final int ITEM_DATA = 0;
    /**
     * Final and filled only by the constructor, and nothing later adds or removes entries, so the
     * item count stays fixed for the adapter's life.
     */
    private final List<SelectEntity> mSelect = new ArrayList<>();

    // 商品列表末尾追加一个“更多”项
    public GlobalGoodsAdapter(Context context, List<GoodsDetail> mCollectGood) {
        this.context = context;
        dataFormat(mCollectGood);
    }

    /**
     * Example: three goods give the entries DATA, DATA, DATA, MORE, four in all, with the goods at
     * positions 0 to 2. An empty input gives zero entries, not a lone more cell, because the more
     * entry is added only inside the size check. The caller's list is read once, and later changes
     * to it are not seen.
     */
    private void dataFormat(List<GoodsDetail> mCollectGood) {
        if (mCollectGood.size() > 0) {
            for (int i = 0; i < mCollectGood.size(); i++) {
                SelectEntity entity = new SelectEntity();
                entity.setType(ITEM_DATA);
                entity.setObject(mCollectGood.get(i));
                mSelect.add(entity);
            }
            SelectEntity entity = new SelectEntity();
            entity.setType(ITEM_MORE);
            mSelect.add(entity);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView asks for this type before onCreateViewHolder, so the value returned here
        // decides which holder class gets built.
        return mSelect.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // The holder would stay null for any type other than the two constants, but only those two
        // are ever stored in mSelect.
        RecyclerView.ViewHolder holder = null;
        switch (type) {
            case ITEM_DATA:
                View v = LayoutInflater.from(context).inflate(R.layout.global_goods, null);
                holder = new MyViewHolder(context, v);
                break;
            case ITEM_MORE:
                View view_more = LayoutInflater.from(context).inflate(R.layout.global_goods_more, null);
                holder = new MyMoreHolder(context, view_more);
                break;
        }
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The type is read from the same entry that getItemViewType used, so each cast below
        // matches the holder created for that position.
        int type = mSelect.get(i).getType();
        switch (type) {
            case ITEM_DATA:
                MyViewHolder mViewHolder = (MyViewHolder) holder;
                GoodsDetail goodsDetail = (GoodsDetail) mSelect.get(i).getObject();
                mViewHolder.mGoodImg.setImageURI(Uri.parse(goodsDetail.getGoodsImg()));
                mViewHolder.mGoodName.setText(goodsDetail.getGoodsName());
                mViewHolder.mGoodsPriceNew.setTextColor(context.getResources().getColor(R.color.price_new));
                mViewHolder.mGoodsPriceNew.setText("¥" + goodsDetail.getGoodsPrice());
                // isEmpty is called directly, so the value must not be null. A non-empty value
                // must be a number string, or parseDouble throws.
                if (!goodsDetail.getLastFormatPrice().isEmpty() && Double.parseDouble(goodsDetail.getLastFormatPrice()) > 0) {
                    mViewHolder.mGoodsPriceOld.setText("¥" + goodsDetail.getLastFormatPrice());
                    mViewHolder.mGoodsPriceOld.setVisibility(View.VISIBLE);
                    // Unlike the other adapters, this replaces all paint flags with just
                    // strike-through and anti-aliasing instead of OR-ing into the existing flags.
                    mViewHolder.mGoodsPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                } else {
                    mViewHolder.mGoodsPriceOld.setVisibility(View.GONE);
                }
                // The tag goes on the inner layout, the view MyViewHolder listens on, so onClick
                // reads the goods from there.
                mViewHolder.mLlSingleGood.setTag(goodsDetail);
                break;
            case ITEM_MORE:
                MyMoreHolder mHolder = (MyMoreHolder) holder;
                // A new listener is attached on every bind and replaces the previous one. The
                // extras are fixed strings, so every tap on more opens the same category list.
                mHolder.ivMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(context, CateGoodsAcitivity.class);
                        intent.putExtra("icon_type", "11");
                        intent.putExtra("type", "18");
                        intent.putExtra("title", "全球极速达");
                        intent.putExtra("quicklyEnterfr", "");
                        context.startActivity(intent);
                    }
                });
                break;
        }
    }


    @Override
    public int getItemCount() {
        return mSelect.size();
    }

    /**
     * An inner, non-static class, so each holder also keeps a reference to its adapter next to the
     * passed Context.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @InjectView(R.id.good_img)
        SimpleDraweeView mGoodImg;
        @InjectView(R.id.good_name)
        TextView mGoodName;
        @InjectView(R.id.goods_price_new)
        TextView mGoodsPriceNew;
        @InjectView(R.id.goods_price_old)
        TextView mGoodsPriceOld;
        @InjectView(R.id.ll_single_good)
        LinearLayout mLlSingleGood;
        private Context context;

        public MyViewHolder(Context context, View view) {
            super(view);
            ButterKnife.inject(this, view);
            this.context = context;
            mLlSingleGood.setOnClickListener(this);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.ll_single_good:
                    // Reads back the goods stored by onBindViewHolder. The tag is rewritten on
                    // every bind, so it follows the cell's current entry.
                    GoodsDetail mGood = (GoodsDetail) view.getTag();
                    Intent intent = new Intent(context, SingleGoodsDetailActivity.class);
                    intent.putExtra("goodId", mGood.getGoodsId());
                    intent.putExtra("fr", mGood.getFr());
                    context.startActivity(intent);
                    break;
            }
        }
    }

    /**
     * Holds only the image; its click listener is attached in onBindViewHolder, not here.
     */
    public class MyMoreHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.iv_more)
        ImageView ivMore;

        public MyMoreHolder(Context context, View view) {
            super(view);
            ButterKnife.inject(this, view);
        }

    }
}
