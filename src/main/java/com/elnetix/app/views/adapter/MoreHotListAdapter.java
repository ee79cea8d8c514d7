/*
 * Lists hot-sale covers; each row shows a cover image, its name and a horizontal nested list of
 * that cover's goods. Loaded beans are wrapped in SelectEntity items tagged ITEM_HOT_SALE.
 * getItemViewType returns that tag, onCreateViewHolder builds a MoreSaleHolder for it, and
 * onBindViewHolder fills the holder and stores the bean as the title frame's tag. Tapping the
 * title reads the tag back and opens the cover's detail screen. setData and addData do not notify
 * the RecyclerView.
 */
package com.elnetix.app.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.elnetix.app.R;
import com.elnetix.app.model.moresalelist.MoreSaleBean;
import com.elnetix.app.model.moresalelist.MoreSaleListWrapper;
import com.elnetix.app.utils.DoubleClick;
import com.elnetix.app.utils.SelectEntity;
import com.elnetix.app.views.activity.SingleBannerDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class MoreHotListAdapter extends RecyclerView.Adapter {

    private static final int ITEM_HOT_SALE = 1;
    /**
     * Holds one entry per row in display order; each entry's type drives both holder creation and
     * binding.
     */
    private final List<SelectEntity> mSelect = new ArrayList<>();
    private Context mContext;
    public MoreHotListAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        // dataFormat stores only ITEM_HOT_SALE, so every row reports type 1.
        return mSelect.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case ITEM_HOT_SALE:
                View v = LayoutInflater.from(mContext).inflate(R.layout.item_more_hot_list_item, null);
                holder = new MoreSaleHolder(mContext, v);
                break;
            default:
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectEntity entity = mSelect.get(position);
        switch (entity.getType()) {
            case ITEM_HOT_SALE:
                MoreSaleBean moreSaleBean = (MoreSaleBean) entity.getObject();
                MoreSaleHolder moreSaleHolder = (MoreSaleHolder) holder;
                moreSaleHolder.image.setImageURI(Uri.parse(moreSaleBean.getVerticalImage()));
                moreSaleHolder.tvDescription.setText(moreSaleBean.getCoverName());
                // A new horizontal layout manager and HotListAdapter are built on every bind, so a
                // recycled holder's nested list is fully replaced with this cover's goods.
                final LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
                mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                moreSaleHolder.goodsList.setLayoutManager(mLinearLayoutManager);
                HotListAdapter mHotListAdapter = new HotListAdapter(mContext, moreSaleBean.getGoodsList());
                moreSaleHolder.goodsList.setAdapter(mHotListAdapter);
                // The tag gives onClick the bean for the row currently bound to this holder.
                moreSaleHolder.ffHotTitle.setTag(moreSaleBean);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mSelect.size();
    }

    /**
     * Clears before formatting, so a null or empty goods list leaves the adapter with no rows.
     */
    public void setData(MoreSaleListWrapper moreSaleListWrapper) {
        mSelect.clear();
        dataFormat(moreSaleListWrapper);
    }

    /**
     * Appends after the existing rows. Three covers from setData followed by two from addData give
     * five rows, with the new ones at positions 3 and 4.
     */
    public void addData(MoreSaleListWrapper moreSaleListWrapper) {
        dataFormat(moreSaleListWrapper);
    }

    private void dataFormat(MoreSaleListWrapper moreSaleListWrapper) {
        // A null or empty list adds nothing, and each bean in it becomes exactly one row.
        if (moreSaleListWrapper.getmGoodsList() != null && moreSaleListWrapper.getmGoodsList().size() > 0) {
            for (int i = 0; i < moreSaleListWrapper.getmGoodsList().size(); i++) {
                SelectEntity entity = new SelectEntity();
                entity.setType(ITEM_HOT_SALE);
                entity.setObject(moreSaleListWrapper.getmGoodsList().get(i));
                mSelect.add(entity);
            }
        }
    }

    public static class MoreSaleHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @InjectView(R.id.ff_hot_title)
        FrameLayout ffHotTitle;
        @InjectView(R.id.image)
        SimpleDraweeView image;
        @InjectView(R.id.tv_description)
        TextView tvDescription;
        @InjectView(R.id.goods_list)
        SuperRecyclerView goodsList;
        private Context context;

        public MoreSaleHolder(Context mContext, View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
            context = mContext;
            ffHotTitle.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The detail screen opens only when DoubleClick.isFastClick returns false.
            if (!DoubleClick.isFastClick()) {
                MoreSaleBean moreSaleBean = (MoreSaleBean) v.getTag();
                Intent intent = new Intent(context, SingleBannerDetailActivity.class);
                intent.putExtra("coverId", moreSaleBean.getCoverId());
                intent.putExtra("titleName", moreSaleBean.getCoverName());
                intent.putExtra("quicklyEnterfr", moreSaleBean.getFr());
                context.startActivity(intent);
            }
        }
    }
}
