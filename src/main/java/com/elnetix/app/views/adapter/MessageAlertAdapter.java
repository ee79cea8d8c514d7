/*
 * Shows message alerts in a RecyclerView, one row per alert, where each alert is a comment or like
 * on the user's content. setData replaces and addData appends to a filtered list, which the bind
 * and count methods read by position. Each bound row stores its alert as the tag of its clickable
 * layout, and the holder's click handler reads that tag back to open either a subject comment
 * screen or a topic comment detail screen. Neither loader notifies the RecyclerView, so the caller
 * has to refresh it after changing data.
 */
package com.elnetix.app.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;
import com.elnetix.app.model.user.MessageAlertContent;
import com.elnetix.app.model.user.MessageAlertWrapper;
import com.elnetix.app.views.activity.TopicCommentDetailActivity;
import com.elnetix.app.views.activity.WriteCommentForSubjectActivity;

import java.util.ArrayList;
import java.util.List;

public class MessageAlertAdapter extends RecyclerView.Adapter {

    private Context context;

    /**
     * Holds only alerts that passed the loader filter, so indexes here are adapter positions.
     */
    private List<MessageAlertContent> messgaeList = new ArrayList<>();

    private final SwipeRefreshLayout swipeRefreshLayout;

    public MessageAlertAdapter(Context context,
                               SwipeRefreshLayout swipeRefreshLayout) {
        this.context = context;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Replaces all rows and keeps an alert only when its user id, alias and avatar URL are all
     * non-empty. For example, three alerts where one has an empty alias leave two rows.
     */
    public void setData(MessageAlertWrapper messageAlertWrapper) {
        messgaeList.clear();
        for (MessageAlertContent mContent : messageAlertWrapper.getMessageList()) {
            if (!TextUtils.isEmpty(mContent.getUserId()) && !TextUtils.isEmpty(mContent.getAlias())
                    && !TextUtils.isEmpty(mContent.getUserHead())) {
                messgaeList.add(mContent);
            }
        }
    }

    /**
     * Applies the same filter as setData but appends, so pages accumulate and duplicates are not
     * checked.
     */
    public void addData(MessageAlertWrapper messageAlertWrapper) {
        for (MessageAlertContent mContent : messageAlertWrapper.getMessageList()) {
            if (!TextUtils.isEmpty(mContent.getUserId()) && !TextUtils.isEmpty(mContent.getAlias())
                    && !TextUtils.isEmpty(mContent.getUserHead())) {
                messgaeList.add(mContent);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // ItemViewHolder is the only holder built, whatever viewType is passed.
        View v = LayoutInflater.from(context).inflate(R.layout.item_message_alert_adapter, null);
        holder = new ItemViewHolder(context, v);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            MessageAlertContent mM = messgaeList.get(position);
            ItemViewHolder mHolder = (ItemViewHolder) holder;
            mHolder.avatarImage.setImageURI(Uri.parse(mM.getUserHead()));
            mHolder.nameTv.setText(mM.getAlias());
            mHolder.timeTv.setText(mM.getChgTime());
            // topOrSub picks what is quoted. "0" quotes the topic content, with the comment
            // wording when type is "1" and the like wording otherwise. "1" quotes the subject
            // content and "2" quotes the secondary content.
            if (mM.getTopOrSub().equals("0")) {
                if (mM.getType().equals("1")) {
                    mHolder.commentTv.setText("评论了你的 \"" + mM.getTopContent() + "\"");
                } else {
                    mHolder.commentTv.setText("赞了你的 \"" + mM.getTopContent() + "\"");
                }
            } else if (mM.getTopOrSub().equals("1")) {
                mHolder.commentTv.setText("评论了你的 \"" + mM.getSubSontent() + "\"");
            } else if (mM.getTopOrSub().equals("2")) {
                mHolder.commentTv.setText("评论了你的 \"" + mM.getSecContent() + "\"");
            }
            // isCheckInfo "1" means read and hides the unread marker; any other value shows it.
            if (mM.getIsCheckInfo().equals("1")) {
                mHolder.readOrNot.setVisibility(View.GONE);
            } else {
                mHolder.readOrNot.setVisibility(View.VISIBLE);
            }
            // The tag is the only link from the clicked layout back to its alert in onClick.
            mHolder.messageLl.setTag(mM);
        }
    }

    @Override
    public int getItemCount() {
        return messgaeList.size();
    }


    // region  ItemViewHolder
    public static class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @InjectView(R.id.avatar_image)
        SimpleDraweeView avatarImage;
        @InjectView(R.id.name_tv)
        TextView nameTv;
        @InjectView(R.id.time_tv)
        TextView timeTv;
        @InjectView(R.id.comment_tv)
        TextView commentTv;
        @InjectView(R.id.message_ll)
        LinearLayout messageLl;
        @InjectView(R.id.read_or_not)
        View readOrNot;
        private Context mContext;

        public ItemViewHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
            mContext = context;
            messageLl.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Hides the unread marker on this view only. The alert object is unchanged, so a later
            // rebind shows the marker again unless isCheckInfo is "1".
            readOrNot.setVisibility(View.GONE);
            MessageAlertContent mMessage = (MessageAlertContent) v.getTag();
            // topOrSub "1" opens the subject comment screen with the subject id and title. Every
            // other value, including "0" and "2", opens the topic comment detail screen with the
            // reply id, topic title and the alert's user id.
            if (mMessage.getTopOrSub().equals("1")) {
                Intent intentWrite = new Intent(mContext, WriteCommentForSubjectActivity.class);
                intentWrite.putExtra("subjectId", mMessage.getSubjectId());
                intentWrite.putExtra("subjectTitle", mMessage.getSubTitle());
                mContext.startActivity(intentWrite);
            } else {
                Intent intent = new Intent(mContext, TopicCommentDetailActivity.class);
                intent.putExtra("topicReplyId", mMessage.getTopicReplyId());
                intent.putExtra("topicTitle", mMessage.getTopTitle());
                intent.putExtra("topicCommentUserId", mMessage.getUserId());
                mContext.startActivity(intent);
            }
        }
    }
    // endregion


}
