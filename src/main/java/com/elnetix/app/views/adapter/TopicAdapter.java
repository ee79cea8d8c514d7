/*
 * Feeds a RecyclerView that shows a topic page: one topic row, then a comment-title row, then one
 * row per comment. setSelect and addSelect flatten a TopicDetailWrapper into mSelect, a list of
 * SelectEntity items each tagged with a row type. getItemViewType returns that type, so
 * onCreateViewHolder inflates the matching layout and onBindViewHolder sends each position to the
 * matching bind method. Comment holders keep a reference to the adapter; they read topicTitle from
 * it and, after a like toggle, write the changed comment back into mSelect. Clicks open the login,
 * comment detail, image viewer or tag list activities.
 */
package com.elnetix.app.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.elnetix.app.R;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.model.subject.TagBean;
import com.elnetix.app.model.topic.TopicComment;
import com.elnetix.app.model.topic.TopicContent;
import com.elnetix.app.model.topic.TopicDetailWrapper;
import com.elnetix.app.mvp.presenters.ClickZanPresenter;
import com.elnetix.app.utils.CommonUtils;
import com.elnetix.app.utils.SelectEntity;
import com.elnetix.app.views.activity.LoginActivity;
import com.elnetix.app.views.activity.NewTabListActivity;
import com.elnetix.app.views.activity.TopicCommentDetailActivity;
import com.elnetix.app.views.activity.TopicCommentImageActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class TopicAdapter extends RecyclerView.Adapter {
    private Context context;

    /**
     * These values are both the RecyclerView view types and the types dataFormat stores in each
     * SelectEntity, so the switches in onCreateViewHolder and onBindViewHolder must stay in step
     * with them.
     */
    private final static int ITEM_TOPIC = 0;
    private final static int ITEM_COMMENT_TITLE = 1;
    private final static int ITEM_COMMENT = 2;

    /**
     * One list per adapter instance. Its comment holders reach it through their adapter, and
     * like-clicks index into it by adapter position.
     */
    private final List<SelectEntity> mSelect = new ArrayList<SelectEntity>();
    /**
     * Used only to scroll the list back to the top when the topic description is collapsed.
     */
    private SuperRecyclerView mRecyclerView;
    /**
     * Set whenever the topic row binds. Comment clicks pass it on, so it holds the
     * title of the last topic row bound by this instance.
     */
    private String topicTitle;

    public TopicAdapter(Context context, SuperRecyclerView mRecyclerView) {
        this.context = context;
        this.mRecyclerView = mRecyclerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any type other than the three constants; dataFormat only ever stores
        // those three.
        RecyclerView.ViewHolder holder = null;
        View v;

        switch (viewType) {
            case ITEM_TOPIC:
                // Inflated without a parent, so the root's layout_ parameters from the XML are not
                // applied.
                v = LayoutInflater.from(context).inflate(R.layout.item_topic_detail, null);
                holder = new HolderTopicDetail(v);
                break;
            case ITEM_COMMENT_TITLE:
                v = LayoutInflater.from(context).inflate(R.layout.item_topic_comment_title, null);
                holder = new HolderTopicCommentTitle(v);
                break;
            case ITEM_COMMENT:
                v = LayoutInflater.from(context).inflate(R.layout.item_topic_comment, null);
                HolderTopicComment commentHolder = new HolderTopicComment(context, v);
                // Set after construction; the holder's onClick uses it for topicTitle and mSelect.
                commentHolder.mAdapter = this;
                holder = commentHolder;
              break;
            default:
                break;
        }
        return holder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the entity's stored type. This is the same value getItemViewType returned,
        // so the holder was created for that type.
        SelectEntity item = mSelect.get(position);
        switch (item.getType()) {
            case ITEM_TOPIC:
                bindTopicDetailItem(holder, item);
                break;
            case ITEM_COMMENT_TITLE:
                bindTopicCommentTitleItem(holder, item);
                break;
            case ITEM_COMMENT:
                bindTopicCommentItem(holder, item,position);
                break;
            default:
                break;
        }
    }

    /**
     * topicTitle is stored before the holder check, so it changes whenever a topic entity binds.
     */
    private void bindTopicDetailItem(RecyclerView.ViewHolder baseRecyclerViewHolder, SelectEntity item) {
        if (item.getObject() instanceof TopicContent) {
            final TopicContent data = (TopicContent) item.getObject();
            topicTitle = data.getTitle();
            if (baseRecyclerViewHolder instanceof HolderTopicDetail) {

                    final HolderTopicDetail holder = (HolderTopicDetail) baseRecyclerViewHolder;

                    holder.topicImage.setImageURI(Uri.parse(data.getDetailImg()));
                    holder.topicDes.setText(data.getDesc());

                    final LayoutInflater mInflater = LayoutInflater.from(context);
                    // Tags and the tag click listener are set only for a non-empty tag list.
                    // getTagList must not return null, because size() is called on it.
                    if (data.getTagList().size() > 0) {

                        holder.xcFlowLayout.setAdapter(new TagAdapter<TagBean>(data.getTagList()) {
                            @Override
                            public View getView(FlowLayout parent, int position, TagBean tag) {
                                // Inflated with attachToRoot false; TagFlowLayout adds the
                                // returned view itself.
                                TextView tv = (TextView) mInflater.inflate(R.layout.tag_textview, holder.xcFlowLayout,
                                        false);
                                tv.setText(tag.getName());
                                return tv;
                            }
                        });
                        holder.xcFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                            @Override
                            public boolean onTagClick(View view, int position, FlowLayout parent) {
                                // Opens the tag list for the tapped tag, passing its id and name
                                // by the tag's position in the topic's list. Returning true marks
                                // the click as handled.
                                Intent intent = new Intent(context, NewTabListActivity.class);
                                intent.putExtra("tagId", data.getTagList().get(position).getId());

                                intent.putExtra("tagName", data.getTagList().get(position).getName());

                                context.startActivity(intent);
                                return true;
                            }
                        });
                    }

                holder.topicDes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The visibility of line is the expanded flag: VISIBLE means expanded.
                        // Tapping the description only expands it; collapsing happens only through
                        // showMore.
                        if(holder.line.getVisibility()==View.INVISIBLE||holder.line.getVisibility()==View.GONE){
                            holder.showMore.setImageResource(R.drawable.topic_up);
                            holder.line.setVisibility(View.VISIBLE);
                            holder.topicDes.setMaxLines(100);;
                        }
                    }
                });

                holder.showMore.setOnClickListener(new View.OnClickListener() {

                    @Override
                        public void onClick(View v) {
                            // Toggles the description. Collapsing cuts it to 3 lines, sets the
                            // down arrow and hides line, then scrolls to position 0 so the top of
                            // the topic row is visible again. Expanding allows up to 100 lines.
                            if(holder.line.getVisibility()==View.VISIBLE){
                                holder.showMore.setImageResource(R.drawable.topic_down);
                                holder.line.setVisibility(View.GONE);
                                holder.topicDes.setMaxLines(3);
                                mRecyclerView.getRecyclerView().smoothScrollToPosition(0);
                        }else{
                                holder.showMore.setImageResource(R.drawable.topic_up);
                                holder.line.setVisibility(View.VISIBLE);
                                holder.topicDes.setMaxLines(100);
                        }
                    }
                });

            }
        }
    }

    /**
     * The title row's layout is static, so no data from item is bound.
     */
    private void bindTopicCommentTitleItem(RecyclerView.ViewHolder baseRecyclerViewHolder, SelectEntity item) {
        if (baseRecyclerViewHolder instanceof HolderTopicCommentTitle) {
            HolderTopicCommentTitle title = (HolderTopicCommentTitle) baseRecyclerViewHolder;
        }
    }

    /**
     * position is kept on zanImage, so a like click can find this row's entity in mSelect.
     */
    private void bindTopicCommentItem(RecyclerView.ViewHolder baseRecyclerViewHolder, SelectEntity item,int position) {


        if (item.getObject() instanceof TopicComment) {

            TopicComment mTopicComment = (TopicComment) item.getObject();
            if (baseRecyclerViewHolder instanceof HolderTopicComment) {
                HolderTopicComment holder = (HolderTopicComment) baseRecyclerViewHolder;

                holder.avatarImage.setImageURI(Uri.parse(mTopicComment.getUserHead()));

                holder.nameTv.setText(mTopicComment.getAlias());

                holder.timeTv.setText(mTopicComment.getChgTime());

                holder.commentTv.setText(mTopicComment.getContent());
                holder.zanCount.setText(mTopicComment.getZanCnt());
                holder.commentCount.setText(mTopicComment.getContentCnt());
                // The three views that open the comment carry the TopicComment itself; zanImage
                // carries only the position.
                holder.zanImage.setTag(position);
                holder.commentHead.setTag(mTopicComment);
                holder.commentCount.setTag(mTopicComment);
                holder.commentImage.setTag(mTopicComment);

                // A non-null, non-zero isClickZan means the user already liked the comment. For
                // example, "1" shows the zan_image icon and sets isZan to false, so the next tap
                // removes the like; null or "0" shows zan and sets isZan to true. A non-numeric
                // value throws NumberFormatException.
                if (mTopicComment.getIsClickZan() != null && Integer.parseInt(mTopicComment.getIsClickZan()) != 0) {
                    holder.zanImage.setImageResource(R.drawable.zan_image);
                    holder.setIsZan(false);
                } else {
                    holder.zanImage.setImageResource(R.drawable.zan);
                    holder.setIsZan(true);

                }
                // Chooses the layout by image count. If img2 is set, the three-slot row is used.
                // If only img1 is set, the single image is used. With neither, both are hidden.
                // imageList collects the URLs for the image viewer.
                List<String> imageList = new ArrayList<>();
                if (!TextUtils.isEmpty(mTopicComment.getImg2())) {
                    holder.threePLl.setVisibility(View.VISIBLE);
                    holder.onlyoneImage.setVisibility(View.GONE);
                    holder.firstImage.setImageURI(Uri.parse(mTopicComment.getImg1()));

                    holder.secondImage.setImageURI(Uri.parse(mTopicComment.getImg2()));

                    imageList.add(mTopicComment.getImg1());
                    imageList.add(mTopicComment.getImg2());


                    // picCount starts at 3 for img1 to img3, and each non-empty img4 to img9 adds
                    // one. Each is checked on its own, so an empty img4 followed by a set img5
                    // still counts img5. Example: img1 to img5 set gives a list of 5 and the label
                    // 共5张.
                    if (!TextUtils.isEmpty(mTopicComment.getImg3())) {
                        holder.flThridImage.setVisibility(View.VISIBLE);
                        holder.thirdImage.setImageURI(Uri.parse(mTopicComment.getImg3()));
                        int  picCount =3;
                        imageList.add(mTopicComment.getImg3());

                        if (!TextUtils.isEmpty(mTopicComment.getImg4())) {
                            imageList.add(mTopicComment.getImg4());
                            picCount = picCount+1;
                        }

                        if (!TextUtils.isEmpty(mTopicComment.getImg5())) {
                            imageList.add(mTopicComment.getImg5());
                            picCount = picCount+1;
                        }
                        if (!TextUtils.isEmpty(mTopicComment.getImg6())) {
                            imageList.add(mTopicComment.getImg6());
                            picCount = picCount+1;
                        }
                        if (!TextUtils.isEmpty(mTopicComment.getImg7())) {
                            imageList.add(mTopicComment.getImg7());
                            picCount = picCount+1;
                        }
                        if (!TextUtils.isEmpty(mTopicComment.getImg8())) {
                            imageList.add(mTopicComment.getImg8());
                            picCount = picCount+1;
                        }
                        if (!TextUtils.isEmpty(mTopicComment.getImg9())) {
                            imageList.add(mTopicComment.getImg9());
                            picCount = picCount+1;
                        }
                        holder.picCount.setText("共"+picCount+"张");
                        // The list goes on the row itself, since onClick reads it from the clicked
                        // view's tag.
                        holder.threePLl.setTag(imageList);
                    } else {
                        holder.threePLl.setTag(imageList);
                        // With exactly two images the third slot is made INVISIBLE, not GONE, so
                        // it keeps its space in the row.
                        holder.flThridImage.setVisibility(View.INVISIBLE);
                    }
                } else if (!TextUtils.isEmpty(mTopicComment.getImg1())) {
                    // Single-image case: the list of one URL is tagged on onlyoneImage, which is
                    // the clickable view here.
                    holder.threePLl.setVisibility(View.GONE);
                    holder.onlyoneImage.setVisibility(View.VISIBLE);
                    holder.onlyoneImage.setImageURI(Uri.parse(mTopicComment.getImg1()));

                    imageList.add(mTopicComment.getImg1());
                    holder.onlyoneImage.setTag(imageList);

                } else {
                    // With no images both views are GONE, so their old tags can't be reached by a
                    // click.
                    holder.onlyoneImage.setVisibility(View.GONE);
                    holder.threePLl.setVisibility(View.GONE);
                }
            }
        }
    }


    @Override
    public int getItemCount() {
        return mSelect.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Row types come straight from mSelect, so the order dataFormat builds is the order shown.
        int type = mSelect.get(position).getType();
        return type;
    }

    /**
     * Replaces the whole list; a null wrapper leaves it empty. Only mSelect changes here; no
     * notify call is made.
     */
    public void setSelect(TopicDetailWrapper data) {
        mSelect.clear();
        if (data != null) {
            dataFormat(data);
        }
    }

    /**
     * Appends a further page of comments. data must be non-null, because dataFormat dereferences
     * it without a check.
     */
    public void addSelect(TopicDetailWrapper data) {
        dataFormat(data);
    }

    /**
     * The topic row is added only when mSelect is empty. When the content list is non-null it must
     * have at least one element, because get(0) is called on it. Trace: a first page with a topic
     * and 10 comments gives [topic, title, c1..c10], 12 items. A second page of 10 via addSelect
     * adds neither a topic nor a title (size is 12, not 0 or 1) and grows the list to 22.
     */
    private void dataFormat(TopicDetailWrapper data) {

        if (data.getContentList() != null && data.getContentList().get(0) != null && mSelect.size() == 0) {
            SelectEntity entity = new SelectEntity();
            entity.setType(ITEM_TOPIC);
            entity.setObject(data.getContentList().get(0));
            mSelect.add(entity);
        }

        // With no topic row (null content list) the size stays 0, so neither the title row nor a
        // later topic row is added before the comments.
        if (data.getCommentList() != null && data.getCommentList().size() > 0) {
            // the comment title row follows right after the topic row
            if (mSelect.size() == 1) {
                SelectEntity entity = new SelectEntity();
                entity.setType(ITEM_COMMENT_TITLE);
                mSelect.add(entity);
            }

            for (int i = 0; i < data.getCommentList().size(); i++) {
                SelectEntity entityI = new SelectEntity();
                entityI.setType(ITEM_COMMENT);
                entityI.setObject(data.getCommentList().get(i));
                mSelect.add(entityI);
            }
        }

    }

    /**
     * Fields are package-private, so the view injector in this package can assign them.
     */
    public static class HolderTopicDetail extends RecyclerView.ViewHolder {

        @InjectView(R.id.topic_image)
        SimpleDraweeView topicImage;
        @InjectView(R.id.topic_des)
        TextView topicDes;
        @InjectView(R.id.xcf_layout)
        TagFlowLayout xcFlowLayout;
        @InjectView(R.id.show_more_desc)
        ImageView showMore;
        @InjectView(R.id.desc_tag_ll)
        LinearLayout descTagll;
        @InjectView(R.id.line)
        View line;

        public HolderTopicDetail(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    /**
     * No fields to bind; the title row shows only its layout.
     */
    public static class HolderTopicCommentTitle extends RecyclerView.ViewHolder {

        public HolderTopicCommentTitle(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }

    }

    /**
     * One listener handles clicks for six views and tells them apart by view id. Row data arrives
     * through the view tags set in bindTopicCommentItem, because the holder is reused across
     * positions.
     */
    public static class HolderTopicComment extends RecyclerView.ViewHolder implements View.OnClickListener {
        @InjectView(R.id.avatar_image)
        SimpleDraweeView avatarImage;
        @InjectView(R.id.name_tv)
        TextView nameTv;
        @InjectView(R.id.time_tv)
        TextView timeTv;
        @InjectView(R.id.comment_tv)
        TextView commentTv;
        @InjectView(R.id.zan_image)
        ImageView zanImage;
        @InjectView(R.id.zan_count)
        TextView zanCount;
        @InjectView(R.id.comment_image)
        ImageView commentImage;
        @InjectView(R.id.comment_count)
        TextView commentCount;
        @InjectView(R.id.onlyone_image)
        SimpleDraweeView onlyoneImage;
        @InjectView(R.id.first_image)
        SimpleDraweeView firstImage;
        @InjectView(R.id.second_image)
        SimpleDraweeView secondImage;
        @InjectView(R.id.third_image)
        SimpleDraweeView thirdImage;
        @InjectView(R.id.three_p_ll)
        LinearLayout threePLl;
        @InjectView(R.id.fl_third_image)
        FrameLayout flThridImage;
        @InjectView(R.id.pic_count_iv)
        TextView  picCount;
        @InjectView(R.id.comment_head)
        RelativeLayout  commentHead;

        // true when the next click on the zan image should add a like
        private boolean isZan;
        /**
         * Used to start every activity these clicks open.
         */
        private Context mContext;
        private TopicAdapter mAdapter;

        public void setIsZan(boolean isZanTopic) {
            isZan = isZanTopic;
        }

        /**
         * Listeners are registered once, when the holder is created. Each bind then only changes
         * tags, images and text.
         */
        public HolderTopicComment(Context context, View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
            this.mContext = context;
            onlyoneImage.setOnClickListener(this);
            threePLl.setOnClickListener(this);
            zanImage.setOnClickListener(this);
            commentImage.setOnClickListener(this);
            commentHead.setOnClickListener(this);
            commentCount.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            switch (view.getId()) {
                case R.id.comment_head:
                case R.id.comment_image:
                case R.id.comment_count:

                    // Opening a comment needs a logged-in user; otherwise the login screen opens.
                    // The detail screen receives the reply id, the adapter's topicTitle (from the
                    // last topic row bound) and the commenter's user id.
                    if (!UserManager.getInstance().isLogin()) {
                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        TopicComment mTopicComment = (TopicComment) view.getTag();
                        Intent mIntent = new Intent(mContext, TopicCommentDetailActivity.class);
                        mIntent.putExtra("topicReplyId", mTopicComment.getTopicReplyId());
                        mIntent.putExtra("topicTitle",mAdapter.topicTitle);
                        mIntent.putExtra("topicCommentUserId", mTopicComment.getUserId());
                        mContext.startActivity(mIntent);
                    }

                    break;
                case R.id.onlyone_image:
                case R.id.three_p_ll:
                    // isFastDoubleClick gates repeated taps. The tag is the ArrayList built in
                    // bindTopicCommentItem, and the viewer opens only when it has at least one
                    // URL.
                    if (!CommonUtils.isFastDoubleClick()) {
                        ArrayList<String> list = (ArrayList<String>) view.getTag();
                        if (list.size() > 0) {
                            Intent intent = new Intent(mContext, TopicCommentImageActivity.class);
                            intent.putStringArrayListExtra("imageList", list);
                            mContext.startActivity(intent);
                        }
                    }

                    break;
                case R.id.zan_image:

                    // For a logged-out user the login screen opens, gated by the double-click
                    // check.
                    if (!UserManager.getInstance().isLogin()) {
                        if(!CommonUtils.isFastDoubleClick()){
                               mContext.startActivity(new Intent(mContext, LoginActivity.class));
                        }

                    } else {
                        // The tag is the adapter position at bind time, used as an index into the
                        // adapter's mSelect.
                        int position = (Integer) view.getTag();
                        SelectEntity entity = mAdapter.mSelect.get(position);
                        TopicComment mTopicCommentForZan = (TopicComment) entity.getObject();
                        ClickZanPresenter mPresenter = new ClickZanPresenter();
                        String topicReplyId = mTopicCommentForZan.getTopicReplyId();
                        String commentUserId = mTopicCommentForZan.getUserId();

                        // The current user's id is the fourth argument of clickZan.
                        String userId = UserManager.getInstance().getUser().getUserId();
                        // Adding a like sends action "1", shows the liked icon and raises the
                        // count. For example, "4" becomes "5". isClickZan becomes "1" and isZan
                        // false, so the next tap removes the like. The icon and count change here
                        // in the holder, whatever clickZan does.
                        if (isZan) {
                            if(!CommonUtils.isFastDoubleClick()){
                                mPresenter.clickZan("1", topicReplyId, commentUserId, userId);
                                zanImage.setImageResource(R.drawable.zan_image);
                                // parseInt throws if zanCnt is not a number.
                                int count = Integer.parseInt(mTopicCommentForZan.getZanCnt());
                                mTopicCommentForZan.setZanCnt(count + 1 + "");
                                mTopicCommentForZan.setIsClickZan("1");
                                zanCount.setText(mTopicCommentForZan.getZanCnt());
                                // Writes the comment back into mSelect, so a later rebind of this
                                // position shows the new state.
                                entity.setObject(mTopicCommentForZan);
                                mAdapter.mSelect.set(position, entity);
                                isZan = false;
                                }
                        } else {
                            // Removing a like sends action "2", shows the unliked icon and sets
                            // isClickZan to "0". The count goes down only when it is above 0, so
                            // "0" stays "0" and the text is left as is. isZan becomes true, so the
                            // next tap adds the like again.
                            if(!CommonUtils.isFastDoubleClick()){

                            mPresenter.clickZan("2", topicReplyId, commentUserId, userId);

                            zanImage.setImageResource(R.drawable.zan);
                            int count1 = Integer.parseInt(mTopicCommentForZan.getZanCnt());
                            mTopicCommentForZan.setIsClickZan("0");
                            if (count1 > 0) {
                                mTopicCommentForZan.setZanCnt(count1 - 1 + "");
                                zanCount.setText(mTopicCommentForZan.getZanCnt());
                                }
                                entity.setObject(mTopicCommentForZan);
                                mAdapter.mSelect.set(position, entity);
                                isZan = true;
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
