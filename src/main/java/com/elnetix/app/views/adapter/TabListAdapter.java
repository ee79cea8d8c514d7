/*
 * Shows a mixed list of NewSubject items as four kinds of RecyclerView rows: subject albums,
 * banners, topic collections and videos. setData and addData pass a wrapper's list to dataFormat,
 * which maps each item's string type to a view-type code and stores the pair as a SelectEntity in
 * mSelect; getItemViewType, onCreateViewHolder and onBindViewHolder all read that code. Binding
 * stores the NewSubject in the clickable views' tags, and each holder's onClick reads the tag back
 * to open a detail, share or login screen, or to toggle the album's collected state. Neither data
 * method notifies observers, so a redraw of the list has to be requested separately.
 */
package com.elnetix.app.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.model.goods.GoodsDetail;
import com.elnetix.app.model.tab1v1.NewSubject;
import com.elnetix.app.model.tab1v1list.NewTabListWrapper;
import com.elnetix.app.mvp.presenters.BrandGoodsListPresenter;
import com.elnetix.app.utils.CustomToast;
import com.elnetix.app.utils.NetWorkUtils;
import com.elnetix.app.utils.SelectEntity;
import com.elnetix.app.views.activity.AssortDetailActivity;
import com.elnetix.app.views.activity.LoginActivity;
import com.elnetix.app.views.activity.MovieDetailActivity;
import com.elnetix.app.views.activity.ShareActivity;
import com.elnetix.app.views.activity.SubjectDetailActivity;
import com.elnetix.app.views.activity.TopicActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表
 */

public class TabListAdapter extends RecyclerView.Adapter {

    /**
     * One entry per item, in the wrapper's order; each pairs the NewSubject with the view-type
     * code chosen for it, and adapter positions index straight into this list.
     */
    private final List<SelectEntity> mSelect = new ArrayList<>();
    /**
     * View-type codes returned by getItemViewType; dataFormat never assigns ITEM_WEEKNEWS, and
     * onCreateViewHolder has no case for it.
     */
    private static final int    ITEM_SUBJECT = 0;//商品专辑
    private static final int    ITEM_TOPIC = 1;//横幅
    private static final int    ITEM_WEEKNEWS = 2;//一周要闻，暂无
    private static final int    ITEM_ASSORT = 3;//专题
    private static final int    ITEM_MOVIE = 4;//商品视频播单

    /**
     * Used both to inflate rows and, handed to every holder, to start activities from clicks.
     */
    private Context mContext;

    public TabListAdapter(Context context){
        this.mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the code stored by dataFormat, which the RecyclerView then passes to
        // onCreateViewHolder as viewType.
        return mSelect.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // A viewType matching none of the four cases leaves holder null, and that null is what
        // gets returned.
        RecyclerView.ViewHolder holder = null;
        View convertView = null;

        switch(viewType){
            case ITEM_SUBJECT:
                // Each case inflates its own row layout and wraps it in the holder whose injected
                // fields match that layout's ids.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_tab1v1_list_subject, null);
                holder = new HolderTabSubject(mContext, convertView);
                break;
            case ITEM_TOPIC:
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_tab1v1_list_topic, null);
                holder = new HolderTabTopic(mContext, convertView);
                break;
            case ITEM_ASSORT:
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_tab1v1_list_assort, null);
                holder = new HolderTabAssort(mContext, convertView);
                break;
            case ITEM_MOVIE:
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_tab1v1_list_movie, null);
                holder = new HolderTabMovie(mContext, convertView);
                break;
            default:
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder baseRecyclerViewHolder, final int position) {
        // Branches on the entry's stored type rather than the holder's class, then checks both the
        // object and the holder with instanceof, so a mismatch skips binding the row instead of
        // throwing a ClassCastException.
        final SelectEntity item = mSelect.get(position);

        switch (item.getType()) {
            case ITEM_SUBJECT:
                if(item.getObject() instanceof NewSubject){
                    NewSubject mNewSubject = (NewSubject) item.getObject();
                    if (baseRecyclerViewHolder instanceof HolderTabSubject) {
                        HolderTabSubject holder = (HolderTabSubject) baseRecyclerViewHolder;
                        // The image URL string goes through Uri.parse to the drawee view, which
                        // loads the picture; the subtitle fills the description text.
                        holder.image.setImageURI(Uri.parse(mNewSubject.getObjectImg()));
                        holder.tv_description.setText(mNewSubject.getObjectSubtitle());
                        // All five clickable views get the same NewSubject as tag, because onClick
                        // receives whichever one was tapped and reads the item only from its tag.
                        holder.image.setTag(mNewSubject);
                        holder.other_ll.setTag(mNewSubject);
                        holder.iv_subject_collect.setTag(mNewSubject);
                        holder.iv_subject_share.setTag(mNewSubject);
                        holder.tv_subject_detail.setTag(mNewSubject);
                        // Only the exact string "0" shows the not-collected icon; any other value,
                        // null included, shows the collected one.
                        if ("0".equals(mNewSubject.getIsCollect())) {
                            holder.iv_subject_collect.setBackgroundResource(R.drawable.subject_no_collect);
                        } else {
                            holder.iv_subject_collect.setBackgroundResource(R.drawable.subject_yes_collect);
                        }
                    }
                }
                break;
            case ITEM_TOPIC:
                if(item.getObject() instanceof NewSubject){
                    NewSubject mNewSubject = (NewSubject) item.getObject();
                    if (baseRecyclerViewHolder instanceof HolderTabTopic) {
                        HolderTabTopic holder = (HolderTabTopic) baseRecyclerViewHolder;
                        // Banner rows need only the image and the tag that HolderTabTopic.onClick
                        // reads back.
                        holder.img_topic.setImageURI(Uri.parse(mNewSubject.getObjectImg()));
                        holder.img_topic.setTag(mNewSubject);
                    }
                }
                break;
            case ITEM_ASSORT:
                if(item.getObject() instanceof NewSubject){
                    NewSubject mNewSubject = (NewSubject) item.getObject();
                    if (baseRecyclerViewHolder instanceof HolderTabAssort) {
                        HolderTabAssort holder = (HolderTabAssort) baseRecyclerViewHolder;
                        // Same pattern as the banner row; the tag feeds HolderTabAssort.onClick.
                        holder.img_assort.setImageURI(Uri.parse(mNewSubject.getObjectImg()));
                        holder.img_assort.setTag(mNewSubject);
                    }
                }
                break;
            case ITEM_MOVIE:
                if(item.getObject() instanceof NewSubject){
                    NewSubject mNewSubject = (NewSubject) item.getObject();
                    if (baseRecyclerViewHolder instanceof HolderTabMovie) {
                        HolderTabMovie holder = (HolderTabMovie) baseRecyclerViewHolder;
                        // Same pattern again; the tag feeds HolderTabMovie.onClick.
                        holder.img_movie.setImageURI(Uri.parse(mNewSubject.getObjectImg()));
                        holder.img_movie.setTag(mNewSubject);
                    }
                }
                break;
            default:
                break;
        }

    }

    @Override
    public int getItemCount() {
        return mSelect.size();
    }

    public void setData(NewTabListWrapper newTabListWrapper){
        // Clearing first makes this a replacement; with a null or empty list the adapter ends up
        // empty.
        mSelect.clear();
        dataFormat(newTabListWrapper);
    }

    private void dataFormat(NewTabListWrapper newTabListWrapper){
        // Null or empty lists add nothing; the wrapper itself must not be null, since getList is
        // called on it.
        if(newTabListWrapper.getList() == null || newTabListWrapper.getList().size() <= 0){
            return;
        }
        List<NewSubject> list = newTabListWrapper.getList();
        // Every item gets an entry, even one with an unrecognized type, so mSelect grows by
        // exactly the list's size.
        for(int i=0; i<list.size(); i++) {
            SelectEntity entity = new SelectEntity();
            entity.setObject(list.get(i));
            // Switching on a String compares with equals, and a null type throws
            // NullPointerException. Example: types "2", "1", "5" become ITEM_TOPIC, ITEM_SUBJECT
            // and ITEM_MOVIE at positions 0, 1 and 2.
            switch (list.get(i).getType()) {
                case "1"://商品专辑
                    entity.setType(ITEM_SUBJECT);
                    break;
                case "2"://横幅大图
                    entity.setType(ITEM_TOPIC);
                    break;
                // Type "3" reuses the subject-album row.
                case "3"://一周要闻--暂无
                    entity.setType(ITEM_SUBJECT);
                    break;
                case "4"://专题集
                    entity.setType(ITEM_ASSORT);
                    break;
                case "5"://视频剧目
                    entity.setType(ITEM_MOVIE);
                    break;
                // An unlisted type leaves the entity's type as SelectEntity initialized it, and
                // the entry is still added below.
                default:
                    break;
            }
            mSelect.add(entity);
        }
    }

    public void addData(NewTabListWrapper newTabListWrapper){
        // Appends after the existing entries without clearing, so earlier positions keep their
        // items.
        dataFormat(newTabListWrapper);
    }

    /**
     * 横幅大图
     */
    public static class HolderTabTopic extends RecyclerView.ViewHolder implements View.OnClickListener{
        @InjectView(R.id.img_topic)
        SimpleDraweeView img_topic;

        private Context context;
        /**
         * ButterKnife.inject must run before the listener is set, because img_topic stays null
         * until injection fills it.
         */
        public HolderTabTopic(Context context, View v) {
            super(v);
            this.context = context;
            ButterKnife.inject(this, v);
            img_topic.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            NewSubject mNewSubject = null;
            // The tag is the NewSubject that onBindViewHolder last stored, so a recycled holder
            // opens the item it was last bound to.
            mNewSubject = (NewSubject) view.getTag();

            switch (view.getId()) {
                case R.id.img_topic://专题

                    // TopicActivity receives the item's id as "mId" and its title as "title".
                    Intent intentTopic = new Intent(context, TopicActivity.class);
                    intentTopic.putExtra("mId", mNewSubject.getObjectId());
                    intentTopic.putExtra("title", mNewSubject.getObjectTitle());
                    context.startActivity(intentTopic);
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * 专题集
     */
    public static class HolderTabAssort extends RecyclerView.ViewHolder implements View.OnClickListener{
        @InjectView(R.id.img_assort)
        SimpleDraweeView img_assort;

        private Context context;
        public HolderTabAssort(Context context, View v) {
            super(v);
            this.context = context;
            ButterKnife.inject(this, v);
            img_assort.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            NewSubject mNewSubject = null;
            mNewSubject = (NewSubject) view.getTag();

            switch (view.getId()) {
                case R.id.img_assort://专题

                    // Passes the same "mId" and "title" keys as the banner row, plus an "fr"
                    // extra.
                    Intent intent = new Intent(context, AssortDetailActivity.class);
                    intent.putExtra("fr", "");
                    intent.putExtra("title", mNewSubject.getObjectTitle());
                    intent.putExtra("mId", mNewSubject.getObjectId());
                    context.startActivity(intent);

                    break;
                default:
                    break;
            }
        }

    }

    /**
     * 商品专辑
     */
    public static class HolderTabSubject extends RecyclerView.ViewHolder implements View.OnClickListener{
        @InjectView(R.id.image)
        SimpleDraweeView image;
        @InjectView(R.id.tv_description)
        TextView tv_description;
        @InjectView(R.id.iv_subject_share)
        ImageView iv_subject_share;
        @InjectView(R.id.iv_subject_collect)
        ImageView iv_subject_collect;
        @InjectView(R.id.tv_subject_detail)
        TextView tv_subject_detail;
        @InjectView(R.id.other_ll)
        LinearLayout other_ll;

        /**
         * Recomputed from the tagged item's flag on every collect click, so the value it held
         * between clicks does not drive the toggle.
         */
        private boolean isCollection;
        private Context context;
        
        /**
         * Five views share this listener; onClick tells them apart by id, and every branch reads
         * the item from the clicked view's tag.
         */
        public HolderTabSubject(Context context, View v) {
            super(v);
            ButterKnife.inject(this, v);
            this.context = context;
            image.setOnClickListener(this);
            iv_subject_share.setOnClickListener(this);
            iv_subject_collect.setOnClickListener(this);
            tv_subject_detail.setOnClickListener(this);
            other_ll.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            NewSubject mNewSubject = null;
            mNewSubject = (NewSubject) view.getTag();

            // Sharing needs a logged-in user; otherwise the login screen opens and the click ends
            // there.
            if(view.getId() == R.id.iv_subject_share){
                if (!UserManager.getInstance().isLogin()) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    return;
                } else {
                    /**
                     * 商品分享
                     */
                    Intent intent = new Intent(context, ShareActivity.class);
                    // Copies the album's image, share URL, title and subtitle into a GoodsDetail
                    // so ShareActivity can take it as the "goods" extra.
                    GoodsDetail goodsDetail = new GoodsDetail();
                    goodsDetail.setGoodsImg(mNewSubject.getObjectImg());
                    goodsDetail.setShareUrl(mNewSubject.getShare_url());
                    goodsDetail.setGoodsName(mNewSubject.getObjectTitle());
                    goodsDetail.setGoodsDesc(mNewSubject.getObjectSubtitle());
                    intent.putExtra("goods", goodsDetail);
                    context.startActivity(intent);
                }
            }

            if(view.getId() == R.id.iv_subject_collect){
                if (!UserManager.getInstance().isLogin()) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    return;
                } else {
                    // Checked only after login; with no network a toast is shown and nothing
                    // changes.
                    if (!NetWorkUtils.checkNetworkConnected(context)) {
                        CustomToast.showToast(context, "亲，你的手机网络不太顺畅喔~", 2000);
                        return;
                    }
                    String mSubjectId = mNewSubject.getObjectId();

                    // isCollection mirrors the item's flag, with only "0" meaning not collected,
                    // matching the icon choice in onBindViewHolder.
                    if ("0".equals(mNewSubject.getIsCollect())) {
                        isCollection = false;
                    } else {
                        isCollection = true;
                    }
                    // A new presenter is built on every collect click, keyed by the album id.
                    BrandGoodsListPresenter mBrandGoodsListPresenter = new BrandGoodsListPresenter(mSubjectId,"");
                // 分别是收藏或者取消收藏
                    if (isCollection) {
                        // The icon and the item's flag change at once, without waiting for the
                        // request; writing the flag back to the NewSubject keeps a later rebind
                        // and the next click in step with the icon.
                        mBrandGoodsListPresenter.makeCollect(UserManager.getInstance().getUser().getUserId(), mSubjectId, 2, "", 0,"240");  //0：取消收藏
                        iv_subject_collect.setBackgroundResource(R.drawable.subject_no_collect);
                        mNewSubject.setIsCollect("0");
                        isCollection = false;
                    } else {
                        Log.e("TAG","收藏");
                        // Example: flag "0" gives isCollection false, so this branch sends 1,
                        // shows the collected icon and stores "1"; the next click takes the branch
                        // above and cancels.
                        mBrandGoodsListPresenter.makeCollect(UserManager.getInstance().getUser().getUserId(), mSubjectId, 2, "", 1,"240"); //1：收藏
                        iv_subject_collect.setBackgroundResource(R.drawable.subject_yes_collect);
                        mNewSubject.setIsCollect("1");
                        isCollection = true;
                    }
                }
            }

            // Tapping the image, the surrounding layout or the detail text all open
            // SubjectDetailActivity with the item's id and title.
            if(view.getId() == R.id.image || view.getId() == R.id.other_ll || view.getId() == R.id.tv_subject_detail){
                String mId = mNewSubject.getObjectId();
                String mTitle = mNewSubject.getObjectTitle();
                Intent intent = new Intent(context, SubjectDetailActivity.class);
                intent.putExtra("mId", mId);
                intent.putExtra("title", mTitle);
                context.startActivity(intent);
            }
        }
    }

    /**
     * 视频剧目
     */
    public static class HolderTabMovie extends RecyclerView.ViewHolder implements View.OnClickListener{
        @InjectView(R.id.img_movie)
        SimpleDraweeView img_movie;

        private Context context;
        public HolderTabMovie(Context context, View v) {
            super(v);
            // Injection again comes before setting the listener on img_movie.
            ButterKnife.inject(this, v);
            this.context = context;
            img_movie.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            NewSubject mNewSubject = null;
            mNewSubject = (NewSubject) view.getTag();

            switch (view.getId()) {
                case R.id.img_movie://视频剧目

                    // Unlike the other rows, only the id is passed, under "mId".
                    Intent intentMovie = new Intent(context, MovieDetailActivity.class);
                    intentMovie.putExtra("mId", mNewSubject.getObjectId());
                    context.startActivity(intentMovie);

                    break;
                default:
                    break;
            }
        }

    }

}
