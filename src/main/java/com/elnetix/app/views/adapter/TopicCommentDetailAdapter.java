/*
 * Feeds a RecyclerView that shows one comment in detail: a head row with the author and text, one
 * row per attached picture, a row with like and reply counts, then the replies. setSelect and
 * addSelect flatten a TopicCommentDetailWrapper into mSelect, a list of SelectEntity rows each
 * tagged with a type. getItemViewType and onCreateViewHolder pick the holder from that tag, and
 * onBindViewHolder fills it from the paired object. The bottom holder's like button reads and
 * changes the TopicComment stored in mSelect, and a tap on a reply is posted on the default
 * EventBus.
 */
package com.elnetix.app.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.easemob.easeui.utils.EaseSmileUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.datasource.events.topic.TopicCommentCommentDetailEvent;
import com.elnetix.app.model.topic.TopicComment;
import com.elnetix.app.model.topic.TopicCommentCommentDetail;
import com.elnetix.app.model.topic.TopicCommentDetailWrapper;
import com.elnetix.app.mvp.presenters.ClickZanPresenter;
import com.elnetix.app.utils.CommonUtils;
import com.elnetix.app.utils.SelectEntity;
import com.elnetix.app.views.activity.LoginActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现 评论详情适配器
 */
public class TopicCommentDetailAdapter extends RecyclerView.Adapter {

    private final SwipeRefreshLayout swipeRefreshLayout;
    private Context context;

    /**
     * 评论详情头部：用户头像、单个评论图片、点赞、评论数、评论列表
     */

    private static final int COMMENT_DETAIL_HEAD = 0;
    /**
     * Row type tags stored in each SelectEntity and returned as view types; dataFormat, which
     * builds every row, uses only these four values.
     */
    private static final int COMMENT_DETAIL_IMAGE = 1;
    private static final int COMMENT_DETAIL_BOTTOM = 2;
    private static final int COMMENT_DETAIL_COMMENT = 3;
    private boolean isFirstFormat;
    /**
     * Reply id given to the constructor and handed to every bottom holder, which sends it with
     * each like or unlike request.
     */
    private String topicReplyId;

    /**
     * This adapter's rows, also read by its bottom holders, which are inner classes for that. Each
     * entry pairs a row type with its data object.
     */
    private final List<SelectEntity> mSelect = new ArrayList<SelectEntity>();

    /**
     * Only stores the arguments; rows appear after setSelect or addSelect.
     */
    public TopicCommentDetailAdapter(Context context, SwipeRefreshLayout swipeRefreshLayout, String topicRid) {
        this.context = context;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.topicReplyId = topicRid;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View v = null;
        // viewType comes from getItemViewType, so it is one of the four tags that dataFormat
        // stores, and each tag gets its own layout and holder.
        switch (viewType) {
            case COMMENT_DETAIL_HEAD:
                v = LayoutInflater.from(context).inflate(R.layout.item_topic_comment_detail_head, null);

                holder = new HolderTopicCommentDetailHead(context, v);
                break;
            case COMMENT_DETAIL_IMAGE:
                v = LayoutInflater.from(context).inflate(R.layout.item_topic_comment_detail_image, null);
                holder = new HolderTopicCommentDetailImage(v);
                break;
            case COMMENT_DETAIL_BOTTOM:
                v = LayoutInflater.from(context).inflate(R.layout.item_topic_comment_detail_bottom, null);
                // The bottom holder receives topicReplyId so that each like request it sends
                // carries it.
                holder = new HolderTopicCommentDetailBottom(context, v, topicReplyId);
                break;

            case COMMENT_DETAIL_COMMENT:
                v = LayoutInflater.from(context).inflate(R.layout.item_topic_comment_detail_comment, null);
                holder = new HolderTopicCommentDetailComment(context, v);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Dispatches on the stored type, which matches the holder created for this position
        // because getItemViewType returns the same value.
        SelectEntity item = mSelect.get(position);
        switch (item.getType()) {
            case COMMENT_DETAIL_HEAD:
                bindTopicCommentDetailHead(holder, item);
                break;
            case COMMENT_DETAIL_IMAGE:
                bindTopicCommentDetailImage(holder, item);
                break;
            case COMMENT_DETAIL_BOTTOM:
                // The position is passed on so the like button can find this row in mSelect when
                // tapped.
                bindTopicCommentDetailBottom(holder, item, position);
                break;
            case COMMENT_DETAIL_COMMENT:
                bindTopicCommentDetailComment(holder, item);
                break;

        }
    }

    /**
     * 评论详情头部
     *
     * @param baseRecyclerViewHolder
     * @param item
     */
    private void bindTopicCommentDetailHead(RecyclerView.ViewHolder baseRecyclerViewHolder, SelectEntity item) {
        TopicComment mTopicComment = null;
        // A row whose object is not a TopicComment is left unbound, and the holder check skips a
        // holder of any other kind.
        if (item.getObject() instanceof TopicComment) {
            mTopicComment = (TopicComment) item.getObject();
        } else {
            return;
        }
        if (baseRecyclerViewHolder instanceof HolderTopicCommentDetailHead) {
            HolderTopicCommentDetailHead holder = (HolderTopicCommentDetailHead) baseRecyclerViewHolder;
            holder.avatarImage.setImageURI(Uri.parse(mTopicComment.getUserHead()));
            holder.nameTv.setText(mTopicComment.getAlias());
            holder.timeTv.setText(mTopicComment.getChgTime());
            holder.commentTv.setText(mTopicComment.getContent());
        }
    }

    /**
     * 评论详情图片数据展示
     *
     * @param baseRecyclerViewHolder
     * @param item
     */
    private void bindTopicCommentDetailImage(RecyclerView.ViewHolder baseRecyclerViewHolder, SelectEntity item) {
        String data = null;
        // A picture row's object is the URL string that dataFormat copied from one of img1 to
        // img9.
        if (item.getObject() instanceof String) {
            data = (String) item.getObject();
        } else {
            return;
        }
        if (baseRecyclerViewHolder instanceof HolderTopicCommentDetailImage) {
            HolderTopicCommentDetailImage holder = (HolderTopicCommentDetailImage) baseRecyclerViewHolder;
            holder.commentDetailImage.setImageURI(Uri.parse(data));
        }


    }

    /**
     * 评论详情底部 -赞数、评论数
     *
     * @param baseRecyclerViewHolder
     * @param item
     */
    private void bindTopicCommentDetailBottom(RecyclerView.ViewHolder baseRecyclerViewHolder, SelectEntity item, int position) {
        TopicComment mTopicComment = null;
        if (item.getObject() instanceof TopicComment) {
            mTopicComment = (TopicComment) item.getObject();
        } else {
            return;
        }
        if (baseRecyclerViewHolder instanceof HolderTopicCommentDetailBottom) {
            HolderTopicCommentDetailBottom holder = (HolderTopicCommentDetailBottom) baseRecyclerViewHolder;
            // getZanCnt is a numeric string, which onClick parses, so setText shows it as text.
            holder.zanCount.setText(mTopicComment.getZanCnt());
            holder.commentCount.setText(mTopicComment.getContentCnt());
            // Re-tagged on every bind because holders are reused; onClick reads this tag back to
            // find the entity in mSelect.
            holder.zanImage.setTag(position);
            // A null flag or "0" means not yet liked: the plain icon, and isZan true so the next
            // tap sends a like. Any other number shows the liked icon and sets isZan false. A
            // non-numeric flag makes parseInt throw NumberFormatException.
            if (mTopicComment.getIsClickZan() == null) {
                holder.zanImage.setImageResource(R.drawable.zan);
                holder.setIsZan(true);
            } else {
                if (Integer.parseInt(mTopicComment.getIsClickZan()) != 0) {
                    holder.zanImage.setImageResource(R.drawable.zan_image);
                    holder.setIsZan(false);
                } else {
                    holder.zanImage.setImageResource(R.drawable.zan);
                    holder.setIsZan(true);
                }
            }
        }
    }

    /**
     * 评论详情评论
     *
     * @param baseRecyclerViewHolder
     * @param item
     */
    private void bindTopicCommentDetailComment(RecyclerView.ViewHolder baseRecyclerViewHolder, SelectEntity item) {
        TopicCommentCommentDetail data = null;
        // Only TopicCommentCommentDetail objects bind here; anything else leaves the row as it
        // was.
        if (item.getObject() instanceof TopicCommentCommentDetail) {
            data = (TopicCommentCommentDetail) item.getObject();
        } else {
            return;
        }
        String mContent = null;
        if (baseRecyclerViewHolder instanceof HolderTopicCommentDetailComment) {
            HolderTopicCommentDetailComment holder = (HolderTopicCommentDetailComment) baseRecyclerViewHolder;
            holder.avatarImage.setImageURI(Uri.parse(data.getUserHead()));
            holder.timeTv.setText(data.getChgTime());
            holder.nameTv.setText(data.getAlias());
            mContent = data.getContent();
            // EaseSmileUtils.getSmiledText turns the content into a Spannable, and whether that
            // span is empty decides which of three layouts the row takes.
            Spannable span = EaseSmileUtils.getSmiledText(context, mContent);

            if (!TextUtils.isEmpty(span)) {
                // With a reply target the row reads as the label "回复" (reply), the target's alias,
                // then ":" and the text; for example, alias "A" and text "ok" show 回复, A and :ok
                // across the three views.
                if (!TextUtils.isEmpty(data.getAliasReply())) {
                    holder.commentBack.setText("回复");
                    holder.commentBackName.setText(data.getAliasReply());
                    holder.commentTv.setText(TextUtils.concat(":", span), TextView.BufferType.SPANNABLE);
                    // Visibility is set back explicitly because a reused holder may have had these
                    // views hidden by one of the other branches.
                    holder.commentBackName.setVisibility(View.VISIBLE);
                    holder.commentTv.setVisibility(View.VISIBLE);

                } else {
                    // Without a reply target, commentBack itself carries the text and the other
                    // two views are hidden.
                    holder.commentBackName.setVisibility(View.GONE);
                    holder.commentTv.setVisibility(View.GONE);
                    holder.commentBack.setText(span, TextView.BufferType.SPANNABLE);
                }
            } else {
                // An empty span shows the placeholder "暂时无法显示" (cannot be shown for now) in
                // commentBack.
                holder.commentBackName.setVisibility(View.GONE);
                holder.commentTv.setVisibility(View.GONE);
                holder.commentBack.setText("暂时无法显示", TextView.BufferType.SPANNABLE);
            }
            // HolderTopicCommentDetailComment.onClick reads this tag back and posts it in an
            // event.
            holder.commentLl.setTag(data);
        }
    }

    @Override
    public int getItemCount() {
        return mSelect.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the tag dataFormat stored, so row kinds and holder kinds stay in step.
        int type = mSelect.get(position).getType();
        return type;
    }

    /**
     * 评论详情适配器的数据格式化处理
     */
    public void setSelect(TopicCommentDetailWrapper data) {
        // Clearing first makes dataFormat rebuild the head, picture and bottom rows from this
        // data. Neither this method nor addSelect notifies the RecyclerView, so the caller has to
        // call a notify method afterwards.
        mSelect.clear();
        dataFormat(data);
    }

    public void addSelect(TopicCommentDetailWrapper data) {
        // When mSelect already has rows, only the replies are appended, plus a bottom row if none
        // exists yet.
        dataFormat(data);
    }

    /**
     * The first element of getCommentDetailList supplies the head, the pictures and the bottom
     * row, and each element of getCommentDetailDownList becomes one reply row; data itself must
     * not be null. Example: a first call whose comment has img1 and img3 set and has two replies
     * yields head, image, image, bottom, reply, reply at positions 0 to 5; a later addSelect with
     * three replies appends positions 6 to 8 only.
     */
    private void dataFormat(TopicCommentDetailWrapper data) {
        SelectEntity entity = null;
        // Head and picture rows are built only when the list starts empty, which keeps them at the
        // top and stops later pages from adding them again.
        if (mSelect.size() == 0) {
            if (data.getCommentDetailList() != null && data.getCommentDetailList().size() > 0) {
                entity = new SelectEntity();
                entity.setType(COMMENT_DETAIL_HEAD);
                entity.setObject(data.getCommentDetailList().get(0));
                mSelect.add(entity);
            }
            // One picture row per non-empty img field, checked from img1 to img9, so pictures keep
            // field order and empty slots leave no gap.
            if (data.getCommentDetailList() != null && data.getCommentDetailList().size() > 0
                    && !TextUtils.isEmpty(data.getCommentDetailList().get(0).getImg1())) {
                entity = new SelectEntity();
                entity.setType(COMMENT_DETAIL_IMAGE);
                entity.setObject(data.getCommentDetailList().get(0).getImg1());
                mSelect.add(entity);
            }
            if (data.getCommentDetailList() != null && data.getCommentDetailList().size() > 0
                    && !TextUtils.isEmpty(data.getCommentDetailList().get(0).getImg2())) {
                entity = new SelectEntity();
                entity.setType(COMMENT_DETAIL_IMAGE);
                entity.setObject(data.getCommentDetailList().get(0).getImg2());
                mSelect.add(entity);
            }
            if (data.getCommentDetailList() != null && data.getCommentDetailList().size() > 0
                    && !TextUtils.isEmpty(data.getCommentDetailList().get(0).getImg3())) {
                entity = new SelectEntity();
                entity.setType(COMMENT_DETAIL_IMAGE);
                entity.setObject(data.getCommentDetailList().get(0).getImg3());
                mSelect.add(entity);
            }
            if (data.getCommentDetailList() != null && data.getCommentDetailList().size() > 0
                    && !TextUtils.isEmpty(data.getCommentDetailList().get(0).getImg4())) {
                entity = new SelectEntity();
                entity.setType(COMMENT_DETAIL_IMAGE);
                entity.setObject(data.getCommentDetailList().get(0).getImg4());
                mSelect.add(entity);
            }
            if (data.getCommentDetailList() != null && data.getCommentDetailList().size() > 0
                    && !TextUtils.isEmpty(data.getCommentDetailList().get(0).getImg5())) {
                entity = new SelectEntity();
                entity.setType(COMMENT_DETAIL_IMAGE);
                entity.setObject(data.getCommentDetailList().get(0).getImg5());
                mSelect.add(entity);
            }
            if (data.getCommentDetailList() != null && data.getCommentDetailList().size() > 0
                    && !TextUtils.isEmpty(data.getCommentDetailList().get(0).getImg6())) {
                entity = new SelectEntity();
                entity.setType(COMMENT_DETAIL_IMAGE);
                entity.setObject(data.getCommentDetailList().get(0).getImg6());
                mSelect.add(entity);
            }
            if (data.getCommentDetailList() != null && data.getCommentDetailList().size() > 0
                    && !TextUtils.isEmpty(data.getCommentDetailList().get(0).getImg7())) {
                entity = new SelectEntity();
                entity.setType(COMMENT_DETAIL_IMAGE);
                entity.setObject(data.getCommentDetailList().get(0).getImg7());
                mSelect.add(entity);
            }
            if (data.getCommentDetailList() != null && data.getCommentDetailList().size() > 0
                    && !TextUtils.isEmpty(data.getCommentDetailList().get(0).getImg8())) {
                entity = new SelectEntity();
                entity.setType(COMMENT_DETAIL_IMAGE);
                entity.setObject(data.getCommentDetailList().get(0).getImg8());
                mSelect.add(entity);
            }
            if (data.getCommentDetailList() != null && data.getCommentDetailList().size() > 0
                    && !TextUtils.isEmpty(data.getCommentDetailList().get(0).getImg9())) {
                entity = new SelectEntity();
                entity.setType(COMMENT_DETAIL_IMAGE);
                entity.setObject(data.getCommentDetailList().get(0).getImg9());
                mSelect.add(entity);
            }

        }

        if (data.getCommentDetailList() != null && data.getCommentDetailList().size() > 0) {
            boolean addBottom = true;
            // The scan keeps the bottom row to one across pages. The bottom row holds the same
            // TopicComment object as the head row, so a like changes the one object both rows
            // point to.
            for (int i = 0; i < mSelect.size(); i++) {
                if (mSelect.get(i).getType() == COMMENT_DETAIL_BOTTOM) {
                    addBottom = false;
                    break;
                }
            }
            if (addBottom) {
                entity = new SelectEntity();
                entity.setType(COMMENT_DETAIL_BOTTOM);
                entity.setObject(data.getCommentDetailList().get(0));
                mSelect.add(entity);
            }
        }

        if (data.getCommentDetailDownList() != null && data.getCommentDetailDownList().size() > 0) {
            // Replies are appended in list order after all existing rows, so the reply rows of
            // each addSelect call follow those of the calls before it.
            for (int i = 0; i < data.getCommentDetailDownList().size(); i++) {
                entity = new SelectEntity();
                entity.setType(COMMENT_DETAIL_COMMENT);
                entity.setObject(data.getCommentDetailDownList().get(i));
                mSelect.add(entity);
            }
        }


    }

    /**
     * Holds the author row's views; ButterKnife.inject fills the fields marked with InjectView.
     */
    public static class HolderTopicCommentDetailHead extends RecyclerView.ViewHolder {
        @InjectView(R.id.avatar_image)
        SimpleDraweeView avatarImage;
        @InjectView(R.id.name_tv)
        TextView nameTv;
        @InjectView(R.id.time_tv)
        TextView timeTv;
        @InjectView(R.id.comment_tv)
        TextView commentTv;
        private Context mContext;

        public HolderTopicCommentDetailHead(Context context, View view) {
            super(view);
            ButterKnife.inject(this, view);
            mContext = context;
        }
    }

    /**
     * Holds the single SimpleDraweeView that shows one picture URL.
     */
    public static class HolderTopicCommentDetailImage extends RecyclerView.ViewHolder {
        @InjectView(R.id.comment_detail_image)
        SimpleDraweeView commentDetailImage;

        public HolderTopicCommentDetailImage(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Only zanImage gets a click listener; commentImage and the two counts only display values.
     */
    public class HolderTopicCommentDetailBottom extends RecyclerView.ViewHolder implements View.OnClickListener {
        @InjectView(R.id.zan_image)
        ImageView zanImage;
        @InjectView(R.id.zan_count)
        TextView zanCount;
        @InjectView(R.id.comment_image)
        ImageView commentImage;
        @InjectView(R.id.comment_count)
        TextView commentCount;
        private Context mContext;
        /**
         * True when the next tap should send a like and false when it should send an unlike; set
         * on every bind and flipped after each request.
         */
        private boolean isZan;
        private String mTopicReplyId;

        public HolderTopicCommentDetailBottom(Context context, View view, String topicReplyId) {
            super(view);
            mContext = context;
            ButterKnife.inject(this, view);

            zanImage.setOnClickListener(this);
            mTopicReplyId = topicReplyId;
        }

        public void setIsZan(boolean isZanTopic) {
            isZan = isZanTopic;
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.zan_image: {
                    //点赞
                    if (!UserManager.getInstance().isLogin()) {
                        // A signed-out user is only sent to LoginActivity; no request is made and
                        // nothing in the row changes.
                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        // The tag is the Integer position set in bindTopicCommentDetailBottom; the
                        // cast unboxes it.
                        int position = (int) view.getTag();
                        SelectEntity entity = mSelect.get(position);
                        // The bottom row holds a TopicComment, because dataFormat stores the first
                        // detail element there.
                        TopicComment mTopicCommentForZan = (TopicComment) entity.getObject();
                        ClickZanPresenter mClickZanPresenter = new ClickZanPresenter();
                        String commentUserId = mTopicCommentForZan.getUserId();
                        String userId = UserManager.getInstance().getUser().getUserId();
                        // isZan picks the action: "1" asks the presenter to like and "2" to
                        // unlike, each time with the adapter's reply id, the comment author's id
                        // and the current user's id.
                        if (isZan) {
                            // A tap that CommonUtils.isFastDoubleClick flags is dropped entirely,
                            // with no request and no change to the row.
                            if (!CommonUtils.isFastDoubleClick()) {
                                mClickZanPresenter.clickZan("1", mTopicReplyId, commentUserId, userId);
                                zanImage.setImageResource(R.drawable.zan_image);
                                // The row updates straight away without waiting for the request: a
                                // count of "4" becomes "5" and the flag becomes "1". parseInt
                                // throws if the count is not numeric.
                                int count = Integer.parseInt(mTopicCommentForZan.getZanCnt());
                                mTopicCommentForZan.setZanCnt(String.valueOf(count + 1));
                                mTopicCommentForZan.setIsClickZan("1");
                                zanCount.setText(mTopicCommentForZan.getZanCnt());
                                // The model was changed in place; storing it back keeps mSelect
                                // holding the updated object for later rebinds.
                                entity.setObject(mTopicCommentForZan);
                                mSelect.set(position, entity);
                                isZan = false;
                            }

                        } else {
                            if (!CommonUtils.isFastDoubleClick()) {
                                mClickZanPresenter.clickZan("2", mTopicReplyId, commentUserId, userId);
                                zanImage.setImageResource(R.drawable.zan);
                                int count = Integer.parseInt(mTopicCommentForZan.getZanCnt());
                                // The count never drops below zero. At "0" neither the count nor
                                // the flag changes, though the icon and isZan still flip; "5"
                                // becomes "4" with the flag set to "0".
                                if (count > 0) {
                                    mTopicCommentForZan.setZanCnt(String.valueOf(count - 1));
                                    mTopicCommentForZan.setIsClickZan("0");
                                    zanCount.setText(mTopicCommentForZan.getZanCnt());
                                }
                                entity.setObject(mTopicCommentForZan);
                                mSelect.set(position, entity);
                                isZan = true;
                            }
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * Reply row; the whole container is clickable, and its tag carries the reply's data.
     */
    public static class HolderTopicCommentDetailComment extends RecyclerView.ViewHolder implements View.OnClickListener {
        @InjectView(R.id.avatar_image)
        SimpleDraweeView avatarImage;
        @InjectView(R.id.name_tv)
        TextView nameTv;
        @InjectView(R.id.time_tv)
        TextView timeTv;
        @InjectView(R.id.comment_back)
        TextView commentBack;
        @InjectView(R.id.comment_back_name)
        TextView commentBackName;
        @InjectView(R.id.comment_tv)
        TextView commentTv;
        @InjectView(R.id.comment_ll)
        LinearLayout commentLl;

        public HolderTopicCommentDetailComment(Context context, View view) {
            super(view);
            ButterKnife.inject(this, view);
            commentLl.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // The tag is the TopicCommentCommentDetail set at bind time; the event carrying it
            // goes to whatever subscribers are registered on the default EventBus.
            TopicCommentCommentDetail data = (TopicCommentCommentDetail) view.getTag();
            EventBus.getDefault().post(new TopicCommentCommentDetailEvent(data));
        }
    }
}
