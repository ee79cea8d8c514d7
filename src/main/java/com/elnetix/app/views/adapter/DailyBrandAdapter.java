/*
 * Shows one brand's goods followed by a trailing "more" cell. The constructor flattens
 * SelectedGoods into mSelect, and getItemViewType, onCreateViewHolder and onBindViewHolder all
 * read that list by position. A goods cell opens SingleGoodsDetailActivity for its item, and the
 * more cell opens BrandDetailActivity with the brand id. mSelect is filled only in the
 * constructor, so goods added to or removed from the SelectedGoods later do not appear.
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
import com.elnetix.app.model.goods.GoodsBrief;
import com.elnetix.app.model.selected.SelectedGoods;
import com.elnetix.app.utils.SelectEntity;
import com.elnetix.app.views.activity.BrandDetailActivity;
import com.elnetix.app.views.activity.SingleGoodsDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 每日精选专柜adapter
 */
public class DailyBrandAdapter extends RecyclerView.Adapter {

    private static final int ITEM_DATA = 0; // 单个商品
    private static final int ITEM_MORE = 1; // 更多
    /**
     * Adapter positions are indexes into this list, and each entry carries its own view type.
     */
    private final List<SelectEntity> mSelect = new ArrayList<>();
    private Context context;
    private SelectedGoods mGoods;

    public DailyBrandAdapter(Context context, SelectedGoods goods) {
        this.context = context;
        this.mGoods = goods;
        dataFormat();
    }

    @Override
    public int getItemViewType(int position) {
        return mSelect.get(position).getType();
    }

    /**
     * Three goods give four entries: positions 0 to 2 are ITEM_DATA and position 3 is ITEM_MORE.
     * An empty goods list adds nothing, not even the more cell. getGoods must not return null.
     */
    private void dataFormat() {
        List<GoodsBrief> mGoodsBrief = mGoods.getGoods();
        if (mGoodsBrief.size() > 0) {
            for (int i = 0; i < mGoodsBrief.size(); i++) {
                SelectEntity entity = new SelectEntity();
                entity.setType(ITEM_DATA);
                entity.setObject(mGoodsBrief.get(i));
                mSelect.add(entity);
            }
            SelectEntity entity = new SelectEntity();
            entity.setType(ITEM_MORE);
            mSelect.add(entity);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type always comes from an mSelect entry, which holds only ITEM_DATA or
        // ITEM_MORE, so the null fallback is not returned.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case ITEM_DATA:
                // Inflated without a parent, so the root's layout_ attributes are not applied.
                View v = LayoutInflater.from(context).inflate(R.layout.daily_brand_item, null);
                holder = new MyViewHolder(context, v);
                break;
            case ITEM_MORE:
                View view = LayoutInflater.from(context).inflate(R.layout.daily_brand_item_more, null);
                holder = new MyBrandMoreHolder(context, view);
                break;
            default:
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Reads the same type that getItemViewType returned, so each cast matches the holder class
        // that onCreateViewHolder built for that position.
        int type = mSelect.get(position).getType();
        switch (type) {
            case ITEM_DATA:
                MyViewHolder mViewHolder = (MyViewHolder) holder;
                GoodsBrief goodsDetail = (GoodsBrief) mSelect.get(position).getObject();
                mViewHolder.mGoodImg.setImageURI(Uri.parse(goodsDetail.getGoodsImg()));
                mViewHolder.mGoodsPriceNew.setText("¥" + goodsDetail.getGoodsPrice());
                mViewHolder.mGoodsPriceNew.setTextColor(context.getResources().getColor(R.color.price_new));
                // getLastFormatPrice() must be non-null and, when non-empty, a number string
                // such as "12" or "12.5". "0" or a negative value hides the old
                // price.
                if (!goodsDetail.getLastFormatPrice().isEmpty() && Double.parseDouble(goodsDetail.getLastFormatPrice()) > 0) {
                    mViewHolder.mGoodsPriceOld.setText("¥" + goodsDetail.getLastFormatPrice());
                    mViewHolder.mGoodsPriceOld.setVisibility(View.VISIBLE);
                    // setFlags replaces every paint flag with strike-through plus anti-alias, so
                    // the old price draws crossed out.
                    mViewHolder.mGoodsPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                } else {
                    mViewHolder.mGoodsPriceOld.setVisibility(View.GONE);
                }
                // The tag goes on mLlSingleGood because MyViewHolder registers its click listener
                // on that view, and onClick reads the GoodsBrief from it.
                mViewHolder.mLlSingleGood.setTag(goodsDetail);
                break;
            case ITEM_MORE:
                MyBrandMoreHolder mHolder = (MyBrandMoreHolder) holder;
                // Sets a fresh listener on each bind. It reads mGoods when clicked, so every more
                // cell opens the same brand.
                mHolder.ivMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, BrandDetailActivity.class);
                        intent.putExtra("id", mGoods.getBrandId());
                        context.startActivity(intent);
                    }
                });
                break;
            default:
                break;
        }

    }

    @Override
    public int getItemCount() {
        return mSelect.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private Context context;
        @InjectView(R.id.good_img)
        SimpleDraweeView mGoodImg;
        @InjectView(R.id.goods_price_new)
        TextView mGoodsPriceNew;
        @InjectView(R.id.goods_price_old)
        TextView mGoodsPriceOld;
        @InjectView(R.id.ll_single_good)
        LinearLayout mLlSingleGood;

        public MyViewHolder(Context context, View view) {
            super(view);
            // inject must come before setOnClickListener, because mLlSingleGood stays null until
            // ButterKnife fills it.
            ButterKnife.inject(this, view);
            this.context = context;
            mLlSingleGood.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Depends on onBindViewHolder having tagged this view with its GoodsBrief. The goods
            // id and fr value go out as the extras "goodId" and "fr".
            GoodsBrief mGood = (GoodsBrief) view.getTag();
            Intent intent = new Intent(context, SingleGoodsDetailActivity.class);
            intent.putExtra("goodId", mGood.getGoodsId());
            intent.putExtra("fr", mGood.getFr());
            context.startActivity(intent);
        }
    }

    public class MyBrandMoreHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.iv_more)
        ImageView ivMore;

        public MyBrandMoreHolder(Context context, View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }
}
