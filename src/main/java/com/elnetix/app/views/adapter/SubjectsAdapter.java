/*
 * Shows subject cards in a RecyclerView from an internal list that setSubjects replaces,
 * addSubjects extends and clearSubjects empties; none of these notify the view, so the caller must
 * refresh it. Binding rounds the background's top corners, loads the cover and author icon, styles
 * the title, hides an empty description and tags the card with the subject id. A tap reads that id
 * back from the tag and opens SubjectDetailActivity with it.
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
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;
import com.elnetix.app.model.subject.Subject;
import com.elnetix.app.utils.DoubleClick;
import com.elnetix.app.views.activity.SubjectDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class SubjectsAdapter extends RecyclerView.Adapter {
    private final Context mContext;
    private final List<Subject> mSubjects = new ArrayList<>();
    private ItemClickListener mItemClickListener;

    public SubjectsAdapter(final Context context) {
        mContext = context;
    }

    public void setSubjects(final List<Subject> subjects) {
        mSubjects.clear();
        mSubjects.addAll(subjects);
    }

    public void addSubjects(final List<Subject> subjects) {
        mSubjects.addAll(subjects);
    }
    
    public void clearSubjects() {
    	mSubjects.clear();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(mContext).inflate(R.layout.item_subject, parent, false);

        return new Holder(mContext, v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final Holder mHolder = (Holder) holder;
        final Subject subject = mSubjects.get(position);
        // round the background's top corners, reusing existing rounding params if any
        int roundCircle = mContext.getResources().getDimensionPixelOffset(R.dimen.dimen_5);
        RoundingParams backgroundRoundingParams = mHolder.mBackgroundSimpleDraweeView.getHierarchy().getRoundingParams();
        if (null == backgroundRoundingParams) backgroundRoundingParams = new RoundingParams();
        // The radii order is top-left, top-right, bottom-right, bottom-left, so the dimen_5 radius
        // lands on the two top corners only.
        backgroundRoundingParams.setCornersRadii(roundCircle, roundCircle, 0, 0);
        mHolder.mBackgroundSimpleDraweeView.getHierarchy().setRoundingParams(backgroundRoundingParams);
        mHolder.mBackgroundSimpleDraweeView.setImageURI(Uri.parse(subject.getNewCover()));
        mHolder.mAvatarSimpleDraweeView.setImageURI(Uri.parse(subject.getAuthorIcon()));
        mHolder.mTagTextView.setText(subject.getSubCategoryName());
        mHolder.mTitleTextView.setText(subject.getTitle());
        // setFlags replaces every paint flag with underline alone, which also drops anti-aliasing,
        // so the setAntiAlias call has to come after it.
        mHolder.mTitleTextView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        mHolder.mTitleTextView.getPaint().setAntiAlias(true);//抗锯齿
        mHolder.mTitleTextView.getPaint().setFakeBoldText(true); // 设置粗体
        // The description is set to GONE when null or empty and back to VISIBLE otherwise, because
        // a reused holder may still carry the earlier state.
        if (TextUtils.isEmpty(subject.getDescription())) {
            mHolder.mDescriptionTextView.setVisibility(View.GONE);
        } else {
            mHolder.mDescriptionTextView.setVisibility(View.VISIBLE);
            mHolder.mDescriptionTextView.setText(subject.getDescription());
        }
        // Only the id string is tagged, and Holder.onClick casts the tag back to String.
        mHolder.itemView.setTag(subject.getId());
    }

    @Override
    public int getItemCount() {
        return mSubjects.size();
    }

    public static class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @InjectView(R.id.image)
        SimpleDraweeView mBackgroundSimpleDraweeView;
        @InjectView(R.id.avatar)
        SimpleDraweeView mAvatarSimpleDraweeView;
        @InjectView(R.id.tag)
        TextView mTagTextView;
        @InjectView(R.id.title)
        TextView mTitleTextView;
        @InjectView(R.id.discription)
        TextView mDescriptionTextView;

        private Context mContext;

        public Holder(final Context context, final View v) {
            super(v);
            mContext = context;

            ButterKnife.inject(this, v);

            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (!DoubleClick.isFastClick()) {
                // SubjectDetailActivity gets this id under "mId"; a tap that DoubleClick reports
                // as fast does nothing.
                String mId = (String) view.getTag();
                Intent intent = new Intent(mContext, SubjectDetailActivity.class);
                intent.putExtra("mId", mId);
                mContext.startActivity(intent);
            }

        }
    }

    public interface ItemClickListener {
        public void onItemClick(final View v, final int position);
    }
}
