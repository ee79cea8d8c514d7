/*
 * Shows the comments on a subject in a RecyclerView: avatar, alias and change time, then either
 * the plain content or a reply line that names the user replied to. Tapping a comment posts its
 * SubjectCommentDetail to the default EventBus, so the click is handled by whichever subscriber is
 * registered for that type. The list field starts null, so setData has to run before the
 * RecyclerView asks for the item count. setData keeps the caller's list and does not notify the
 * view.
 */
package com.elnetix.app.views.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;
import com.elnetix.app.model.subject.SubjectCommentDetail;

import de.greenrobot.event.EventBus;

import java.util.List;

public class WriteCommentForSubjectAdapter extends RecyclerView.Adapter {
    private Context mContext;

    /**
     * Null until setData is called; getItemCount and onBindViewHolder dereference it.
     */
    private List<SubjectCommentDetail> dataWrapperList;

    public WriteCommentForSubjectAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Stores the reference only; the caller notifies the RecyclerView after changing it.
     */
    public void setData(List<SubjectCommentDetail> dataWrapperList) {
        this.dataWrapperList = dataWrapperList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root's layout-params attributes are dropped.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_write_comment_for_subject, null);
        RecyclerView.ViewHolder holder;
        holder = new CommentSubjectHolder(mContext, v);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only creates CommentSubjectHolder, so this check passes for every
        // holder this adapter creates.
        if (holder instanceof CommentSubjectHolder) {
            CommentSubjectHolder mHolder = (CommentSubjectHolder) holder;
            SubjectCommentDetail mSubjectCommentDetail = dataWrapperList.get(position);

            // With a null head URI the avatar is cleared, so a recycled row does not keep its
            // earlier image.
            if (mSubjectCommentDetail.getUserHead() != null) {
                mHolder.avatarImage.setImageURI(Uri.parse(mSubjectCommentDetail.getUserHead()));
            } else {
                mHolder.avatarImage.setImageURI((Uri) null);
            }

            mHolder.nameTv.setText(mSubjectCommentDetail.getAlias());
            mHolder.timeTv.setText(mSubjectCommentDetail.getChgTime());
            // Tags the clickable row with its comment, for CommentSubjectHolder.onClick to read
            // back.
            mHolder.commentLl.setTag(mSubjectCommentDetail);

            // A null or empty reply target shows the content alone in commentBack. Otherwise the
            // row reads label, target name, then ":" plus the content. Example: target "Ann" and
            // content "ok" show the reply label, "Ann" and ":ok". Each branch sets all three
            // visibilities, so recycled rows are reset.
            if (TextUtils.isEmpty(mSubjectCommentDetail.getEachUserName())) {
                mHolder.commentBack.setText(mSubjectCommentDetail.getContent());
                mHolder.commentBack.setVisibility(View.VISIBLE);
                mHolder.commentBackName.setVisibility(View.GONE);
                mHolder.commentTv.setVisibility(View.GONE);
            } else {
                mHolder.commentBack.setText("回复");
                mHolder.commentBackName.setText(mSubjectCommentDetail.getEachUserName());
                mHolder.commentTv.setText(":" + mSubjectCommentDetail.getContent());
                mHolder.commentBack.setVisibility(View.VISIBLE);
                mHolder.commentBackName.setVisibility(View.VISIBLE);
                mHolder.commentTv.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataWrapperList.size();
    }

    public static class CommentSubjectHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @InjectView(R.id.avatar_image)
        SimpleDraweeView avatarImage;
        @InjectView(R.id.name_tv)
        TextView nameTv;
        @InjectView(R.id.time_tv)
        TextView timeTv;
        @InjectView(R.id.comment_head)
        RelativeLayout commentHead;
        @InjectView(R.id.comment_back)
        TextView commentBack;
        @InjectView(R.id.comment_back_name)
        TextView commentBackName;
        @InjectView(R.id.comment_tv)
        TextView commentTv;

        @InjectView(R.id.comment_ll)
        LinearLayout commentLl;

        public CommentSubjectHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
            // Only commentLl reacts to taps, and it is the view tagged in onBindViewHolder.
            commentLl.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            SubjectCommentDetail mSubjectCommentDetail = (SubjectCommentDetail) view.getTag();
            // Posts the comment object itself; subscribers registered for SubjectCommentDetail
            // receive it.
            EventBus.getDefault().post(mSubjectCommentDetail);
        }
    }
}
