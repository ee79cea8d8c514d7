/*
 * Shows a list of CollectGood items in a RecyclerView, each row with an image, a name, a current
 * price and an optional struck-through old price. onCreateViewHolder inflates a row and builds a
 * MyViewHolder, whose constructor binds its views and listens for taps on the row container.
 * onBindViewHolder fills those views and stores the item as that container's tag. A tap reads the
 * tag back and opens SingleGoodsDetailActivity with the item's goodId and fr. The adapter keeps
 * the caller's list by reference, so getItemCount follows its current size.
 */
package com.elnetix.app.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;
import com.elnetix.app.model.collect.CollectGood;
import com.elnetix.app.views.activity.SingleGoodsDetailActivity;

import java.util.List;

public class InnerGoodAdapter extends RecyclerView.Adapter {

    /**
     * Read on every bind and count; it must not be null, since the constructor already calls
     * size() on it.
     */
    private List<CollectGood> mCollectGood;
    /**
     * Used to inflate rows and passed to each holder, which starts the detail activity with it.
     */
    private Context context;

    public InnerGoodAdapter(Context context, List<CollectGood> mCollectGood) {
        this.context = context;
        this.mCollectGood = mCollectGood;
        Log.e("mCollectGood", "mCollectGood :" + mCollectGood.size());
    }


    @Override
    public InnerGoodAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // With a null root, the row is not attached here and the root layout params from the XML
        // are not applied; RecyclerView attaches the returned view itself.
        View v = LayoutInflater.from(context).inflate(R.layout.save_goods_inner, null);
        MyViewHolder mViewHolder = new MyViewHolder(context, v);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates MyViewHolder instances.
        MyViewHolder mViewHolder = (MyViewHolder) holder;
        mViewHolder.mGoodImg.setImageURI(Uri.parse(mCollectGood.get(position).getGoodImg()));
        mViewHolder.mGoodName.setText(mCollectGood.get(position).getGoodName());
        // The price is shown as stored, with a yuan sign in front; for example, a price of 59.9
        // shows as ¥59.9.
        mViewHolder.mGoodsPriceNew.setText("¥" + mCollectGood.get(position).getGoodPrice());
        //只在有折扣的时候显示

        if (!mCollectGood.get(position).getLastFormatPrice().isEmpty() && Double.parseDouble(mCollectGood.get(position).getLastFormatPrice()) > 0) {
            // Reached only when the old price is a non-empty number string above zero. A null or
            // non-numeric value makes the check above throw.
            mViewHolder.mGoodsPriceOld.setText("¥" + mCollectGood.get(position).getLastFormatPrice());
            mViewHolder.mGoodsPriceOld.setVisibility(View.VISIBLE);
            // setFlags replaces the paint's whole flag set rather than adding to it.
            mViewHolder.mGoodsPriceOld.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG); //中划线/删除线
        } else {
            // The view is hidden explicitly because a recycled holder may still show the old price
            // of an item bound earlier.
            mViewHolder.mGoodsPriceOld.setVisibility(View.GONE);
        }
        // The tag is set again on every bind, so a recycled row opens the item it currently shows.
        mViewHolder.mLlSingleGood.setTag(mCollectGood.get(position));
    }

    @Override
    public int getItemCount() {
        return mCollectGood.size();
    }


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

        /**
         * Injection has to run before setOnClickListener, because mLlSingleGood stays null until
         * ButterKnife fills it.
         */
        public MyViewHolder(Context context, View view) {
            super(view);
            ButterKnife.inject(this, view);
            this.context = context;
            mLlSingleGood.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The tag is the CollectGood that onBindViewHolder stored on this row container.
            CollectGood mGood = (CollectGood) view.getTag();
            Intent intent = new Intent(context, SingleGoodsDetailActivity.class);
            intent.putExtra("goodId",mGood.getGoodId());
            intent.putExtra("fr",mGood.getFr());
            context.startActivity(intent);
        }
    }
}
