/*
 * Feeds a RecyclerView with a mixed feed of banner, subject, topic, outfit, movie, hot-list,
 * advertisement and end rows. dataFormat flattens a NewSubjectWrapper into mSelect, a list of
 * SelectEntity rows that each hold a view-type code and a model object. getItemViewType reports
 * that code, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder
 * sends the row to a bind method that fills the views and stores the model in view tags. The
 * holders' click handlers read those tags back to start detail, share or login activities.
 */
package com.elnetix.app.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.elnetix.app.R;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.model.goods.GoodsDetail;
import com.elnetix.app.model.selected.Banner;
import com.elnetix.app.model.tab1v1.MutilMessage;
import com.elnetix.app.model.tab1v1.NewSubject;
import com.elnetix.app.model.tab1v1.NewSubjectWrapper;
import com.elnetix.app.model.user.IsCollect;
import com.elnetix.app.mvp.presenters.BrandGoodsListPresenter;
import com.elnetix.app.utils.CustomToast;
import com.elnetix.app.utils.NetWorkUtils;
import com.elnetix.app.utils.SelectEntity;
import com.elnetix.app.views.activity.AssortDetailActivity;
import com.elnetix.app.views.activity.HfiveBannerDetailActivity;
import com.elnetix.app.views.activity.LoginActivity;
import com.elnetix.app.views.activity.MovieDetailActivity;
import com.elnetix.app.views.activity.ShareActivity;
import com.elnetix.app.views.activity.SubjectDetailActivity;
import com.elnetix.app.views.activity.TopicActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter is a raw RecyclerView.Adapter, so holders arrive as the base ViewHolder type and
 * every bind method checks instanceof before casting.
 */
public class Tab1V1Adapter extends RecyclerView.Adapter {

    /**
     * View-type codes used by onCreateViewHolder, onBindViewHolder and dataFormat. getItemViewType
     * returns the code stored in each SelectEntity, so a code needs a case in both switches to be
     * inflated and bound. No constant has the value 7.
     */
    private static final int ITEM_TOP = 0;
    private static final int ITEM_SUBJECT = 1;
    private static final int ITEM_TOPIC = 2;
    private static final int ITEM_WEEKNEWS = 3;
    private static final int ITEM_OUTFIT = 4;
    private static final int ITEM_MOVIE = 5;
    private static final int ITEM_HOTLIST = 6;
    private static final int ITEM_ADV = 8;
    private static final int ITEM_END = 9;

    private Context context;
    /**
     * Flat row list in display order: index i is adapter position i. Only dataFormat adds to it
     * and only setSelect clears it.
     */
    private final List<SelectEntity> mSelect = new ArrayList<>();
    private final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The context inflates every layout and starts every activity launched from the click
     * handlers.
     */
    public Tab1V1Adapter(Context context, SwipeRefreshLayout swipeRefreshLayout) {
        this.context = context;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
    }

    /**
     * Inflates the layout for the view type and wraps it in the matching holder. The holder's
     * constructor injects its views and, for most holders, sets click listeners, so that work
     * happens once per holder and not once per bind.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View v = null;
        switch (viewType) {
            case ITEM_TOP:
                v = LayoutInflater.from(context).inflate(R.layout.item_tab1v1_fragment_top, null);
                holder = new HolderTop(context, v);
                break;
            case ITEM_SUBJECT:
                v = LayoutInflater.from(context).inflate(R.layout.item_tab1v1_fragment_subject, null);
                holder = new HolderSubject(context, v);
                break;
            case ITEM_TOPIC:
                v = LayoutInflater.from(context).inflate(R.layout.item_tab1v1_fragment_topic, null);
                holder = new HolderTopic(context, v);
                break;
            case ITEM_OUTFIT:
                v = LayoutInflater.from(context).inflate(R.layout.item_tab1v1_fragment_outfit, null);
                holder = new HolderOutFit(context, v);
                break;
            case ITEM_MOVIE:
                v = LayoutInflater.from(context).inflate(R.layout.item_tab1v1_fragment_movie, null);
                holder = new HolderMovie(context, v);
                break;
            case ITEM_HOTLIST:
                v = LayoutInflater.from(context).inflate(R.layout.item_tab1v1_fragment_hotlist, null);
                holder = new HolderHotList(context, v);
                break;
            case ITEM_ADV:
                v = LayoutInflater.from(context).inflate(R.layout.item_tab1v1_fragment_adv, null);
                holder = new HolderAdv(context, v);
                break;
            case ITEM_END:
                v = LayoutInflater.from(context).inflate(R.layout.item_tab1v1_fragment_end, null);
                holder = new HolderEnd(context, v);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type read here is the same code getItemViewType returned for this position, so the
        // holder was created for it; the bind methods still check instanceof before casting.
        SelectEntity item = mSelect.get(position);
        switch (item.getType()) {
            case ITEM_TOP:
                bindBannerItem(holder, item);
                break;
            case ITEM_SUBJECT:
                bindSubjectItem(holder, item);
                break;
            case ITEM_TOPIC:
                bindTopicItem(holder, item);
                break;
            case ITEM_OUTFIT:
                bindOutFitItem(holder, item);
                break;
            case ITEM_MOVIE:
                bindMovieItem(holder, item);
                break;
            // Hot-list rows get no binding, so they show only what their layout and holder
            // constructor set up.
            case ITEM_HOTLIST:
                break;
            case ITEM_ADV:
                bindAdvItem(holder, item);
                break;
            case ITEM_END:
                bindEnd(holder, item);
                break;
        }
    }

    private void bindBannerItem(RecyclerView.ViewHolder baseRecyclerViewHolder, SelectEntity item) {
        // A banner row carries the whole List<Banner> as one object, so all banners share one
        // RollPagerView.
        if (item.getObject() instanceof List) {
            final List<Banner> data = (List<Banner>) item.getObject();
            if (baseRecyclerViewHolder instanceof HolderTop) {

                HolderTop holder = (HolderTop) baseRecyclerViewHolder;
                // A new pager adapter and click listener are built on every bind and replace the
                // ones from the holder's previous bind.
                final RollPagerViewAdapter mRollAdapter = new RollPagerViewAdapter(context, holder.mRollViewPager, data, 1);
                holder.mRollViewPager.setAdapter(mRollAdapter);
                mRollAdapter.setItemClickListener(new RollPagerViewAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // position is the page index reported by the pager adapter and indexes the
                        // same list that adapter was given. coverType picks the target screen; any
                        // value other than 7, 11 or 12 does nothing on click.
                        final Banner banner = data.get(position);
                        String coverType = banner.getCoverType();
                        switch (coverType) {
                            case "7": // h5
                                Intent intentH5 = new Intent(context, HfiveBannerDetailActivity.class);
                                intentH5.putExtra("linkUrl", banner.getLinkUrl());
                                intentH5.putExtra("titleName", banner.getCoverName());
                                intentH5.putExtra("shareImage", banner.getCoverImage());
                                intentH5.putExtra("fr", banner.getFr());
                                context.startActivity(intentH5);
                                break;
                            case "11": // 电影
                                Intent intentMovie = new Intent(context, MovieDetailActivity.class);
                                // Banner paths pass getGoodsIds as mId, while the movie and
                                // subject rows below pass getObjectId.
                                intentMovie.putExtra("mId", banner.getGoodsIds());
                                context.startActivity(intentMovie);
                                break;
                            case "12": // 专题
                                String mId = banner.getGoodsIds();
                                String mTitle = banner.getCoverName();
                                Intent intent = new Intent(context, SubjectDetailActivity.class);
                                intent.putExtra("mId", mId);
                                intent.putExtra("title", mTitle);
                                context.startActivity(intent);
                                break;
                        }
                    }
                });

            }
        }

    }

    private void bindSubjectItem(RecyclerView.ViewHolder baseRecyclerViewHolder, SelectEntity item) {
        if (item.getObject() instanceof NewSubject) {
            final NewSubject mNewSubject = (NewSubject) item.getObject();
            if (baseRecyclerViewHolder instanceof HolderSubject) {
                final HolderSubject holder = (HolderSubject) baseRecyclerViewHolder;
                holder.image.setImageURI(Uri.parse(mNewSubject.getObjectImg()));
                // All five clickable views get the same NewSubject as tag. HolderSubject.onClick
                // reads it from whichever view was tapped, and onEvent reads it from the collect
                // icon.
                holder.image.setTag(mNewSubject);
                holder.otherLl.setTag(mNewSubject);
                holder.iv_subject_collect.setTag(mNewSubject);
                holder.iv_subject_share.setTag(mNewSubject);
                holder.tv_subject_detail.setTag(mNewSubject);

                // A type string that is not a number throws NumberFormatException here. Only types
                // 1 and 3 update the icon and description, and dataFormat maps only those two to
                // ITEM_SUBJECT, so every subject row reaches this branch.
                switch (Integer.parseInt(mNewSubject.getType())) {
                    case 1:
                    case 3:
                        // An isCollect of "0" shows the not-collected icon; any other value, null
                        // included, shows the collected one.
                        if ("0".equals(mNewSubject.getIsCollect())) {
                            holder.iv_subject_collect.setBackgroundResource(R.drawable.subject_no_collect);
                        } else {
                            holder.iv_subject_collect.setBackgroundResource(R.drawable.subject_yes_collect);
                        }
                        holder.tv_description.setText(mNewSubject.getObjectSubtitle());
                        break;
                }
            }
        }

    }

    private void bindMovieItem(RecyclerView.ViewHolder baseRecyclerViewHolder, SelectEntity item) {
        if (item.getObject() instanceof NewSubject) {
            final NewSubject mNewSubject = (NewSubject) item.getObject();
            if (baseRecyclerViewHolder instanceof HolderMovie) {
                final HolderMovie holder = (HolderMovie) baseRecyclerViewHolder;
                holder.img_movie.setImageURI(Uri.parse(mNewSubject.getObjectImg()));
                // HolderMovie.onClick reads this tag to get the object id for the movie detail.
                holder.img_movie.setTag(mNewSubject);
            }
        }
    }

    private void bindTopicItem(RecyclerView.ViewHolder baseRecyclerViewHolder, SelectEntity item) {
        if (item.getObject() instanceof NewSubject) {
            final NewSubject mNewSubject = (NewSubject) item.getObject();
            if (baseRecyclerViewHolder instanceof HolderTopic) {
                final HolderTopic holder = (HolderTopic) baseRecyclerViewHolder;
                holder.img_topic.setImageURI(Uri.parse(mNewSubject.getObjectImg()));
                // HolderTopic.onClick reads this tag for the topic id and title.
                holder.img_topic.setTag(mNewSubject);
            }
        }
    }

    private void bindOutFitItem(RecyclerView.ViewHolder baseRecyclerViewHolder, SelectEntity item) {
        if (item.getObject() instanceof NewSubject) {
            final NewSubject mNewSubject = (NewSubject) item.getObject();
            if (baseRecyclerViewHolder instanceof HolderOutFit) {
                final HolderOutFit mHolder = (HolderOutFit) baseRecyclerViewHolder;
                mHolder.imageMarquee.setImageURI(Uri.parse(mNewSubject.getObjectImg()));
                // Unlike the other rows, the outfit row gets its click listener here on every
                // bind. The listener is an anonymous class that captures this row's NewSubject, so
                // each bind replaces the previous one.
                mHolder.imageMarquee.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent mIntent = new Intent(context, AssortDetailActivity.class);
                        // The outfit row always sends an empty fr.
                        mIntent.putExtra("fr", "");
                        mIntent.putExtra("title", mNewSubject.getObjectTitle());
                        mIntent.putExtra("mId", mNewSubject.getObjectId());
                        context.startActivity(mIntent);
                    }
                });
            }
        }
    }

    private void bindAdvItem(RecyclerView.ViewHolder baseRecyclerViewHolder, SelectEntity item) {
        if (item.getObject() instanceof NewSubject) {
            final NewSubject mNewSubject = (NewSubject) item.getObject();
            if (baseRecyclerViewHolder instanceof HolderAdv) {
                final HolderAdv mHolder = (HolderAdv) baseRecyclerViewHolder;
                // Without a MutilMessage the image keeps whatever size, picture and tag the
                // recycled holder had from its last bind.
                if (mNewSubject.getMutilMessage() != null) {
                    // 改变显示比例
                    int widthWindow = context.getResources().getDisplayMetrics().widthPixels;
                    int height = Integer.parseInt(mNewSubject.getMutilMessage().getImgHeight());
                    int width = Integer.parseInt(mNewSubject.getMutilMessage().getImgWidth());
                    ViewGroup.LayoutParams lp = mHolder.imageAdv.getLayoutParams();
                    // Height is scaled so the image fills the screen width at its own aspect
                    // ratio, using integer math. For example, a 1080 px wide screen and a 750 x
                    // 375 image give 1080 * 375 / 750 = 540 px.
                    lp.height = widthWindow * height / width;
                    mHolder.imageAdv.setLayoutParams(lp);
                    mHolder.imageAdv.setImageURI(Uri.parse(mNewSubject.getMutilMessage().getIconImg()));
                    // The tag is the MutilMessage itself, not the NewSubject; HolderAdv.onClick
                    // casts it back to MutilMessage.
                    mHolder.imageAdv.setTag(mNewSubject.getMutilMessage());
                }
            }
        }
    }

    /**
     * The end entity is created without an object, so there is nothing to bind.
     */
    private void bindEnd(RecyclerView.ViewHolder baseRecyclerViewHolder, SelectEntity item) {

    }

    @Override
    public int getItemCount() {
        return mSelect.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the stored code as is, so the view types are exactly the codes that dataFormat
        // put into each entity.
        int type = mSelect.get(position).getType();
        return type;
    }

    /**
     * Replaces all rows with the formatted data. Neither this method nor addSelect calls a notify
     * method, so the RecyclerView shows the change only after the caller notifies it.
     */
    public void setSelect(NewSubjectWrapper data) {
        mSelect.clear();
        dataFormat(data);
    }

    /**
     * Appends the next page after the existing rows. If that page also has banners or hasEnd,
     * another banner row or end row is added in the middle of the list.
     */
    public void addSelect(NewSubjectWrapper data) {
        dataFormat(data);
    }

    /**
     * 数据排序整合
     *
     * @param data
     */
    private void dataFormat(NewSubjectWrapper data) {
        // Rows are built in this order: one banner row, then the index cover data, then the list
        // items, then an optional end row. For example, two banners, cover types "1","2", list
        // types "8","5" and hasEnd true give TOP, SUBJECT, TOPIC, ADV, MOVIE, END.
        if (data.getIndexCover() != null && data.getIndexCover().getmBanner() != null
                && data.getIndexCover().getmBanner().size() > 0) {
            SelectEntity entity = new SelectEntity();
            // The literal 0 equals ITEM_TOP.
            entity.setType(0);
            entity.setObject(data.getIndexCover().getmBanner());
            mSelect.add(entity);
        }
        // 主题
        if (data.getIndexCover() != null && data.getIndexCover().getData() != null
                && data.getIndexCover().getData().size() > 0) {
            List<NewSubject> newSubjectList = data.getIndexCover().getData();

            for (int i = 0; i < newSubjectList.size(); i++) {

                SelectEntity entity = new SelectEntity();
                // Cover types map to rows as follows: 1 and 3 become subject rows, 2 a topic row,
                // 4 outfit, 5 movie and 6 hot list. Types 0 and 9, and any other value, still add
                // an entity but never set its type.
                int type = Integer.parseInt(newSubjectList.get(i).getType());
                switch (type) {
                    case 0:
                        break;
                    case 1:
                    case 3:
                        entity.setType(ITEM_SUBJECT);
                        break;
                    case 2:
                        entity.setType(ITEM_TOPIC);
                        break;
                    case 4:
                        entity.setType(ITEM_OUTFIT);
                        break;
                    case 5:
                        entity.setType(ITEM_MOVIE);
                        break;
                    case 6:
                        entity.setType(ITEM_HOTLIST);
                        break;
                    case 9:

                        break;
                }
                // The NewSubject is stored in the entity whichever branch ran, so each cover item
                // adds exactly one row.
                entity.setObject(newSubjectList.get(i));
                mSelect.add(entity);
            }
        }

        // 新品
        if (data.getList() != null) {
            List<NewSubject> list = data.getList();
            for (int i = 0; i < list.size(); i++) {
                SelectEntity entity = new SelectEntity();
                // Uses the same mapping as the cover data, except that 6 sets no type here and 8
                // becomes an advertisement row.
                int type = Integer.parseInt(list.get(i).getType());
                switch (type) {
                    case 0:
                        break;
                    case 1:
                    case 3:
                        entity.setType(ITEM_SUBJECT);
                        break;
                    case 2:
                        entity.setType(ITEM_TOPIC);
                        break;
                    case 4:
                        entity.setType(ITEM_OUTFIT);
                        break;
                    case 5:
                        entity.setType(ITEM_MOVIE);
                        break;
                    case 6:

                        break;
                    case 8:
                        entity.setType(ITEM_ADV);
                        break;
                }
                entity.setObject(list.get(i));
                mSelect.add(entity);
            }
        }
        // 触底
        if (data.isHasEnd()) {
            SelectEntity entity = new SelectEntity();
            entity.setType(ITEM_END);
            mSelect.add(entity);
        }
    }

    /**
     * The static top-row holder sets a white and gray ColorPointHintView on the pager once, when
     * the holder is created.
     */
    public static class HolderTop extends RecyclerView.ViewHolder {
        @InjectView(R.id.viewPager)
        RollPagerView mRollViewPager;

        public HolderTop(Context context, View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
            mRollViewPager.setHintView(new ColorPointHintView(context, Color.WHITE, Color.GRAY));
        }
    }

    /**
     * A non-static holder that handles clicks on five views through one onClick. It registers
     * itself with EventBus when it opens a subject detail and receives one IsCollect event back.
     */
    public class HolderSubject extends RecyclerView.ViewHolder implements View.OnClickListener {
        @InjectView(R.id.tv_description)
        TextView tv_description;
        @InjectView(R.id.image)
        SimpleDraweeView image;
        @InjectView(R.id.iv_subject_share)
        ImageView iv_subject_share;
        @InjectView(R.id.iv_subject_collect)
        ImageView iv_subject_collect;
        @InjectView(R.id.tv_subject_detail)
        TextView tv_subject_detail;
        @InjectView(R.id.other_ll)
        LinearLayout otherLl;

        private Context mContext;
        /**
         * Set from the model's isCollect on each collect click and flipped after makeCollect is
         * called.
         */
        private boolean isCollection;

        /**
         * The context is used for the login, share and detail intents. All five views share this
         * one listener and tell each other apart by id.
         */
        public HolderSubject(Context context, View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
            mContext = context;
            image.setOnClickListener(this);
            iv_subject_share.setOnClickListener(this);
            iv_subject_collect.setOnClickListener(this);
            tv_subject_detail.setOnClickListener(this);
            otherLl.setOnClickListener(this);
        }

        /**
         * Handles one IsCollect event by updating the model and icon of whichever NewSubject the
         * collect icon is tagged with when the event arrives. It then unregisters, so later events
         * reach this holder only after another detail click registers it again.
         */
        public void onEvent(IsCollect isCollect) {

            NewSubject mNewSubject = (NewSubject) iv_subject_collect.getTag();
            if (isCollect.isCollect()) {
                mNewSubject.setIsCollect("1");
                iv_subject_collect.setBackgroundResource(R.drawable.subject_yes_collect);
            } else {
                mNewSubject.setIsCollect("0");
                iv_subject_collect.setBackgroundResource(R.drawable.subject_no_collect);
            }
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }

        @Override
        public void onClick(View view) {
            Intent intent;
            // The three id checks below run in sequence, but a view has one id, so at most one of
            // them matches.
            NewSubject mNewSubject = (NewSubject) view.getTag();
            if (view.getId() == R.id.iv_subject_share) {//点击分享
                // Share and collect both open the login screen when no user is logged in. When a
                // user is logged in but there is no network connection, they show a toast instead.
                if (!UserManager.getInstance().isLogin()) {
                    intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                } else {
                    if (!NetWorkUtils.checkNetworkConnected(mContext)) {
                        CustomToast.showToast(mContext, "亲，你的手机网络不太顺畅喔~", 2000);
                    } else {
                        intent = new Intent(mContext, ShareActivity.class);
                        GoodsDetail goodsDetail = new GoodsDetail();//封装商品
                        goodsDetail.setGoodsImg(mNewSubject.getObjectImg());
                        goodsDetail.setShareUrl(mNewSubject.getShare_url()); //商品分享链接
                        goodsDetail.setGoodsName(mNewSubject.getObjectTitle()); //商品名称
                        goodsDetail.setGoodsDesc(mNewSubject.getObjectSubtitle());//描述
                        intent.putExtra("goods", goodsDetail);
                        mContext.startActivity(intent);
                    }
                }

            }
            if (view.getId() == R.id.iv_subject_collect) {
                if (!UserManager.getInstance().isLogin()) {
                    intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                } else {
                    if (!NetWorkUtils.checkNetworkConnected(mContext)) {
                        CustomToast.showToast(mContext, "亲，你的手机网络不太顺畅喔~", 2000);
                    } else {
                        // The subject's object id is used both to build the presenter and as the
                        // target of the collect call.
                        String mSubjectId = mNewSubject.getObjectId();
                        // "0" means not collected; any other value counts as collected, which
                        // matches the icon choice in bindSubjectItem.
                        if ("0".equals(mNewSubject.getIsCollect())) {
                            isCollection = false;
                        } else {
                            isCollection = true;
                        }
                        BrandGoodsListPresenter mBrandGoodsListPresenter = new BrandGoodsListPresenter(mSubjectId, "");

                        // The icon and model flip as soon as makeCollect is called, without
                        // waiting for its result. The fifth argument is 0 to cancel and 1 to
                        // collect.
                        if (isCollection) {
                            // 取消专题收藏
                            mBrandGoodsListPresenter.makeCollect(UserManager.getInstance().getUser().getUserId(), mSubjectId, 2, "", 0, "240");
                            iv_subject_collect.setBackgroundResource(R.drawable.subject_no_collect);
                            mNewSubject.setIsCollect("0");
                            isCollection = false;
                        } else {//已经是取消收藏状态，点击变成现收藏
                            // 收藏专题
                            mBrandGoodsListPresenter.makeCollect(UserManager.getInstance().getUser().getUserId(), mSubjectId, 2, "", 1, "240");
                            iv_subject_collect.setBackgroundResource(R.drawable.subject_yes_collect);
                            mNewSubject.setIsCollect("1");
                            isCollection = true;
                        }
                    }
                }
            }
            // The image, the other_ll layout and the detail text all open the subject detail, and
            // only for types 1 and 3; every other type does nothing.
            if (view.getId() == R.id.image || view.getId() == R.id.other_ll || view.getId() == R.id.tv_subject_detail) {
                switch (Integer.parseInt(mNewSubject.getType())) {
                    case 0:

                        break;
                    case 1:
                    case 3:
                        // Registering before the detail activity starts lets onEvent receive the
                        // IsCollect result and sync the collect icon. The isRegistered check
                        // avoids a second registration when the row is tapped again.
                        if (!EventBus.getDefault().isRegistered(this)) {
                            EventBus.getDefault().register(HolderSubject.this);
                        }
                        String mId = mNewSubject.getObjectId();
                        String mTitle = mNewSubject.getObjectTitle();
                        Intent mIntent = new Intent(mContext, SubjectDetailActivity.class);
                        mIntent.putExtra("mId", mId);
                        mIntent.putExtra("title", mTitle);
                        // Only this path passes topTabId; the banner path to SubjectDetailActivity
                        // sends only mId and title.
                        mIntent.putExtra("topTabId", mNewSubject.getTopTabId());
                        mContext.startActivity(mIntent);
                        break;
                    case 2:

                        break;
                    case 4:

                        break;
                    case 5:

                        break;
                    case 6:

                        break;
                    case 9:

                        break;
                }
            }
        }
    }

    /**
     * Opens TopicActivity with the object id and title of the NewSubject that bindTopicItem tagged
     * onto img_topic.
     */
    public static class HolderTopic extends RecyclerView.ViewHolder implements View.OnClickListener {
        @InjectView(R.id.img_topic)
        SimpleDraweeView img_topic;

        private Context mContext;

        public HolderTopic(Context context, View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
            mContext = context;
            img_topic.setOnClickListener(HolderTopic.this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.img_topic:
                    NewSubject mNewSubject = (NewSubject) view.getTag();
                    Intent intentTopic = new Intent(mContext, TopicActivity.class);
                    intentTopic.putExtra("mId", mNewSubject.getObjectId());
                    intentTopic.putExtra("title", mNewSubject.getObjectTitle());
                    mContext.startActivity(intentTopic);
                    break;
            }
        }
    }

    /**
     * Opens MovieDetailActivity with the object id of the NewSubject that bindMovieItem tagged
     * onto img_movie.
     */
    public static class HolderMovie extends RecyclerView.ViewHolder implements View.OnClickListener {
        @InjectView(R.id.img_movie)
        SimpleDraweeView img_movie;
        private Context mContext;

        public HolderMovie(Context context, View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
            mContext = context;
            img_movie.setOnClickListener(HolderMovie.this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.img_movie:
                    NewSubject mNewSubject = (NewSubject) view.getTag();
                    Intent intentMovie = new Intent(mContext, MovieDetailActivity.class);
                    intentMovie.putExtra("mId", mNewSubject.getObjectId());
                    mContext.startActivity(intentMovie);
                    break;
            }
        }
    }

    /**
     * Only injects its views; no code in this adapter fills moreTv or hotList.
     */
    public static class HolderHotList extends RecyclerView.ViewHolder {

        @InjectView(R.id.more_tv)
        TextView moreTv;
        @InjectView(R.id.hot_list)
        SuperRecyclerView hotList;

        private Context context;

        public HolderHotList(Context context, View itemView) {
            super(itemView);

            ButterKnife.inject(this, itemView);
        }
    }

    /**
     * Injects imageMarquee. Clicks on the outfit image are handled by the listener that
     * bindOutFitItem sets on each bind.
     */
    public static class HolderOutFit extends RecyclerView.ViewHolder implements View.OnClickListener {
        @InjectView(R.id.image)
        SimpleDraweeView imageMarquee;

        private Context mContext;

        public HolderOutFit(Context context, View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
            mContext = context;
        }

        @Override
        public void onClick(View view) {
            NewSubject tag = (NewSubject) view.getTag();

        }
    }

    /**
     * The end-of-list row holder has no injected fields and holds no data.
     */
    public static class HolderEnd extends RecyclerView.ViewHolder {

        private Context context;

        public HolderEnd(Context context, View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    /**
     * Opens HfiveBannerDetailActivity from the MutilMessage that bindAdvItem tagged onto imageAdv.
     */
    public static class HolderAdv extends RecyclerView.ViewHolder implements View.OnClickListener {
        @InjectView(R.id.image_adv)
        SimpleDraweeView imageAdv;

        private Context mContext;

        public HolderAdv(Context context, View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
            mContext = context;
            imageAdv.setOnClickListener(HolderAdv.this);
        }

        @Override
        public void onClick(View view) {
            MutilMessage msg = (MutilMessage) view.getTag();
            Intent intent = new Intent(mContext, HfiveBannerDetailActivity.class);
            intent.putExtra("linkUrl", msg.getUrl());
            intent.putExtra("titleName", msg.getTitle());
            intent.putExtra("shareImage", msg.getIconImg());
            // The fr value goes under the quicklyEnterfr key here, while the banner path puts it
            // under fr.
            intent.putExtra("quicklyEnterfr", msg.getFr());
            mContext.startActivity(intent);
        }
    }
}
