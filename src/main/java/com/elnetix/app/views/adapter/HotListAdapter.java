/*
 * Shows SaleBean items as RecyclerView rows and opens the goods detail screen on a tap. The
 * adapter reads the caller's list directly, so the rows reflect whatever that list holds at bind
 * time. Each bind stores the item as the tag of the row's container, and the holder's click
 * handler reads it back to build the intent.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;
import com.elnetix.app.model.moresalelist.SaleBean;
import com.elnetix.app.views.activity.SingleGoodsDetailActivity;

import java.util.List;

public class HotListAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<SaleBean> mSaleList;

    public HotListAdapter(Context context, List<SaleBean> hotList) {
        this.context = context;
        this.mSaleList = hotList;
    }

    @Override
    public HotListAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every row uses this one layout; the view-type argument is not used.
        View v = LayoutInflater.from(context).inflate(
                R.layout.hot_list_item, null);
        HotListAdapter.MyViewHolder viewHolder = new HotListAdapter.MyViewHolder(context, v);
        return viewHolder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        MyViewHolder mViewHolder = (MyViewHolder) holder;
        mViewHolder.hotImg.setImageURI(Uri.parse(mSaleList.get(i).getGoodsImg()));
        mViewHolder.hotName.setText(mSaleList.get(i).getGoodsName());
        mViewHolder.tvPrice.setText("¥" + mSaleList.get(i).getGoodsPrice());
        String lastFormatPrice = mSaleList.get(i).getLastFormatPrice();
        // 划线价为 0 时不显示
        if ("0".equals(lastFormatPrice)) {
            mViewHolder.tvLastPrice.setVisibility(View.GONE);
        } else {
            mViewHolder.tvLastPrice.setVisibility(View.VISIBLE);
            mViewHolder.tvLastPrice.setText("¥" + lastFormatPrice);
            // OR-ing adds strike-through and keeps the paint's other flags; doing it again on a
            // recycled row changes nothing.
            mViewHolder.tvLastPrice.getPaint().setFlags(mViewHolder.tvLastPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // The tag is set on every bind, so a recycled row opens the item it currently shows.
        mViewHolder.mllHot.setTag(mSaleList.get(i));
    }

    @Override
    public int getItemCount() {
        return mSaleList.size();
    }


    /**
     * Inner class that keeps the Context used to start the detail activity.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @InjectView(R.id.hot_img)
        SimpleDraweeView hotImg;
        @InjectView(R.id.hot_name)
        TextView hotName;
        @InjectView(R.id.ll_hot)
        LinearLayout mllHot;
        @InjectView(R.id.tv_price)
        TextView tvPrice;
        @InjectView(R.id.tv_last_price)
        TextView tvLastPrice;
        private Context context;

        public MyViewHolder(Context context, View view) {
            super(view);
            ButterKnife.inject(this, view);
            this.context = context;
            mllHot.setOnClickListener(this);
        }
        @SuppressWarnings("unchecked")
        @Override
        public void onClick(View v) {
            // Only onBindViewHolder sets this tag, so it holds the row's current SaleBean. Its
            // goods id and fr value go out as the extras goodId and fr.
            SaleBean mSale = (SaleBean) v.getTag();
            Intent intent = new Intent(context, SingleGoodsDetailActivity.class);
            intent.putExtra("goodId", mSale.getGoodsId());
            intent.putExtra("fr", mSale.getFr());
            context.startActivity(intent);
        }
    }
}
