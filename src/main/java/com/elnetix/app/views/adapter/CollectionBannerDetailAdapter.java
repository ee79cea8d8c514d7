/*
 * Turns a list of collection covers into a flat list of typed rows and shows them in a
 * RecyclerView. setData or addData run dataFormat, which expands each cover into up to six
 * CollectionBannerEntity rows in mFormatData: cover image, description, a related-goods header, up
 * to two rows of two goods, and a look-more row. getItemViewType reads each row's stored type,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills it from
 * the same row. Tapping a goods cell opens SingleGoodsDetailActivity, and the look-more button
 * opens NormalBannerActivity for that cover.
 */
package com.elnetix.app.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;
import com.elnetix.app.model.goods.GoodsBrief;
import com.elnetix.app.model.goodslist.InnerCoverGoodsList;
import com.elnetix.app.utils.CollectionBannerEntity;
import com.elnetix.app.views.activity.NormalBannerActivity;
import com.elnetix.app.views.activity.SingleGoodsDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class CollectionBannerDetailAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Row types double as view types. Each CollectionBannerEntity carries one of these five
     * values, set in dataFormat.
     */
    private static final int TYPE_0 = 0; //图片类型
    private static final int TYPE_1 = 1; //描述类型
    private static final int TYPE_2 = 2; //相关搭配类型
    private static final int TYPE_3 = 3; //水平商品列表类型
    private static final int TYPE_4 = 4; //查看更多

    /**
     * Holds every displayed row in order. getItemCount, getItemViewType and onBindViewHolder all
     * index into it, so it should change only together with a notify call.
     */
    private List<CollectionBannerEntity> mFormatData = new ArrayList<>(); //经过格式化转换之后的数据

    public CollectionBannerDetailAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces all rows. Clearing first keeps rows from earlier covers from staying ahead of the
     * new ones, and then the whole list is redrawn.
     */
    public void setData(List<InnerCoverGoodsList> data) {
        mFormatData.clear();
        dataFormat(data);
        notifyDataSetChanged();
    }

    /**
     * Appends the rows for more covers after the existing ones without clearing, then redraws the
     * whole list rather than only the inserted range.
     */
    public void addData(List<InnerCoverGoodsList> list) {
        dataFormat(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View v;
        switch (viewType) {
            case TYPE_0:
                v = LayoutInflater.from(context).inflate(R.layout.collection_banner_detail_item_topimage, null);
                holder = new ItemViewHolderTopImage(v);
                break;
            case TYPE_1:
                v = LayoutInflater.from(context).inflate(R.layout.collection_banner_detail_item_topdes, null);
                holder = new ItemViewHolderTopDes(v);
                break;
            case TYPE_2:
                v = LayoutInflater.from(context).inflate(R.layout.collection_banner_detail_item_xiangguantext, null);
                holder = new ItemViewHolderXiangguan(v);
                break;
            case TYPE_3:
                v = LayoutInflater.from(context).inflate(R.layout.collection_banner_detail_item_goods, null);
                holder = new ItemViewHolderGoods(context, v);
                break;
            case TYPE_4:
                v = LayoutInflater.from(context).inflate(R.layout.collection_banner_detail_item_more, null);
                holder = new ItemViewHolderMore(context, v);
                break;
            default:
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        switch (getItemViewType(position)) {
            case TYPE_0:
                if (holder instanceof ItemViewHolderTopImage) {
                    ItemViewHolderTopImage mHolder = (ItemViewHolderTopImage) holder;
                    // dataFormat adds an image row only when the cover image is non-null, so the
                    // parse is given a string.
                    mHolder.topImg.setImageURI(Uri.parse(mFormatData.get(position).getTopImg()));
                }
                break;
            case TYPE_1:
                if (holder instanceof ItemViewHolderTopDes) {
                    ItemViewHolderTopDes mHolder = (ItemViewHolderTopDes) holder;

                    if (!TextUtils.isEmpty(mFormatData.get(position).getTopDes())) {
                        mHolder.topDesc.setText(mFormatData.get(position).getTopDes());
                        mHolder.topDesc.setVisibility(View.VISIBLE);
                    } else {
                        mHolder.topDesc.setVisibility(View.GONE);
                    }

                    // The divider under the description shows only when another row follows and
                    // that row is not the related-goods header. For example: description then
                    // header gives no line; description then the next cover's image row shows the
                    // line; description as the last row gives no line.
                    if (position+1 <mFormatData.size() && mFormatData.get(position+1).getType() != TYPE_2) {
                        //拥有横线
                        mHolder.line.setVisibility(View.VISIBLE);
                    } else {
                        //无横线
                        mHolder.line.setVisibility(View.GONE);
                    }
                }
                break;
            case TYPE_2:
                if (holder instanceof ItemViewHolderXiangguan) {
                    // The header holder has no bound views, so nothing is set for this row.
                    ItemViewHolderXiangguan xiangguan = (ItemViewHolderXiangguan) holder;
                }
                break;
            case TYPE_3:
                if (holder instanceof ItemViewHolderGoods) {
                    ItemViewHolderGoods mHolder = (ItemViewHolderGoods) holder;

                    //显示商品数据
                    List<GoodsBrief> mListGoodsBrief = mFormatData.get(position).getTwoGoods();

                    // getTwoGoods holds exactly two entries, because dataFormat builds TYPE_3 rows
                    // only from a pair. Indices 0 and 1 therefore fill the left and right cells.
                    goodsSetting(mHolder.mGoods1, mHolder.goodsImg1, mHolder.goodNameTv1,
                            mHolder.goodsPriceTv1, mHolder.goodsPriceLineTv1, 0, mListGoodsBrief);
                    goodsSetting(mHolder.mGoods2, mHolder.goodsImg2, mHolder.goodNameTv2,
                            mHolder.goodsPriceTv2, mHolder.goodsPriceLineTv2, 1, mListGoodsBrief);

                }
                break;
            case TYPE_4:
                if (holder instanceof ItemViewHolderMore) {
                    ItemViewHolderMore mHolder = (ItemViewHolderMore) holder;

                    // The cover id travels on the button's tag and the name on the holder.
                    // ItemViewHolderMore.onClick reads both, and each bind overwrites them, so a
                    // recycled holder does not keep another cover's values.
                    final String coverId = mFormatData.get(position).getCoverId();
                    final String coverName = mFormatData.get(position).getCoverName();

                    mHolder.mBtnLookMore.setTag(coverId);
                    mHolder.setCoverName(coverName);
                }
                break;
        }
    }

    /**
     * 一行两个商品中的单个商品信息展示
     */
    public void goodsSetting(RelativeLayout goodRl, SimpleDraweeView goodImg, TextView
            goodName,
                             TextView goodPrice, TextView goodPriceLine, final int position,
                             final List<GoodsBrief> list) {
        // Fills one cell from list.get(position). Here position is the index within the pair, 0 or
        // 1, not the adapter position.
        goodImg.setImageURI(Uri.parse(list.get(position).getGoodsImg()));
        goodName.setText(list.get(position).getGoodsName());
        goodPrice.setText("¥" + list.get(position).getGoodsPrice());
        // The old price is struck through only when it is non-empty and parses to a number above
        // 0. "199" shows as "¥199" struck; "" or "0" hides it. A decimal string such as
        // "199.00" is accepted as well.
        if (!TextUtils.isEmpty(list.get(position).getLastFormatPrice()) && Double.parseDouble(list
                .get(position).getLastFormatPrice()) > 0) {
            goodPriceLine.setVisibility(View.VISIBLE);
            goodPriceLine.setText("¥" + list.get(position).getLastFormatPrice());
            // The strike-through flag is ORed onto the paint's existing flags. The else branch
            // leaves the flag set but hides the view.
            goodPriceLine.getPaint().setFlags(goodPriceLine.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            // INVISIBLE, unlike GONE, keeps the old price's space in the cell layout.
            goodPriceLine.setVisibility(View.INVISIBLE);
        }

        // A new listener is set on each bind, closing over this row's list and index. Tapping the
        // cell therefore opens the detail screen for the goods shown now, passing its goodId and
        // fr.
        goodRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, SingleGoodsDetailActivity.class);
                intent.putExtra("goodId", list.get(position).getGoodsId());
                intent.putExtra("fr", list.get(position).getFr());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mFormatData.size();
    }

    /**
     * Expands each cover, in order, into rows appended to mFormatData. A cover with image,
     * description and 5 goods gives: image, description, header, goods 0–1, goods 2–3, look-more;
     * the fifth good gets no row. With 3 goods it gives the header and goods 0–1 only, with no
     * look-more. With 1 good it gives only the header.
     */
    public void dataFormat(List<InnerCoverGoodsList> mList) {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getCoverImage() != null) {
                // 展示头图
                CollectionBannerEntity entry = new CollectionBannerEntity();
                entry.setTopImg(mList.get(i).getCoverImage());
                entry.setType(TYPE_0);
                mFormatData.add(entry);
            }

            if (mList.get(i).getCoverDesc() != null) {
                CollectionBannerEntity entry = new CollectionBannerEntity();
                //展示描述
                entry.setTopDes(mList.get(i).getCoverDesc());
                entry.setType(TYPE_1);
                mFormatData.add(entry);
            }

            if (mList.get(i).getGoodsBrief().size() > 0) {
                CollectionBannerEntity entry = new CollectionBannerEntity();
                //展示相关搭配文本
                entry.setType(TYPE_2);
                mFormatData.add(entry);
            }

            // A goods row needs a full pair, so at least two goods.
            if (mList.get(i).getGoodsBrief().size() > 1) {
                CollectionBannerEntity entry = new CollectionBannerEntity();
                //展示商品
                List<GoodsBrief> list = new ArrayList<>();
                list.add(mList.get(i).getGoodsBrief().get(0));
                list.add(mList.get(i).getGoodsBrief().get(1));
                entry.setTwoGoods(list);
                entry.setType(TYPE_3);
                mFormatData.add(entry);
            }

            // The second pair needs at least four goods; with exactly three, only the first pair
            // shows.
            if (mList.get(i).getGoodsBrief().size() > 3) {
                CollectionBannerEntity entry = new CollectionBannerEntity();
                //展示商品
                List<GoodsBrief> list = new ArrayList<>();
                list.add(mList.get(i).getGoodsBrief().get(2));
                list.add(mList.get(i).getGoodsBrief().get(3));
                entry.setTwoGoods(list);
                entry.setType(TYPE_3);
                mFormatData.add(entry);
            }

            // Uses the same threshold of four, so the look-more row appears only after a cover
            // whose second goods row was added.
            if (mList.get(i).getGoodsBrief().size() > 3) {
                CollectionBannerEntity entry = new CollectionBannerEntity();
                //展示更多
                entry.setCoverId(mList.get(i).getCoverId());
                entry.setCoverName(mList.get(i).getCoverName());
                entry.setType(TYPE_4);
                mFormatData.add(entry);
            }
        }
    }

    /**
     * Returns the type that dataFormat stored for that row; position must lie inside mFormatData.
     */
    @Override
    public int getItemViewType(int position) {
        int type = mFormatData.get(position).getType();
        return type;
    }


    public static class ItemViewHolderTopImage extends RecyclerView.ViewHolder {
        @InjectView(R.id.top_img)
        SimpleDraweeView topImg;


        public ItemViewHolderTopImage(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    public static class ItemViewHolderTopDes extends RecyclerView.ViewHolder {
        @InjectView(R.id.top_desc)
        TextView topDesc;
        @InjectView(R.id.linedivide)
        View line;

        public ItemViewHolderTopDes(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    /**
     * Has no injected views; the header row is shown as inflated.
     */
    public static class ItemViewHolderXiangguan extends RecyclerView.ViewHolder {
        public ItemViewHolderXiangguan(View itemView) {
            super(itemView);
        }
    }

    /**
     * mGoods1 and mGoods2 are the tap targets that goodsSetting gives listeners to. The other
     * fields are the image, name, price and old price of each cell.
     */
    public static class ItemViewHolderGoods extends RecyclerView.ViewHolder {

        @InjectView(R.id.goods_img_1)
        SimpleDraweeView goodsImg1;
        @InjectView(R.id.goods_img_2)
        SimpleDraweeView goodsImg2;
        @InjectView(R.id.good_name_tv_1)
        TextView goodNameTv1;
        @InjectView(R.id.good_name_tv_2)
        TextView goodNameTv2;
        @InjectView(R.id.goods_price_tv_1)
        TextView goodsPriceTv1;
        @InjectView(R.id.goods_price_tv_2)
        TextView goodsPriceTv2;
        @InjectView(R.id.goods_price_line_tv_1)
        TextView goodsPriceLineTv1;
        @InjectView(R.id.goods_price_line_tv_2)
        TextView goodsPriceLineTv2;
        @InjectView(R.id.rl_goods_1)
        RelativeLayout mGoods1;
        @InjectView(R.id.rl_goods_2)
        RelativeLayout mGoods2;
        private Context context;

        public ItemViewHolderGoods(Context context, View itemView) {
            super(itemView);
            this.context = context;
            ButterKnife.inject(this, itemView);
        }
    }

    /**
     * Keeps the cover name in a field and reads the cover id from the button's tag, both set by
     * onBindViewHolder. The constructor registers this holder as the button's listener once, after
     * injection has filled mBtnLookMore.
     */
    public static class ItemViewHolderMore extends RecyclerView.ViewHolder implements View.OnClickListener {
        @InjectView(R.id.btn_look_more)
        Button mBtnLookMore;
        private Context context;
        private String mCoverName;

        public ItemViewHolderMore(Context context, View itemView) {
            super(itemView);
            this.context = context;
            ButterKnife.inject(this, itemView);
            mBtnLookMore.setOnClickListener(this);
        }

        public void setCoverName(String mCoverName) {
            this.mCoverName = mCoverName;
        }

        @Override
        public void onClick(View v) {
            String mCoverId = (String) v.getTag();
            // Does nothing if either value is null or empty. Otherwise it opens
            // NormalBannerActivity with the coverId and titleName extras.
            if (TextUtils.isEmpty(mCoverId) || TextUtils.isEmpty(mCoverName)) {
                //防空处理
                return;
            } else {
                Intent intent = new Intent();
                intent.setClass(context, NormalBannerActivity.class);
                intent.putExtra("coverId", mCoverId);
                intent.putExtra("titleName", mCoverName);
                context.startActivity(intent);
            }
        }
    }

}
