/*
 * Feeds a RecyclerView from one of three sources: subject lists, goods-cover lists and topic
 * lists. Each is flattened into mSelect as SelectEntity pairs of a view-type int and the model
 * object. getItemViewType reads that int, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder loads the image URI and stores the model as the tag of each clickable view.
 * Each holder's onClick reads that tag back to open a detail, share or login screen. The set
 * methods clear mSelect first and the add methods append; none of them notify the adapter, so
 * callers must call a notify method afterwards.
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
import com.elnetix.app.model.goods.AdvGoodsCover;
import com.elnetix.app.model.goods.GoodsDetail;
import com.elnetix.app.model.goods.LastTopic;
import com.elnetix.app.model.goods.LastTopicWrapper;
import com.elnetix.app.model.subject.Subject;
import com.elnetix.app.model.subject.SubjectsWrapper;
import com.elnetix.app.model.user.IsCollect;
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

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab首页1v1列表Adapter <br/>
 */
public class XyListAdapter extends RecyclerView.Adapter {

    /**
     * View-type ints stored in each SelectEntity and handed by getItemViewType to
     * onCreateViewHolder. dataFormat maps subject type strings "1" and "3" alike to ITEM_SUBJECT
     * and "6" to ITEM_MOVIE, while the assort and topic loaders set ITEM_ASSORT and ITEM_TOPIC.
     */
    private static final int ITEM_SUBJECT = 0; //品牌
    private static final int ITEM_TOPIC = 1; //话题
    private static final int ITEM_WEEKNEWS = 2; //本周新品
    private static final int ITEM_ASSORT = 3; //商品分类
    private static final int ITEM_MOVIE = 4; //视频

    /**
     * Single backing list for count, view type and binding, and its order is the display order.
     * Being final, it is cleared and refilled in place rather than replaced.
     */
    private final List<SelectEntity> mSelect = new ArrayList<SelectEntity>();
    private Context mContext;

    public XyListAdapter(Context ctx) {
        mContext = ctx;
    }

    @Override
    public int getItemViewType(int position) {
        return mSelect.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // Inflating with a null parent means the item XML root's layout_ attributes are not
        // applied, so the RecyclerView's layout manager supplies the layout params. Each holder
        // receives mContext for its click handling.
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (type) {
            case ITEM_ASSORT: //分类
                view = LayoutInflater.from(mContext).inflate(R.layout.item_tab1v1_list_assort, null);
                holder = new HolderTabAssort(mContext, view);
                break;
            case ITEM_SUBJECT: //品牌
                view = LayoutInflater.from(mContext).inflate(R.layout.item_tab1v1_list_subject, null);
                holder = new HolderTabSubject(mContext, view);
                break;
            case ITEM_MOVIE: //视频
                view = LayoutInflater.from(mContext).inflate(R.layout.item_tab1v1_list_movie, null);
                holder = new HolderTabMovie(mContext, view);
                break;
            case ITEM_TOPIC: //话题
                view = LayoutInflater.from(mContext).inflate(R.layout.item_tab1v1_list_topic, null);
                holder = new HolderTabTopic(mContext, view);
                break;
            default:
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseRecyclerViewHolder, int i) {
        // Each branch checks both the model class and the holder class before casting, so an
        // entity whose object does not match its type is left unbound instead of throwing
        // ClassCastException. Each branch also stores the model as the view tag that the holder's
        // onClick reads back.
        SelectEntity select = mSelect.get(i);
        switch (select.getType()) {
            case ITEM_ASSORT: //商品分类
                if (select.getObject() instanceof AdvGoodsCover) {
                    AdvGoodsCover subject = (AdvGoodsCover) select.getObject();
                    if (baseRecyclerViewHolder instanceof HolderTabAssort) {
                        HolderTabAssort holder = (HolderTabAssort) baseRecyclerViewHolder;
                        holder.img_assort.setImageURI(Uri.parse(subject.getIcon()));
                        holder.img_assort.setTag(subject);
                    }
                }
                break;
            case ITEM_SUBJECT: //品牌
                if (select.getObject() instanceof Subject) {
                    Subject subject = (Subject) select.getObject();
                    if (baseRecyclerViewHolder instanceof HolderTabSubject) {
                        HolderTabSubject holder = (HolderTabSubject) baseRecyclerViewHolder;
                        Log.e("TAG",subject.getCover());
                        holder.image.setImageURI(Uri.parse(subject.getCover()));
                        holder.tv_description.setText(subject.getSubtitle());

                        // All five clickable views carry the same subject, so onClick can read it
                        // from whichever was tapped, and onEvent reads it from iv_subject_collect.
                        holder.image.setTag(subject);
                        holder.other_ll.setTag(subject);
                        holder.iv_subject_collect.setTag(subject);
                        holder.iv_subject_share.setTag(subject);
                        holder.tv_subject_detail.setTag(subject);


                        Log.e("TAG",subject.getIsCollect()+"");
                        // Only the string "0" shows the not-collected icon; "1", null or any other
                        // value shows the collected one. This matches the rule onClick uses to
                        // choose between cancel and collect.
                        if ("0".equals(subject.getIsCollect())) {
                            holder.iv_subject_collect.setBackgroundResource(R.drawable.subject_no_collect);
                        } else {
                            holder.iv_subject_collect.setBackgroundResource(R.drawable.subject_yes_collect);
                        }
                    }
                }
                break;
            case ITEM_MOVIE: //视频
                // Movie rows hold Subject objects too: the ones dataFormat gave type "6".
                if (select.getObject() instanceof Subject) {
                    Subject subject = (Subject) select.getObject();
                    if (baseRecyclerViewHolder instanceof HolderTabMovie) {
                        HolderTabMovie holder = (HolderTabMovie) baseRecyclerViewHolder;
                        holder.img_movie.setImageURI(Uri.parse(subject.getCover()));
                        holder.img_movie.setTag(subject);
                    }
                }
                break;
            case ITEM_TOPIC: //话题
                if (select.getObject() instanceof LastTopic) {
                    LastTopic subject = (LastTopic) select.getObject();
                    if (baseRecyclerViewHolder instanceof HolderTabTopic) {
                        HolderTabTopic holder = (HolderTabTopic) baseRecyclerViewHolder;
                        holder.img_topic.setImageURI(Uri.parse(subject.getImg()));
                        holder.img_topic.setTag(subject);
                    }
                }

                break;
        }

    }

    @Override
    public int getItemCount() {
        return mSelect.size();
    }

    public void setData(SubjectsWrapper subjectsWrapper) {
        // Replaces the contents with the subject list; nothing here notifies the adapter, so the
        // caller must call notifyDataSetChanged or similar for the RecyclerView to redraw.
        mSelect.clear();
        dataFormat(subjectsWrapper);
    }

    private void dataFormat(SubjectsWrapper subjectsWrapper) {
        // A null or empty data list adds nothing, so setData then leaves the adapter empty.
        if (subjectsWrapper.getData() != null && subjectsWrapper.getData().size() > 0) {
            List<Subject> list = subjectsWrapper.getData();
            for (int i = 0; i < list.size(); i++) {
                SelectEntity entity = new SelectEntity();
                entity.setObject(list.get(i));
                // Each subject becomes one entity in list order, so types "1", "6", "3" give
                // ITEM_SUBJECT, ITEM_MOVIE, ITEM_SUBJECT. Any other type string leaves setType
                // uncalled, and that entity keeps whatever type SelectEntity starts with.
                switch (list.get(i).getType()) {
                    case "1": //品牌
                        entity.setType(ITEM_SUBJECT);
                        break;
                    case "3": //本周新品
                        entity.setType(ITEM_SUBJECT);
                        break;
                    case "6": //视频
                        entity.setType(ITEM_MOVIE);
                        break;
                    default:
                        break;
                }
                mSelect.add(entity);
            }
        }
    }

    public void addData(SubjectsWrapper subjectsWrapper) {
        // Appends after the existing entries without clearing; the caller still has to notify the
        // adapter of the new range.
        dataFormat(subjectsWrapper);
    }


    //商品分类
    public void setDataAssort(List<AdvGoodsCover> advGoodsCovers) {
        // Clearing first makes this a replace, while addDataAssort runs the same conversion but
        // keeps the existing entries.
        mSelect.clear();
        dataFormatAssort(advGoodsCovers);
    }

    private void dataFormatAssort(List<AdvGoodsCover> advGoodsCovers) {

        // Every cover becomes an ITEM_ASSORT entry in list order; the list must be non-null, and
        // an empty one adds nothing.
        for (int i = 0; i < advGoodsCovers.size(); i++) {
            SelectEntity entity = new SelectEntity();
            entity.setObject(advGoodsCovers.get(i));
            entity.setType(ITEM_ASSORT);
            mSelect.add(entity);
        }

    }

    public void addDataAssort(List<AdvGoodsCover> advGoodsCovers) {
        dataFormatAssort(advGoodsCovers);
    }


    //话题
    public void setDataTopic(LastTopicWrapper lastTopicWrapper) {
        mSelect.clear();
        dataFormatTopic(lastTopicWrapper);
    }

    private void dataFormatTopic(LastTopicWrapper lastTopicWrapper) {

        // getmLastTopics must return a non-null list, and each topic becomes an ITEM_TOPIC entry
        // in order.
        List<LastTopic> lastTopics = lastTopicWrapper.getmLastTopics();

        for (int i = 0; i < lastTopics.size(); i++) {
            SelectEntity entity = new SelectEntity();
            entity.setObject(lastTopics.get(i));
            entity.setType(ITEM_TOPIC);
            mSelect.add(entity);
        }
    }

    public void addDataTopic(LastTopicWrapper lastTopicWrapper) {
        dataFormatTopic(lastTopicWrapper);
    }

    /**
     * 品牌
     */
    public static class HolderTabSubject extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Filled by ButterKnife.inject in the constructor through HolderTabSubject's ViewInjector.
         * Every view except tv_description gets this holder as its click listener.
         */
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
         * The adapter's context, used to start activities and show toasts.
         */
        private Context context;

        /**
         * Recomputed from subject.getIsCollect on every collect tap, so a value left over from an
         * earlier tap never drives a decision.
         */
        private boolean isCollection; //是否收藏


        public HolderTabSubject(Context context, View view) {
            super(view);
            // Injection must come before the setOnClickListener calls, since the annotated fields
            // are null until it runs.
            ButterKnife.inject(this, view);
            this.context = context;

            image.setOnClickListener(this);
            iv_subject_share.setOnClickListener(this);
            iv_subject_collect.setOnClickListener(this);
            tv_subject_detail.setOnClickListener(this);
            other_ll.setOnClickListener(this);

        }

        /**
         * EventBus handler for IsCollect events, reached only after onClick registered this holder
         * when opening the detail screen. It writes the reported state into the subject tagged on
         * the collect icon and swaps the icon to match. It then unregisters, so each detail visit
         * handles at most one event.
         */
        public void onEvent(IsCollect isCollect) {

            Subject subject = (Subject) iv_subject_collect.getTag();

            if (isCollect.isCollect()) { //表示已收藏

                subject.setIsCollect("1");

                iv_subject_collect.setBackgroundResource(R.drawable.subject_yes_collect);
            } else { //表示未收藏

                subject.setIsCollect("0");

                iv_subject_collect.setBackgroundResource(R.drawable.subject_no_collect);
            }

            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }


        @Override
        public void onClick(View view) {

            // onBindViewHolder tags all five views with the same subject, so reading it from the
            // clicked view works for every branch below.
            Subject subject = (Subject) view.getTag();

            //分享
            if (view.getId() == R.id.iv_subject_share) {

                // Sharing requires login; a guest is sent to LoginActivity and nothing is shared.
                if (!UserManager.getInstance().isLogin()) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    return;
                }

                Intent intent = new Intent(context, ShareActivity.class);

                // ShareActivity is handed a GoodsDetail under the "goods" extra, so the subject's
                // cover, share URL, title and subtitle are copied into one.
                GoodsDetail goodsDetail = new GoodsDetail();
                goodsDetail.setGoodsImg(subject.getCover());
                goodsDetail.setShareUrl(subject.getShare_url());
                goodsDetail.setGoodsName(subject.getTitle());
                goodsDetail.setGoodsDesc(subject.getSubtitle());
                intent.putExtra("goods", goodsDetail);
                context.startActivity(intent);
            }

            //收藏
            if (view.getId() == R.id.iv_subject_collect) {

                if (!UserManager.getInstance().isLogin()) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    return;
                }

                // With no connection the tap only shows a toast, and the icon and subject flag
                // stay unchanged.
                if (!NetWorkUtils.checkNetworkConnected(context)) {
                    CustomToast.showToast(context, "亲，你的手机网络不太顺畅喔~", 2000);
                    return;
                }

                String mSubjectId = subject.getId();

                // Same rule as in binding: only "0" counts as not collected.
                if ("0".equals(subject.getIsCollect())) {
                    isCollection = false;
                } else {
                    isCollection = true;
                }

                // A new presenter is built on each tap. The cancel and collect calls differ only
                // in the fifth argument: 0 for cancel and 1 for collect.
                BrandGoodsListPresenter mBrandGoodsListPresenter = new BrandGoodsListPresenter(mSubjectId, "");
                if (isCollection == true) { //取消收藏
                    mBrandGoodsListPresenter.makeCollect(UserManager.getInstance().getUser().getUserId(), mSubjectId, 2, "", 0, "240");
                    // The icon and the subject's flag are flipped right after makeCollect is
                    // called, and nothing here checks its outcome. Updating the subject keeps a
                    // later rebind of this row showing the new state.
                    iv_subject_collect.setBackgroundResource(R.drawable.subject_no_collect);
                    subject.setIsCollect("0");
                    isCollection = false;
                } else { //收藏
                    Log.e("TAG","收藏");
                    mBrandGoodsListPresenter.makeCollect(UserManager.getInstance().getUser().getUserId(), mSubjectId, 2, "", 1, "240");
                    iv_subject_collect.setBackgroundResource(R.drawable.subject_yes_collect);
                    subject.setIsCollect("1");
                    isCollection = true;
                }

            }

            //详情
            if (view.getId() == R.id.image || view.getId() == R.id.other_ll || view.getId() == R.id.tv_subject_detail) {

                // Registering lets onEvent receive IsCollect events while the detail screen is
                // open. The isRegistered check matters because EventBus rejects a second
                // registration of the same subscriber.
                if (!EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().register(this);
                }

                String mId = subject.getId();
                String mTitle = subject.getTitle();
                Intent intent = new Intent(context, SubjectDetailActivity.class);
                // SubjectDetailActivity receives the subject id under "mId" and its title under
                // "title".
                intent.putExtra("mId", mId);
                intent.putExtra("title", mTitle);
                context.startActivity(intent);
            }
        }

    }


    /**
     * 视频
     */
    public static class HolderTabMovie extends RecyclerView.ViewHolder implements View.OnClickListener {
        @InjectView(R.id.img_movie)
        SimpleDraweeView img_movie;

        private Context context;

        public HolderTabMovie(Context ctx, View view) {
            super(view);
            ButterKnife.inject(this, view);
            context = ctx;
            img_movie.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The tag is the Subject set in onBindViewHolder, and its id goes to
            // MovieDetailActivity under "mId".
            Subject subject = (Subject) view.getTag();

            if (view.getId() == R.id.img_movie) {
                Intent intentMovie = new Intent(context, MovieDetailActivity.class);
                intentMovie.putExtra("mId", subject.getId());
                context.startActivity(intentMovie);
            }
        }

    }


    /**
     * 话题
     */
    public static class HolderTabTopic extends RecyclerView.ViewHolder implements View.OnClickListener {
        @InjectView(R.id.img_topic)
        SimpleDraweeView img_topic;

        private Context context;

        public HolderTabTopic(Context ctx, View view) {
            super(view);
            ButterKnife.inject(this, view);
            context = ctx;
            img_topic.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            // The tag is the LastTopic set in onBindViewHolder. Its topic_id, not a subject id, is
            // passed under "mId" along with its title.
            LastTopic subject = (LastTopic) view.getTag();
            if (view.getId() == R.id.img_topic) { //话題
                Intent intentTopic = new Intent(context, TopicActivity.class);
                intentTopic.putExtra("mId", subject.getTopic_id());
                intentTopic.putExtra("title", subject.getTitle());
                context.startActivity(intentTopic);
            }
        }
    }


    /**
     * 分类
     */
    public static class HolderTabAssort extends RecyclerView.ViewHolder implements View.OnClickListener {
        @InjectView(R.id.img_assort)
        SimpleDraweeView img_assort;

        private Context context;

        public HolderTabAssort(Context ctx, View view) {
            super(view);
            // The context is stored before injection here; only the setOnClickListener call has to
            // follow inject.
            context = ctx;
            ButterKnife.inject(this, view);
            img_assort.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            // The tag is the AdvGoodsCover set in onBindViewHolder. AssortDetailActivity gets its
            // advId as "mId", its title, and an empty "fr" extra.
            AdvGoodsCover subject = (AdvGoodsCover) view.getTag();
            switch (view.getId()) {
                case R.id.img_assort:
                    Intent intent = new Intent(context, AssortDetailActivity.class);
                    intent.putExtra("fr", "");
                    intent.putExtra("title", subject.getTitle());
                    intent.putExtra("mId", subject.getAdvId());
                    context.startActivity(intent);

                    break;
            }
        }
    }
}
