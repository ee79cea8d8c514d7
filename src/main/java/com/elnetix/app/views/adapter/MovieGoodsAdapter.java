/*
 * Turns one SubjectDetail into the rows of a RecyclerView for a video subject page and binds each
 * row. setData clears mList and lets dataFormat append SelectEntity rows, each holding a view type
 * and usually a model object. getItemViewType reads that type, onCreateViewHolder picks the
 * matching layout and holder, and onBindViewHolder fills the holder from the row's object. Binding
 * also stores the model in a clickable view's tag. Each holder's onClick reads that tag back to
 * start the player, toggle the subject's collect state through BrandGoodsListPresenter, or open a
 * goods detail or tag list screen.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.model.goods.GoodsBrief;
import com.elnetix.app.model.subject.SubjectDetail;
import com.elnetix.app.model.subject.TagBean;
import com.elnetix.app.model.user.IsCollect;
import com.elnetix.app.mvp.presenters.BrandGoodsListPresenter;
import com.elnetix.app.utils.SelectEntity;
import com.elnetix.app.views.activity.LoginActivity;
import com.elnetix.app.views.activity.MoviePlayActivity;
import com.elnetix.app.views.activity.NewTabListActivity;
import com.elnetix.app.views.activity.SingleGoodsDetailActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频专题可参加的单品适配
 */
public class MovieGoodsAdapter extends RecyclerView.Adapter {

    /**
     * Inflates every row and tag layout, and is handed to each holder so its click handlers can
     * start activities.
     */
    private Context mContext;
    /**
     * Rows in display order; an adapter position is an index into this list. Every row except the
     * goods section title carries a model object.
     */
    private List<SelectEntity> mList = new ArrayList<SelectEntity>();
    /**
     * These five values are the view types. dataFormat stores them in rows, getItemViewType
     * returns them, and both switches below match on them, so they must stay distinct.
     */
    private static final int TYPE_ONE = 0x00;//视频图片
    private static final int TYPE_TWO = 0x01;//对视频的描述和评论
    private static final int TYPE_THREE = 0x02;//"可参加是主题"赠标题布局

    private static final int TYPE_LEFT = 0x03;//左边的单品
    private static final int TYPE_RIGHT = 0x04;//右边的单品
    /**
     * Type of the goods row added last while dataFormat runs; setData sets it back to 0 before
     * each rebuild.
     */
    private int lastType = 0;

    /**
     * Cover row: shows the subject image and duration, and opens the video player when the play
     * button is tapped.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        //标头的位置
        @InjectView(R.id.movie_img)
        SimpleDraweeView movie_img;
        //播放的 位置
        @InjectView(R.id.iv_movie_play)
        ImageView iv_movie_play;
        //时长的位置
        @InjectView(R.id.tv_video_time)
        TextView tv_video_time;
        private Context context;

        public HeaderViewHolder(Context context, View itemView) {
            super(itemView);
            // inject must run first, because the view fields are null until then and the listener
            // below could not be set.
            ButterKnife.inject(this, itemView);
            this.context = context;
            iv_movie_play.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The tag is the SubjectDetail stored on the play button in onBindViewHolder, so a
            // click reads the subject of the row's current binding.
            SubjectDetail subjectDetail = (SubjectDetail) v.getTag();
            switch (v.getId()) {
                case R.id.iv_movie_play:
                    //跳到播放视频的activity
                    Intent intent = new Intent(context, MoviePlayActivity.class);
                    // Only the video URL is passed to the player, under the key video_url.
                    intent.putExtra("video_url", subjectDetail.getVideo_url());
                    context.startActivity(intent);
                    break;
            }
        }
    }


    /**
     * Subject text row: title, description, collect toggle and a flow of tag chips. The collect
     * click works on the SubjectDetail stored in the icon's tag.
     */
    public static class GoodsTitleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @InjectView(R.id.tv_video_title)
        TextView tv_video_title;
        @InjectView(R.id.tv_video_description)
        TextView tv_video_description;
        @InjectView(R.id.iv_video_collect)
        ImageView iv_video_collect;
        @InjectView(R.id.xcf_layout)
        TagFlowLayout xcf_layout;
        private Context context;
        /**
         * Recomputed from the subject at the start of each click, so between clicks it only holds
         * the state after this holder's last toggle.
         */
        private boolean isCollection;

        public GoodsTitleViewHolder(Context context, View view) {
            super(view);
            ButterKnife.inject(this, view);
            this.context = context;
            iv_video_collect.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            SubjectDetail subjectDetail = (SubjectDetail) v.getTag();
            switch (v.getId()) {
                case R.id.iv_video_collect:

                    // Only a logged-in user can toggle; anyone else is sent to LoginActivity and
                    // the state is left unchanged.
                    if (UserManager.getInstance().isLogin()) {
                        String mSubjectId = subjectDetail.getId();
                        //判断当前的状态  是否收藏
                        if ("0".equals(subjectDetail.getIsCollect())) {
                            isCollection = false;
                        }else {
                            isCollection = true;
                        }
                        //主题收藏
                        final BrandGoodsListPresenter mBrandGoodsListPresenter = new BrandGoodsListPresenter(mSubjectId, "");
                        if (isCollection) {
                            //如果当前是收藏  则取消收藏
                            mBrandGoodsListPresenter.makeCollect(UserManager.getInstance().getUser().getUserId(), mSubjectId, 4, "", 0, "240");
                            // Icon and model are switched at once, based on the branch taken.
                            // Writing 0 into the subject keeps a later rebind and the next click
                            // in step with the icon.
                            iv_video_collect.setBackgroundResource(R.drawable.subject_no_collect);
                            subjectDetail.setIsCollect("0");
                            isCollection = false;
                            // An IsCollect(false) event is posted on the default EventBus only
                            // when collecting is undone; the collect branch posts nothing.
                            EventBus.getDefault().post(new IsCollect(isCollection));
                        } else {
                            //如果当前没有收藏 则收藏
                            mBrandGoodsListPresenter.makeCollect(UserManager.getInstance().getUser().getUserId(), mSubjectId, 4, "", 1, "240");
                            iv_video_collect.setBackgroundResource(R.drawable.subject_yes_collect);
                            subjectDetail.setIsCollect("1");
                            isCollection = true;
                        }
                    } else {
                        //跳转到登录
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    }
                    break;
            }
        }
    }

    /**
     * Holder for the goods section title row. It has no bound fields, and onBindViewHolder has no
     * case for its type, so the row shows its layout as inflated.
     */
    public static class GoodsBeanViewHolder extends RecyclerView.ViewHolder {

        public GoodsBeanViewHolder(Context context, View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Only stores the context; rows are built later through setData.
     */
    public MovieGoodsAdapter(Context context) {
        super();
        mContext = context;
    }

    /**
     * Rebuilds the rows from scratch. Clearing mList and lastType first keeps an earlier subject's
     * rows and goods sequence out of the new list.
     */
    public void setData(SubjectDetail subjectDetail) {
        mList.clear();
        lastType = 0;
        dataFormat(subjectDetail);
    }

    /**
     * Appends rows in a fixed order: header, text row, goods section title, then one row per goods
     * item. A null subject adds nothing, and both the header and the text row need a non-null
     * description. Example: a description and 3 goods give 6 rows, with position 0 the header, 1
     * the text row, 2 the section title and 3 to 5 the goods.
     */
    private void dataFormat(SubjectDetail subjectDetail) {
        if (subjectDetail != null) {
            if (subjectDetail.getDescription() != null) {
                SelectEntity entity0 = new SelectEntity();
                entity0.setType(TYPE_ONE);
                entity0.setObject(subjectDetail);
                mList.add(entity0);
            }
            if (subjectDetail.getDescription() != null) {
                SelectEntity entity1 = new SelectEntity();
                entity1.setType(TYPE_TWO);
                entity1.setObject(subjectDetail);
                mList.add(entity1);
            }
            // The goods list is read without a null check, so the subject must supply a list. An
            // empty list adds neither the section title nor any goods rows.
            if (subjectDetail.getGoodsList().size()>0) {
                //如果是可参加的商品
                SelectEntity entity2 = new SelectEntity();
                entity2.setType(TYPE_THREE);
                // The section title row has no object; it is never read, because binding skips
                // this type.
                mList.add(entity2);
                for (int i = 0; i < subjectDetail.getGoodsList().size(); i++) {
                    SelectEntity entity2_1 = new SelectEntity();
                    if (lastType == TYPE_RIGHT) {
                        entity2_1.setType(TYPE_LEFT);
                    } else {
                        entity2_1.setType(TYPE_LEFT);
                    }
                    entity2_1.setObject(subjectDetail.getGoodsList().get(i));
                    // Records the type just given, which the next iteration's check reads.
                    lastType = entity2_1.getType();
                    mList.add(entity2_1);
                }
            }

        }

    }

    @Override
    public int getItemViewType(int position) {
        // Each row's stored type decides its layout; position must be a valid index into mList.
        return mList.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for a type without a case below; every type that dataFormat emits has one.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_ONE:
                View view0 = LayoutInflater.from(mContext).inflate(R.layout.movie_title, null);
                holder = new HeaderViewHolder(mContext, view0);
                break;
            case TYPE_TWO:
                View view1 = LayoutInflater.from(mContext).inflate(R.layout.movie_description, null);
                holder = new GoodsTitleViewHolder(mContext, view1);
                break;
            case TYPE_THREE:
                View view2 = LayoutInflater.from(mContext).inflate(R.layout.movie_goods_title, null);
                holder = new GoodsBeanViewHolder(mContext, view2);
                break;
            case TYPE_LEFT:
                View view3 = LayoutInflater.from(mContext).inflate(R.layout.movie_goods_left_item, null);
                holder = new GoodsLeftViewHolder(mContext, view3);
                break;
            case TYPE_RIGHT:
                View view4 = LayoutInflater.from(mContext).inflate(R.layout.movie_goods_right_item, null);
                holder = new GoodsRightViewHolder(mContext, view4);
                break;
        }
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Null for the section title row; each branch below checks for null before use.
        Object object = mList.get(position).getObject();
        // There is no case for TYPE_THREE, so that row keeps its inflated layout.
        switch (getItemViewType(position)) {
            case TYPE_ONE:
                // The instanceof checks guard the casts, so a mismatched holder or object leaves
                // the row unbound instead of throwing.
                if (holder instanceof HeaderViewHolder && object != null) {
                    if (object instanceof SubjectDetail) {

                        SubjectDetail item = (SubjectDetail) object;
                        //加载标头的图片
                        HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
                        headerHolder.movie_img.setImageURI(Uri.parse(item.getCover()));
                        // Stores the subject on the play button for HeaderViewHolder.onClick.
                        headerHolder.iv_movie_play.setTag(item);

                        // A null or empty duration hides the label with GONE, so it takes no
                        // space. Both branches set visibility because holders are reused across
                        // rows.
                        if (TextUtils.isEmpty(item.getVideo_time())) {
                            headerHolder.tv_video_time.setVisibility(View.GONE);
                        } else {
                            headerHolder.tv_video_time.setVisibility(View.VISIBLE);
                            headerHolder.tv_video_time.setText(item.getVideo_time());
                        }
                    }
                }
                break;
            case TYPE_TWO:
                if (holder instanceof GoodsTitleViewHolder && object != null) {
                    if (object instanceof SubjectDetail) {
                        SubjectDetail item = (SubjectDetail) object;
                        //加载专题的 标头  描述  是否被收藏   tags
                        GoodsTitleViewHolder goodsTitleViewHolder = (GoodsTitleViewHolder) holder;
                        //设置标头
                        goodsTitleViewHolder.tv_video_title.setText(item.getTitle());
                        goodsTitleViewHolder.tv_video_description.setText(item.getDescription());
                        //设置是否被收藏
                        if ("0".equals(item.getIsCollect())) {
                            goodsTitleViewHolder.iv_video_collect.setBackgroundResource(R.drawable.subject_no_collect);
                        } else {
                            goodsTitleViewHolder.iv_video_collect.setBackgroundResource(R.drawable.subject_yes_collect);
                        }
                        //设置内容和对应的 tags
                        final List<TagBean> tagList = item.getTagList();
                        if (tagList.size() > 0) {
                            // A fresh TagAdapter is set on every bind; its getView inflates one
                            // TextView per tag and shows the tag's name.
                            goodsTitleViewHolder.xcf_layout.setAdapter(new TagAdapter<TagBean>(tagList) {
                                @Override
                                public View getView(FlowLayout parent, int position, TagBean tagBeans) {
                                    TextView tv = (TextView) View.inflate(MovieGoodsAdapter.this.mContext, R.layout.tag_textview_movie, null);
                                    tv.setText(tagBeans.getName());
                                    return tv;
                                }
                            });
                            //点击事件
                            goodsTitleViewHolder.xcf_layout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                                @Override
                                public boolean onTagClick(View view, int position, FlowLayout parent) {
                                    Intent intent = new Intent(MovieGoodsAdapter.this.mContext, NewTabListActivity.class);
                                    intent.putExtra("tagId", tagList.get(position).getId());
                                    intent.putExtra("tagName", tagList.get(position).getName());
                                    MovieGoodsAdapter.this.mContext.startActivity(intent);
                                    return true;
                                }
                            });

                        } else {
                            // With no tags, child views left from an earlier binding of this
                            // reused holder are removed.
                            goodsTitleViewHolder.xcf_layout.removeAllViews();
                        }
                        // Stores the subject on the collect icon for GoodsTitleViewHolder.onClick.
                        goodsTitleViewHolder.iv_video_collect.setTag(item);
                    }
                }
                break;


            case TYPE_LEFT:
                //左边单品
                if (holder instanceof GoodsLeftViewHolder && object != null) {
                    if (object instanceof GoodsBrief) {
                        GoodsBrief goodsBrief = (GoodsBrief) object;
                        GoodsLeftViewHolder goodsLeftViewHolder = (GoodsLeftViewHolder) holder;
                        //设置单品的图片
                        goodsLeftViewHolder.goods_img.setImageURI(Uri.parse(goodsBrief.getGoodsImg()));
                        //单品的名称
                        goodsLeftViewHolder.tv_good_name.setText(goodsBrief.getGoodsName());
                        //单品的价钱
                        goodsLeftViewHolder.tv_now_price.setText("¥"+goodsBrief.getGoodsPrice());

                        //单品的原价
                        if (!TextUtils.isEmpty(goodsBrief.getLastFormatPrice()) && !"0".equals(goodsBrief.getLastFormatPrice())) {
                            goodsLeftViewHolder.tv_last_price.setText("¥"+goodsBrief.getLastFormatPrice());
                            // OR adds strike-through to the existing paint flags without clearing
                            // the others. It is never removed, but the label is hidden whenever no
                            // original price applies.
                            goodsLeftViewHolder.tv_last_price.getPaint().setFlags(goodsLeftViewHolder.tv_last_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            goodsLeftViewHolder.tv_last_price.setVisibility(View.VISIBLE);
                        } else {
                            goodsLeftViewHolder.tv_last_price.setVisibility(View.GONE);
                        }
                        //单品的描述
                        if (!TextUtils.isEmpty(goodsBrief.getGoodsDesc())) {
                            goodsLeftViewHolder.tv_good_description.setText(goodsBrief.getGoodsDesc());
                        } else {
                            // Empty text clears any description left from the previous item this
                            // reused holder showed.
                            goodsLeftViewHolder.tv_good_description.setText("");
                        }
                        // Stores the goods item on the row for GoodsLeftViewHolder.onClick.
                        goodsLeftViewHolder.rl_good_item.setTag(goodsBrief);
                    }
                }
                break;
            // Right goods rows bind like left ones, with the same image, name and price rules.
            case TYPE_RIGHT:
                //右边单品
                if (holder instanceof GoodsRightViewHolder && object != null) {
                    if (object instanceof GoodsBrief) {
                        GoodsBrief goodsBrief = (GoodsBrief) object;
                        GoodsRightViewHolder goodsRightViewHolder = (GoodsRightViewHolder) holder;
                        //设置单品的图片
                        goodsRightViewHolder.goods_img.setImageURI(Uri.parse(goodsBrief.getGoodsImg()));
                        //单品的名称
                        goodsRightViewHolder.tv_good_name.setText(goodsBrief.getGoodsName());
                        //单品的价钱
                        goodsRightViewHolder.tv_now_price.setText("¥"+goodsBrief.getGoodsPrice());
                        //单品的原价
                        if (!TextUtils.isEmpty(goodsBrief.getLastFormatPrice()) && !"0".equals(goodsBrief.getLastFormatPrice())) {
                            goodsRightViewHolder.tv_last_price.setText("¥"+goodsBrief.getLastFormatPrice());
                            goodsRightViewHolder.tv_last_price.getPaint().setFlags(goodsRightViewHolder.tv_last_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            goodsRightViewHolder.tv_last_price.setVisibility(View.VISIBLE);
                        } else {
                            goodsRightViewHolder.tv_last_price.setVisibility(View.GONE);
                        }
                        //单品的描述
                        if (!TextUtils.isEmpty(goodsBrief.getGoodsDesc())) {
                            goodsRightViewHolder.tv_good_description.setText(goodsBrief.getGoodsDesc());
                        }
                        // Stores the goods item on the row for GoodsRightViewHolder.onClick.
                        goodsRightViewHolder.rl_good_item.setTag(goodsBrief);
                    }
                }
                break;
        }

    }

    @Override
    public int getItemCount() {
        // One adapter item per row built by dataFormat.
        return mList.size();
    }

    /**
     * Left goods row: image, name, prices and description. A click anywhere on the item opens the
     * goods detail screen.
     */
    public static class GoodsLeftViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        //可参加的单品 图片
        @InjectView(R.id.goods_img)
        SimpleDraweeView goods_img;
        //可参加的单品 的名称
        @InjectView(R.id.tv_good_name)
        TextView tv_good_name;
        //可参加的单品的现价
        @InjectView(R.id.tv_now_price)
        TextView tv_now_price;
        //可参加的单品 原价
        @InjectView(R.id.tv_last_price)
        TextView tv_last_price;
        //可参加的单品的描述
        @InjectView(R.id.tv_good_description)
        TextView tv_good_description;
        //可参加的单品的点击
        @InjectView(R.id.rl_good_item)
        RelativeLayout rl_good_item;

        private Context context;

        public GoodsLeftViewHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
            this.context = context;
            // Set after inject, because rl_good_item is null before it.
            rl_good_item.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The GoodsBrief stored on rl_good_item during binding.
            GoodsBrief goodsBrief = (GoodsBrief) v.getTag();
            switch (v.getId()) {
                case R.id.rl_good_item:
                    //跳转到单品详情页面
                    Intent intent = new Intent(context, SingleGoodsDetailActivity.class);
                    // The detail screen receives the goods id as goodId and the item's fr value as
                    // fr.
                    intent.putExtra("goodId", goodsBrief.getGoodsId());
                    intent.putExtra("fr", goodsBrief.getFr());
                    context.startActivity(intent);
                    break;
            }
        }
    }

    /**
     * Right goods row, with the same fields, tag use and click behaviour as the left row.
     */
    public static class GoodsRightViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        //可参加的单品 图片
        @InjectView(R.id.goods_img)
        SimpleDraweeView goods_img;
        //可参加的单品 的名称
        @InjectView(R.id.tv_good_name)
        TextView tv_good_name;
        //可参加的单品的现价
        @InjectView(R.id.tv_now_price)
        TextView tv_now_price;
        //可参加的单品 原价
        @InjectView(R.id.tv_last_price)
        TextView tv_last_price;
        //可参加的单品的描述
        @InjectView(R.id.tv_good_description)
        TextView tv_good_description;
        //可参加的单品的点击
        @InjectView(R.id.rl_good_item)
        RelativeLayout rl_good_item;

        private Context context;

        public GoodsRightViewHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
            this.context = context;
            rl_good_item.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Reads the GoodsBrief stored on rl_good_item at bind time and opens its detail screen
            // with goodId and fr.
            GoodsBrief goodsBrief = (GoodsBrief) v.getTag();
            switch (v.getId()) {
                case R.id.rl_good_item:
                    //跳转到单品详情页面
                    Intent intent = new Intent(context, SingleGoodsDetailActivity.class);
                    intent.putExtra("goodId", goodsBrief.getGoodsId());
                    intent.putExtra("fr", goodsBrief.getFr());
                    context.startActivity(intent);
                    break;
            }
        }
    }
}
