/*
 * Lists saved goods group by group, one row per CollectGoods, with each row holding a horizontal
 * list of that group's goods. setData supplies the list. onBindViewHolder fills in the group name,
 * the count and the nested list for each position, and stores the position on the big more button.
 * Holder.onClick reads that position back and opens SaveGoodsMoreActivity for the group.
 */
package com.elnetix.app.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.elnetix.app.R;
import com.elnetix.app.model.collect.CollectGood;
import com.elnetix.app.model.collect.CollectGoods;
import com.elnetix.app.views.activity.SaveGoodsMoreActivity;

import java.util.List;

public class SaveGoodsAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Null until setData is called; until then getItemCount reports 0.
     */
    private List<CollectGoods> mData;

    public SaveGoodsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.save_goods, null);
        Holder holder = new Holder(context, v);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Holder mHolder = (Holder) holder;
        mHolder.mTvGroupName.setText(mData.get(position).getGroupName());
        // e.g. a group count of 5 shows " (5)" after the name.
        mHolder.mTvGoodNum.setText(" (" + mData.get(position).getGroupNum() + ")");

        List<CollectGood> mCollectGood = mData.get(position).getmCollectGood();
        // The small more icon shows only when the group has more than three goods: 4 goods show
        // it, 3 hide it.
        if (mCollectGood.size() > 3) {
            mHolder.mSmallMore.setVisibility(View.VISIBLE);
        } else {
            mHolder.mSmallMore.setVisibility(View.GONE);
        }
        // A new horizontal layout manager and InnerGoodAdapter are built on every bind, so a
        // recycled row shows the current group's goods.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mHolder.mGoodsList.setLayoutManager(mLinearLayoutManager);
        InnerGoodAdapter mInnerGoodAdapter = new InnerGoodAdapter(context, mCollectGood);
        mHolder.mGoodsList.setAdapter(mInnerGoodAdapter);
        mHolder.mTvBigMore.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    /**
     * Keeps the caller's list reference; no notify call is made here.
     */
    public void setData(List<CollectGoods> mCollectGoodsList) {
        this.mData = mCollectGoodsList;
    }

    /**
     * Inner rather than static, so onClick can read the adapter's mData.
     */
    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @InjectView(R.id.tv_group_name)
        TextView mTvGroupName;
        @InjectView(R.id.tv_good_num)
        TextView mTvGoodNum;
        @InjectView(R.id.tv_big_more)
        TextView mTvBigMore;
        @InjectView(R.id.goods_list)
        SuperRecyclerView mGoodsList;
        @InjectView(R.id.more_save_goods)
        ImageView mSmallMore;

        private Context context;

        public Holder(Context context, View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
            this.context = context;
            mTvBigMore.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int pos = (int) v.getTag();
            CollectGoods mCollectGoods = mData.get(pos);
            String mGroupId = mData.get(pos).getGroupId();

            Intent intent = new Intent(context, SaveGoodsMoreActivity.class);
            intent.putExtra("mGroupId", mGroupId);
            // Compiles only because CollectGoods is Serializable or Parcelable, the object types
            // putExtra accepts.
            intent.putExtra("mCollectGoods", mCollectGoods);
            context.startActivity(intent);
        }
    }

}
