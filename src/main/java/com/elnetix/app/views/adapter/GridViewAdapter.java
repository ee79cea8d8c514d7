/*
 * Feeds an AdapterView with one cell per GoodsBrief, showing image, name, price and a
 * struck-through old price. getView uses the convert-view pattern: it inflates and looks up the
 * views once per new cell, keeps them in a MyViewHolder stored as the cell's tag, and on reuse
 * only rebinds the data. The list passed to the constructor is kept by reference, not copied, so
 * getCount follows its current size.
 */
package com.elnetix.app.views.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;
import com.elnetix.app.model.goods.GoodsBrief;

import java.util.List;

/**
 * 全球热卖適配器
 */
public class GridViewAdapter extends BaseAdapter {

    private List<GoodsBrief> mListGoodsBrief;
    private LayoutInflater mInflater;
    private Context context;

    public GridViewAdapter(Context context, List<GoodsBrief> mListGoodsBrief) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.mListGoodsBrief = mListGoodsBrief;
    }

    @Override
    public int getCount() {
        return mListGoodsBrief.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        MyViewHolder viewHolder;
        // A null convertView means there is no cell to reuse. This branch is the only place views
        // are looked up by id, which saves the lookups on every later bind.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.topic_detail_item, null);
            viewHolder = new MyViewHolder();
            viewHolder.mGoodImg = (SimpleDraweeView) convertView.findViewById(R.id.goods_img);
            viewHolder.mGoodsName = (TextView) convertView.findViewById(R.id.good_name_tv);
            viewHolder.mPrice = (TextView) convertView.findViewById(R.id.goods_price_tv);
            viewHolder.mLinePrice = (TextView) convertView.findViewById(R.id.goods_price_line_tv);
            convertView.setTag(viewHolder);
        } else {
            // Every cell this adapter returns was created in the branch above with a holder tag,
            // so the cast holds on reuse.
            viewHolder = (MyViewHolder) convertView.getTag();
        }
        viewHolder.mGoodImg.setImageURI(Uri.parse(mListGoodsBrief.get(position).getGoodsImg()));
        viewHolder.mGoodsName.setText(mListGoodsBrief.get(position).getGoodsName());
        viewHolder.mPrice.setText("¥" + mListGoodsBrief.get(position).getGoodsPrice());
        // A non-empty old price must be a number string, or parseDouble throws. Only positive
        // values are shown struck through.
        if (!TextUtils.isEmpty(mListGoodsBrief.get(position).getLastFormatPrice()) && Double.parseDouble(mListGoodsBrief.get(position).getLastFormatPrice()) > 0) {
            viewHolder.mLinePrice.setVisibility(View.VISIBLE);
            viewHolder.mLinePrice.setText("¥" + mListGoodsBrief.get(position).getLastFormatPrice());
            viewHolder.mLinePrice.getPaint().setFlags(viewHolder.mLinePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            // INVISIBLE, not GONE, keeps the old-price view's space in the layout when it is
            // hidden.
            viewHolder.mLinePrice.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }


    /**
     * Plain holder for the four views; it is only ever kept as a cell's tag.
     */
    class MyViewHolder {
        public SimpleDraweeView mGoodImg;
        public TextView mGoodsName;
        public TextView mPrice;
        public TextView mLinePrice;
    }
}
