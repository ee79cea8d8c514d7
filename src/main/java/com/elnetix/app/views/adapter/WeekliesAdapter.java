/*
 * Lists MutilMessage goods as cover images in a RecyclerView, and a tap on a row opens
 * WeekliesGoodDetailActivity for that good. onBindViewHolder stores the bound good as the tag of
 * the row's clickable layout, and the holder's onClick reads that tag back, so the intent
 * describes the item that was last bound to that holder. The adapter keeps the caller's list
 * reference rather than a copy.
 */
package com.elnetix.app.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;
import com.elnetix.app.model.tab1v1.MutilMessage;
import com.elnetix.app.views.activity.WeekliesGoodDetailActivity;

import java.util.List;

public class WeekliesAdapter extends RecyclerView.Adapter {


    private Context context;
    private List<MutilMessage> mWeekliesGoods;

    public WeekliesAdapter(Context context, List<MutilMessage> weekliesGoods) {
        this.context = context;
        this.mWeekliesGoods = weekliesGoods;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root's layout-params attributes are dropped.
        View v = LayoutInflater.from(context).inflate(R.layout.weeklies_goods, null);
        return new MyViewHolder(context, v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MyViewHolder mViewHolder = (MyViewHolder) holder;
        mViewHolder.mGoodImg.setImageURI(Uri.parse(mWeekliesGoods.get(position).getCover()));
        // This tag is the only link between the row and its data; MyViewHolder.onClick casts it
        // back to MutilMessage.
        mViewHolder.mLlSingleGood.setTag(mWeekliesGoods.get(position));
    }

    @Override
    public int getItemCount() {
        return mWeekliesGoods.size();
    }

    /**
     * Inner class; it receives the Context explicitly and uses it to start the detail activity.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @InjectView(R.id.good_img)
        SimpleDraweeView mGoodImg;
        @InjectView(R.id.ll_single_good)
        LinearLayout mLlSingleGood;
        private Context context;

        public MyViewHolder(Context context, View view) {
            super(view);
            ButterKnife.inject(this, view);
            this.context = context;
            // Only the good's layout is clickable, so the tag set on it in onBindViewHolder is
            // what onClick receives.
            mLlSingleGood.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            MutilMessage mGood = (MutilMessage) view.getTag();
            // Passes the good's id, fr, goods id and title as extras under the keys id, fr, goodId
            // and title.
            Intent intent = new Intent(context, WeekliesGoodDetailActivity.class);
            intent.putExtra("id", mGood.getId());
            intent.putExtra("fr", mGood.getFr());
            intent.putExtra("goodId", mGood.getGoodsId());
            intent.putExtra("title", mGood.getTitle());
            context.startActivity(intent);
        }
    }
}
