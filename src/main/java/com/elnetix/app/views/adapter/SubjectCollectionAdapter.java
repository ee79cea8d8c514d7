/*
 * Shows a list of collected subjects, one card each, from a list the caller hands over with
 * setData. Binding rounds the cover's left corners, loads the cover and author icon, and stores
 * the CollectSubject as the tag of the card's root layout. A tap on that layout reads the tag back
 * and, by its rec type, opens either the subject detail or the movie detail screen.
 */
package com.elnetix.app.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;
import com.elnetix.app.model.collect.CollectSubject;
import com.elnetix.app.views.activity.MovieDetailActivity;
import com.elnetix.app.views.activity.SubjectDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class SubjectCollectionAdapter extends RecyclerView.Adapter {
    /**
     * setData swaps in the caller's own list instead of copying it and does not call
     * notifyDataSetChanged, so the caller must refresh the view; getItemCount treats a null list
     * as empty.
     */
    private List<CollectSubject> mCollectSubjectList = new ArrayList<>();
 
    private Context mContext;
 
    public SubjectCollectionAdapter(Context context) {
        this.mContext = context;
    }
 
    public void setData(List<CollectSubject> data) {
        this.mCollectSubjectList = data;
    }
 
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
 
        View v = LayoutInflater.from(mContext).inflate(R.layout.subject_collection_item, null);
        RecyclerView.ViewHolder holder = new SubjectCollectionHolder(mContext, v);
 
        return holder;
    }
 
 
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
 
        if (holder instanceof SubjectCollectionHolder) {
            SubjectCollectionHolder mHolder = (SubjectCollectionHolder) holder;
            CollectSubject mCollectSubject = mCollectSubjectList.get(position);
            // round the image's left corners, reusing existing rounding params if any
            int roundCircle = mContext.getResources().getDimensionPixelOffset(R.dimen.dimen_10);
            RoundingParams backgroundRoundingParams = mHolder.image.getHierarchy().getRoundingParams();
            if (null == backgroundRoundingParams) backgroundRoundingParams = new RoundingParams();
            // setCornersRadii takes top-left, top-right, bottom-right, bottom-left, so only
            // top-left and bottom-left get the dimen_10 radius.
            backgroundRoundingParams.setCornersRadii(roundCircle, 0, 0, roundCircle);
            mHolder.image.getHierarchy().setRoundingParams(backgroundRoundingParams);
            mHolder.image.setImageURI(Uri.parse(mCollectSubject.getCover()));
            mHolder.avatar.setImageURI(Uri.parse(mCollectSubject.getAuthorIcon()));
            mHolder.avatarName.setText(mCollectSubject.getAuthorName());
            // Shows only the first 11 characters of the release time; for a 19-character value,
            // characters 11 to 18 are dropped.
            String time = mCollectSubject.getReleaseTime().substring(0, 11);
            mHolder.subjectDate.setText(time);
            mHolder.subjectTitle.setText(mCollectSubject.getTitle());
            // The tag goes on this root layout, not on itemView, because this layout is the
            // registered click target whose tag onClick reads.
            mHolder.subjectCollectionItem.setTag(mCollectSubject);
        }
 
    }
 
    @Override
    public int getItemCount() {
 
        return null == mCollectSubjectList ? 0 : mCollectSubjectList.size();
    }
 
    public static class SubjectCollectionHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @InjectView(R.id.image)
        SimpleDraweeView image;
        @InjectView(R.id.avatar_name)
        TextView avatarName;
        @InjectView(R.id.subject_date)
        TextView subjectDate;
        @InjectView(R.id.avatar)
        SimpleDraweeView avatar;
        @InjectView(R.id.subject_title)
        TextView subjectTitle;
        @InjectView(R.id.subject_collection_item)
        RelativeLayout subjectCollectionItem;
 
        private Context mContext;
 
        public SubjectCollectionHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
            mContext= context;
            // Only this layout listens for clicks; the tag set in onBindViewHolder tells each tap
            // which subject it belongs to.
            subjectCollectionItem.setOnClickListener(this);
        }
 
        @Override
        public void onClick(View v) {
            CollectSubject mCollectSubject = (CollectSubject) v.getTag();
            String recType = mCollectSubject.getRecType();
            // Rec type "2" opens SubjectDetailActivity with the subject id and title, "4" opens
            // MovieDetailActivity with the goods id as "mId", and any other type does nothing.
            if ("2".equals(recType)) {
                Intent intent = new Intent(mContext, SubjectDetailActivity.class);
                intent.putExtra("mId", mCollectSubject.getId());
                intent.putExtra("title", mCollectSubject.getTitle());
                mContext.startActivity(intent);
            } else if ("4".equals(recType)) {
                Intent intentMovie = new Intent(mContext, MovieDetailActivity.class);
                intentMovie.putExtra("mId", mCollectSubject.getGoodsId());
                mContext.startActivity(intentMovie);
            }
        }
    }
}
