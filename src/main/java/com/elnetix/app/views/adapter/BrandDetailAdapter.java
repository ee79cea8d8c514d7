/*
 * Feeds a RecyclerView for a brand page from a list of SelectEntity rows whose type picks either a
 * brand header or a goods row. The header shows images, name, description and a collect toggle,
 * and the goods row shows prices and an express icon. onCreateViewHolder inflates the layout for
 * the type, and onBindViewHolder fills it from the wrapped Brand or GoodsBrief. Each holder keeps
 * its model on a view tag that its onClick reads back: the header toggles collection through
 * BrandGoodsListPresenter.makeCollect, and a goods row opens SingleGoodsDetailActivity. The
 * collected flag and brand id are static, so all instances share them.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.model.category.Brand;
import com.elnetix.app.model.goods.GoodsBrief;
import com.elnetix.app.mvp.presenters.BrandGoodsListPresenter;
import com.elnetix.app.utils.DoubleClick;
import com.elnetix.app.utils.MyCountDownTimer;
import com.elnetix.app.utils.SelectEntity;
import com.elnetix.app.views.activity.SingleGoodsDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌详情页面;
 */
public class BrandDetailAdapter extends RecyclerView.Adapter {

    /**
     * View types returned by SelectEntity.getType: 0 selects the header layout and 1 the goods
     * row; onCreateViewHolder has no case for any other value and returns null.
     */
    public static final int TYPE_0 = 0;
    public static final int TYPE_4 = 1;

    private List<SelectEntity> mData = new ArrayList<>();
    private Context context;
    private BrandGoodsListPresenter mBrandGoodsListPresenter;
    /**
     * Because this is static, isCollect() reports the state set by whichever header was bound or
     * clicked last, across every instance of this adapter.
     */
    private static boolean isCollect=false;
    private static String mBrandId;
    public static boolean isCollect(){
        return isCollect;
    }

    public BrandDetailAdapter(Context context,BrandGoodsListPresenter mBrandGoodsListPresenter) {
        this.context = context;
        this.mBrandGoodsListPresenter=mBrandGoodsListPresenter;
    }

    /**
     * Adopts the caller's list as the backing list without copying it, so later changes the caller
     * makes through that list are seen by the adapter; the old list is cleared first only when a
     * different list is passed.
     */
    public void setData(List<SelectEntity> data) {
        if (mData != data) mData.clear();
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Appends to whichever list setData last installed, which may be the caller's own list, and
     * then rebinds all rows.
     */
    public void addData(List<SelectEntity> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_0:
                View v = LayoutInflater.from(context).inflate(R.layout.brand_detail_header, null);
                holder = new headerViewHolder(context, v,mBrandGoodsListPresenter);
                break;
            case TYPE_4:
                View view = LayoutInflater.from(context).inflate(R.layout.topic_detail_item, null);
                holder = new itemViewHolder(context, view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The row type and the wrapped object both come from this SelectEntity; when the type and
        // the object's class don't agree, the instanceof checks skip binding and the recycled
        // views keep their old content.
        SelectEntity selectEntity = mData.get(position);
        Object entity = selectEntity.getObject();
        switch (getItemViewType(position)) {
            case TYPE_0:
                if (holder instanceof headerViewHolder) {
                    if (entity != null) {
                        if (entity instanceof Brand) {
                            Brand item = (Brand) entity;
                            if (item != null) {
                                headerViewHolder mHolder=(headerViewHolder)holder;
                                // The brand id is stored here; headerViewHolder.onClick reads the
                                // id from the tagged Brand.
                                mBrandId=item.getBrandId();
                                mHolder.mHeaderImg.setImageURI(Uri.parse(item.getBrandIndexImg()));
                                mHolder.mLogoImg.setImageURI(Uri.parse(item.getBrandLogo()));
                                mHolder.mTitle.setText(item.getBrandName());
                                mHolder.mDescription.setText(item.getBrandDesc());
                                // When the user is logged in, isCollect must be a numeric string,
                                // because Integer.parseInt throws otherwise; 0 means not collected
                                // and any other number means collected. When the user is logged
                                // out, the button's visibility is left as the layout or an earlier
                                // binding set it.
                                if(UserManager.getInstance().isLogin()){
                                    int mCollectInt=Integer.parseInt(item.getIsCollect());
                                    mHolder.mCollect.setVisibility(View.VISIBLE);
                                    if(mCollectInt==0){
                                        mHolder.mCollect.setBackgroundResource(R.drawable.uncollect);
                                        isCollect=false;
                                    }else{
                                        mHolder.mCollect.setBackgroundResource(R.drawable.collect);
                                        isCollect=true;
                                    }
                                }
                                // The tag holds the same Brand object that sits in mData, so the
                                // isCollect value that onClick writes into it survives a later
                                // rebind of the header.
                                mHolder.mCollect.setTag(item);
                            }
                        }
                    }
                }
                break;
            case TYPE_4:
                if (holder instanceof itemViewHolder) {
                    if (entity != null) {
                        if (entity instanceof GoodsBrief) {
                            GoodsBrief sort_item = (GoodsBrief) entity;
                            itemViewHolder mHolder = (itemViewHolder) holder;
                            mHolder.mGoodImg.setImageURI(Uri.parse(sort_item.getGoodsImg()));
                            mHolder.mGoodsName.setText(sort_item.getGoodsName());
                            mHolder.mPrice.setText("¥" + sort_item.getGoodsPrice());
                            // The struck-through original price shows only when lastFormatPrice is
                            // a positive number string; for example, "399" shows as "¥399" and
                            // "399.5" as "¥399.5".
                            if(!TextUtils.isEmpty(sort_item.getLastFormatPrice())&&Double.parseDouble(sort_item.getLastFormatPrice())>0) {
                                mHolder.mLinePrice.setVisibility(View.VISIBLE);
                                mHolder.mLinePrice.setText("¥" + sort_item.getLastFormatPrice());
                                // The strike-through flag is OR-ed into the existing paint flags
                                // so other text flags stay set; the else branch hides the view
                                // rather than clearing the flag.
                                mHolder.mLinePrice.getPaint().setFlags(mHolder.mLinePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            }else{
                                mHolder.mLinePrice.setVisibility(View.GONE);
                            }
                            // The whole row carries its GoodsBrief so that itemViewHolder.onClick
                            // can open that goods item.
                            mHolder.itemView.setTag(sort_item);

                            // An isFast of 0 shows the express_left_haitao drawable and 1 shows
                            // express_left_jisu; an empty value hides the icon, and any other
                            // number leaves it as the recycled view last showed it. A non-numeric
                            // value makes parseInt throw.
                            if(!TextUtils.isEmpty(sort_item.getIsFast())){
                                switch (Integer.parseInt(sort_item.getIsFast())){
                                    case 0:
                                        mHolder.expressIcon.setVisibility(View.VISIBLE);
                                        mHolder.expressIcon.setImageResource(R.drawable.express_left_haitao);
                                        break;
                                    case 1:
                                        mHolder.expressIcon.setVisibility(View.VISIBLE);
                                        mHolder.expressIcon.setImageResource(R.drawable.express_left_jisu);
                                        break;
                                }

                            }else{
                                mHolder.expressIcon.setVisibility(View.GONE);
                            }

                        }
                    }
                }
                break;
        }
    }


    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Holder for the header row. It listens for clicks on both the whole row and the collect
     * button, and onClick tells them apart by view id.
     */
    public static class headerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @InjectView(R.id.brand_header_img)
        SimpleDraweeView mHeaderImg;
        @InjectView(R.id.brand_logo_img)
        SimpleDraweeView mLogoImg;
        @InjectView(R.id.brand_title_tv)
        TextView mTitle;
        @InjectView(R.id.brand_description_tv)
        TextView mDescription;
        @InjectView(R.id.about_tv)
        Button mCollect;
        private Context context;
        private MyCountDownTimer lock;
        private BrandGoodsListPresenter mBrandGoodsListPresenter;
        private int attention;


        public headerViewHolder(Context context, View itemView,BrandGoodsListPresenter mBrandGoodsListPresenter) {
            super(itemView);
            this.context = context;
            this.mBrandGoodsListPresenter=mBrandGoodsListPresenter;
            ButterKnife.inject(this, itemView);
            itemView.setOnClickListener(this);
            mCollect.setOnClickListener(this);


        }

        @Override
        public void onClick(View v) {
            // Reads the Brand that onBindViewHolder tagged onto the collect button, even for row
            // clicks, which then return at the default case.
            Brand item=(Brand)mCollect.getTag();
            switch (v.getId()) {
                // Only the collect button flips the state; a click anywhere else on the header
                // does nothing.
                case R.id.about_tv:
                    // Worked example: a tagged value of "1" sets the uncollect background and
                    // attention 0 and stores "0" in the Brand, so the next click sees 0 and flips
                    // back to collected. The static isCollect follows each flip.
                    if(Integer.parseInt(item.getIsCollect())!=0){
                        mCollect.setBackgroundResource(R.drawable.uncollect);
                        isCollect=false;
                        attention=0;
                        item.setIsCollect("0");
                    }else{
                        mCollect.setBackgroundResource(R.drawable.collect);
                        isCollect=true;
                        attention=1;
                        item.setIsCollect("1");
                    }
                    break;
                default:
                    return;
            }

            // attention is 1 to collect and 0 to uncollect. The brand id comes from the Brand on
            // the button tag.
            if(UserManager.getInstance().isLogin()){
                // When the user is logged out, the button still flips on screen but nothing is
                // sent to the presenter.
                mBrandGoodsListPresenter.makeCollect(UserManager.getInstance().getUser().getUserId(),item.getBrandId(),3,"",attention,"200");
            }
        }


    }


    public static class itemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @InjectView(R.id.goods_img)
        SimpleDraweeView mGoodImg;
        @InjectView(R.id.good_name_tv)
        TextView mGoodsName;
        @InjectView(R.id.goods_price_tv)
        TextView mPrice;
        @InjectView(R.id.goods_price_line_tv)
        TextView mLinePrice;
        @InjectView(R.id.express_icon)
        ImageView expressIcon;
        private Context context;
        private  String fr;

        public itemViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            ButterKnife.inject(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A click that DoubleClick.isFastClick reports as a rapid repeat is ignored.
            // Otherwise, the GoodsBrief tagged in onBindViewHolder supplies the goodId and fr
            // extras for SingleGoodsDetailActivity, and a null tag skips the launch.
            if (!DoubleClick.isFastClick()) {
                GoodsBrief mGood = (GoodsBrief) v.getTag();
                if (mGood != null) {
                    Intent intent=new Intent(context,SingleGoodsDetailActivity.class);
                    intent.putExtra("goodId",mGood.getGoodsId());
                    intent.putExtra("fr",mGood.getFr());
                    context.startActivity(intent);
                }
            }
        }


    }


}
