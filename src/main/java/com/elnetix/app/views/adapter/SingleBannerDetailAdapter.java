/*
 * Turns one CoverGoodsList into a flat list of typed rows for a RecyclerView: a cover header, one
 * row per goods brief, then, if there is history, a history heading followed by one row per
 * history entry. setData builds this list in mSelect; getItemViewType hands each stored type to
 * onCreateViewHolder, which inflates the matching layout and holder, and onBindViewHolder casts
 * the stored object back to the model for that type. The goods and history holders keep their
 * model in a view tag while bound, and their click handlers read it back to open a detail activity
 * through the shared context.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;
import com.elnetix.app.model.goods.GoodsBrief;
import com.elnetix.app.model.goods.HistoryBean;
import com.elnetix.app.model.goodslist.CoverGoodsList;
import com.elnetix.app.utils.SelectEntity;
import com.elnetix.app.views.activity.SingleBannerDetailActivity;
import com.elnetix.app.views.activity.SingleGoodsDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 单品详情适配器
 */
public class SingleBannerDetailAdapter extends RecyclerView.Adapter {

    /**
     * Used both to inflate every row layout and, handed on to each holder, to start the detail
     * activities from click handlers.
     */
    private Context context;

    /**
     * Flat row list; each entry's type decides its view type and how its object is cast when
     * bound. The history heading entry carries no object.
     */
    private List<SelectEntity> mSelect = new ArrayList<>();


    /**
     * Row types: 0 is the cover header holding the CoverGoodsList, 1 a GoodsBrief row, 2 the
     * history heading with no data, 3 a HistoryBean row.
     */
    private static final int TYPE_0 = 0;
    private static final int TYPE_1 = 1;
    private static final int TYPE_2 = 2;
    private static final int TYPE_3 = 3;


    public SingleBannerDetailAdapter(Context context) {
        this.context = context;
    }


    /**
     * Appends rows to whatever mSelect already holds; nothing is cleared first, so a second call
     * adds a second header and lists after the first. A null argument adds nothing.
     */
    public void setData(CoverGoodsList data) {
        dataFormat(data);
    }

    /**
     * Example: a cover with 3 goods and 2 history entries yields 7 rows typed 0,1,1,1,2,3,3. With
     * a null or empty history list the heading row is left out as well, so 3 goods alone give 4
     * rows.
     */
    private void dataFormat(CoverGoodsList data) {
        if (data == null) return;
        if (data != null) {
            SelectEntity entity = new SelectEntity();
            entity.setType(TYPE_0);
            entity.setObject(data);
            mSelect.add(entity);
        }
        if (data.getGoodsBrief() != null && data.getGoodsBrief().size() > 0) {
            for (int i = 0; i < data.getGoodsBrief().size(); i++) {
                SelectEntity entity = new SelectEntity();
                entity.setType(TYPE_1);
                entity.setObject(data.getGoodsBrief().get(i));
                mSelect.add(entity);
            }
        }

        // The heading is added only together with at least one history row, so it never appears on
        // its own.
        if (data.getHistoryList() != null && data.getHistoryList().size() > 0) {
            SelectEntity historyEntity = new SelectEntity();
            historyEntity.setType(TYPE_2);
            mSelect.add(historyEntity);

            for (int i = 0; i < data.getHistoryList().size(); i++) {
                SelectEntity entity = new SelectEntity();
                entity.setType(TYPE_3);
                entity.setObject(data.getHistoryList().get(i));
                mSelect.add(entity);
            }
        }
    }

    public void addData(List<GoodsBrief> list) {
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType always comes from a stored entry type, so one of the four cases runs; any other
        // value would return null.
        RecyclerView.ViewHolder holder = null;
        View v;
        switch (viewType) {
            case TYPE_0:
                v = LayoutInflater.from(context).inflate(R.layout.single_banner_detail_header, null);
                holder = new headerViewHolder(context, v);
                break;
            case TYPE_1:
                v = LayoutInflater.from(context).inflate(R.layout.single_banner_detail_item, null);
                holder = new itemViewHolder(context, v);
                break;
            case TYPE_2:
                v = LayoutInflater.from(context).inflate(R.layout.single_banner_history_header,null);
                holder = new HistoryHeaderHolder(context,v);
                break;
            case TYPE_3:
                v = LayoutInflater.from(context).inflate(R.layout.single_banner_history_item,null);
                holder = new HistoryItemHolder(context,v);
                break;
        }
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position indexes mSelect directly, and the holder was created for this same entry's
        // type; the instanceof checks below guard the casts.
        SelectEntity entity = mSelect.get(position);
        switch(entity.getType()) {
           case TYPE_0:
                if (holder instanceof headerViewHolder) {
                    headerViewHolder mHolder = (headerViewHolder) holder;
                    CoverGoodsList data = (CoverGoodsList) entity.getObject();
                    // The header shows only the cover's description image; no other CoverGoodsList
                    // field is read here.
                    mHolder.mHeaderImg.setImageURI(Uri.parse(data.getDescImage()));
                }
                break;
            case TYPE_1:
                if (holder instanceof itemViewHolder) {
                    itemViewHolder mHolder = (itemViewHolder) holder;
                    GoodsBrief item = (GoodsBrief) entity.getObject();
                    mHolder.mGoodImg.setImageURI(Uri.parse(item.getGoodsImg()));
                    mHolder.mGoodsName.setText(item.getGoodsName());
                    mHolder.mGoodsdescription.setText(item.getGoodsDesc());
                    // The struck-through old price appears only when the last price, parsed as a
                    // number, is above the current price. For example, last "299" and price "199"
                    // shows ¥199 next to a struck ¥299. A null last price takes the plain branch.
                    if (null != item.getLastFormatPrice() && Double.parseDouble(item.getLastFormatPrice()) > Integer.parseInt(item.getGoodsPrice())) {
                        mHolder.mGoodsHasLastPrice.setText("¥" + item.getGoodsPrice());
                        mHolder.mGoodsLastPrice.setText("¥" + item.getLastFormatPrice());
                        mHolder.mGoodsLastPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
                        mHolder.mGoodsPrice.setVisibility(View.GONE);
                        mHolder.mGoodsHasLastPrice.setVisibility(View.VISIBLE);
                        mHolder.mGoodsLastPrice.setVisibility(View.VISIBLE);
                    } else {
                        mHolder.mGoodsPrice.setText("¥" + item.getGoodsPrice());
                        mHolder.mGoodsPrice.setVisibility(View.VISIBLE);
                        mHolder.mGoodsHasLastPrice.setVisibility(View.GONE);
                        mHolder.mGoodsLastPrice.setVisibility(View.GONE);
                    }
                    // The buy button's click handler reads this GoodsBrief back from the tag to
                    // open its detail screen.
                    mHolder.buy.setTag(item);
                }
                break;
            // TYPE_2 has no case: the history heading layout is shown as inflated, with nothing to
            // bind.
            case TYPE_3:
                if (holder instanceof HistoryItemHolder){
                    HistoryItemHolder mHolder = (HistoryItemHolder) holder;
                    HistoryBean item = (HistoryBean) entity.getObject();
                    mHolder.historyImg.setImageURI(Uri.parse(item.getCoverImage()));
                    mHolder.tvTitle.setText(item.getCoverName());
                    mHolder.tvContent.setText(item.getCoverDesc());
                    // Tagged on the clickable container, whose listener in HistoryItemHolder reads
                    // the HistoryBean back.
                    mHolder.llHistory.setTag(item);
                }
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the stored type keeps onCreateViewHolder and onBindViewHolder agreeing on
        // which holder a position gets.
        return mSelect.get(position).getType();
    }


    @Override
    public int getItemCount() {
        return mSelect.size();
    }


    /**
     * Holder for the cover header image, whose mHeaderImg field is filled by ButterKnife.inject
     * from the top_img view.
     */
    public static class headerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private Context context;
        @InjectView(R.id.top_img)
        SimpleDraweeView mHeaderImg;

        public headerViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            ButterKnife.inject(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

        }
    }

    /**
     * Holder for one goods row; only the buy button listens for clicks, and it opens the goods
     * detail screen for the GoodsBrief tagged on it.
     */
    public static class itemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private Context context;
        @InjectView(R.id.goods_img)
        SimpleDraweeView mGoodImg;
        @InjectView(R.id.good_name_tv)
        TextView mGoodsName;
        @InjectView(R.id.goods_price)
        TextView mGoodsPrice;
        @InjectView(R.id.goods_has_last_price)
        TextView mGoodsHasLastPrice;
        @InjectView(R.id.goods_last_price)
        TextView mGoodsLastPrice;
        @InjectView(R.id.goods_description_tv)
        TextView mGoodsdescription;
        @InjectView(R.id.btn_buy_now)
        Button buy;
        private String fr;

        public itemViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            ButterKnife.inject(this, itemView);
            // The listener is set after inject because buy is null until then.
            buy.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_buy_now:
                    GoodsBrief mGood = (GoodsBrief) v.getTag();
                    // The tag is null until the row has been bound once, so a click before binding
                    // starts nothing.
                    if (mGood != null) {
                        Intent intent = new Intent(context, SingleGoodsDetailActivity.class);
                        // The detail screen receives the goods id and the fr value of the tagged
                        // GoodsBrief.
                        intent.putExtra("goodId", mGood.getGoodsId());
                        intent.putExtra("fr", mGood.getFr());
                        context.startActivity(intent);
                    }
                    break;
            }
        }
    }

    /**
     * Holder for the history heading; its layout needs no fields and no binding.
     */
    public static class HistoryHeaderHolder extends RecyclerView.ViewHolder{

        public HistoryHeaderHolder(Context context,View itemView) {
            super(itemView);

        }
    }

    /**
     * Holder for one history entry; tapping its container opens another banner detail screen for
     * that entry's cover.
     */
    public static class HistoryItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @InjectView(R.id.history_img)
        SimpleDraweeView historyImg;
        @InjectView(R.id.tv_title)
        TextView tvTitle;
        @InjectView(R.id.tv_content)
        TextView tvContent;
        @InjectView(R.id.ll_history)
        LinearLayout llHistory;
        private Context context;

        public HistoryItemHolder(Context context,View itemView) {
            super(itemView);
            // inject fills the annotated fields before llHistory is used two lines below.
            ButterKnife.inject(this,itemView);
            this.context = context;
            llHistory.setOnClickListener(this);
        }

        @Override public void onClick(View v) {
            // The tag is set in onBindViewHolder before the row is shown; the cast reads that
            // HistoryBean back.
            HistoryBean item = (HistoryBean) v.getTag();
            Intent intent = new Intent(context, SingleBannerDetailActivity.class);
            // Passes the cover id, its name as the title and its fr value under the extra keys
            // coverId, titleName and quicklyEnterfr.
            intent.putExtra("coverId",item.getCoverId());
            intent.putExtra("titleName",item.getCoverName());
            intent.putExtra("quicklyEnterfr",item.getFr());
            context.startActivity(intent);
        }
    }
}
