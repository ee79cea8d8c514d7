/*
 * Shows a list of goods images, with a background view visible only behind the first one. Each
 * image is tagged with its GoodsBrief when bound; tapping it opens SingleGoodsDetailActivity for
 * that goods with openMoreColor set, then finishes the current screen. That last step casts the
 * adapter's context to SingleGoodsDetailActivity, so the adapter has to be created with that
 * activity as its context.
 */
package com.elnetix.app.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;
import com.elnetix.app.model.goods.GoodsBrief;
import com.elnetix.app.views.activity.SingleGoodsDetailActivity;

import java.util.List;

public class SingleGoodsMoreColorAdapter extends RecyclerView.Adapter {

    private Context context;


    /**
     * Held as passed in, not copied, so the owner's list decides the item count and contents.
     */
    private List<GoodsBrief> mGoods;

    public SingleGoodsMoreColorAdapter(Context context, List<GoodsBrief> mGood) {
        this.context = context;
        mGoods = mGood;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.singlegoods_morecolor_item, null);
        MyViewHolder holder = new MyViewHolder(context, v);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder mViewHolder = (MyViewHolder) holder;
        // Both branches are needed because holders are reused: a holder first bound at position 0
        // would keep a visible background when later bound elsewhere unless it is hidden here.
        if (position == 0) {
            mViewHolder.goodBg.setVisibility(View.VISIBLE);
        }else{
            mViewHolder.goodBg.setVisibility(View.GONE);
        }
        mViewHolder.mGoodImg.setImageURI(Uri.parse(mGoods.get(position).getGoodsImg()));
        mViewHolder.mGoodImg.setTag(mGoods.get(position));
    }

    @Override
    public int getItemCount() {
        return mGoods.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @InjectView(R.id.good_img)
        SimpleDraweeView mGoodImg;
        @InjectView(R.id.good_img_bg)
        ImageView goodBg;
        private Context context;

        public MyViewHolder(Context context, View view) {
            super(view);
            ButterKnife.inject(this, view);
            this.context = context;
            mGoodImg.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            GoodsBrief mGood = (GoodsBrief) view.getTag();
            Intent intent = new Intent(context, SingleGoodsDetailActivity.class);
            intent.putExtra("goodId", mGood.getGoodsId());
            intent.putExtra("openMoreColor", true);
            intent.putExtra("fr", mGood.getFr());
            context.startActivity(intent);
            // The current detail screen is closed after starting the new one, so pressing back
            // does not return to it. A context of any other class makes this cast throw
            // ClassCastException.
            SingleGoodsDetailActivity sg = (SingleGoodsDetailActivity) context;
            sg.finish();
        }
    }
}
