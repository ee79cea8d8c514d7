/*
 * Binds the sixteen views of a topic comment row into the fields of
 * TopicAdapter.HolderTopicComment, and clears them again. The holder constructor calls
 * ButterKnife.inject(this, itemView), which reaches inject here; the Finder resolves each id
 * against the item view, and each result is cast to the field's declared type. reset nulls the
 * same sixteen fields, so the holder stops referencing the views. The ids and casts must match the
 * item_topic_comment layout, and the field names must match the holder.
 */
package com.elnetix.app.views.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class TopicAdapter$HolderTopicComment$$ViewInjector
{
    /**
     * Each findRequiredView throws when the id is missing, and its message names the field from
     * the description string. A view of a different class fails on the cast after it instead, with
     * a ClassCastException.
     */
    public static void inject(ButterKnife.Finder finder, final com.elnetix.app.views.adapter.TopicAdapter.HolderTopicComment target, Object source) {
        View temp;
        temp = finder.findRequiredView(source, R.id.avatar_image, "field 'avatarImage'");
        target.avatarImage = (com.facebook.drawee.view.SimpleDraweeView) temp;
        temp = finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'");
        target.nameTv = (android.widget.TextView) temp;
        temp = finder.findRequiredView(source, R.id.time_tv, "field 'timeTv'");
        target.timeTv = (android.widget.TextView) temp;
        temp = finder.findRequiredView(source, R.id.comment_tv, "field 'commentTv'");
        target.commentTv = (android.widget.TextView) temp;
        temp = finder.findRequiredView(source, R.id.zan_image, "field 'zanImage'");
        target.zanImage = (android.widget.ImageView) temp;
        temp = finder.findRequiredView(source, R.id.zan_count, "field 'zanCount'");
        target.zanCount = (android.widget.TextView) temp;
        temp = finder.findRequiredView(source, R.id.comment_image, "field 'commentImage'");
        target.commentImage = (android.widget.ImageView) temp;
        temp = finder.findRequiredView(source, R.id.comment_count, "field 'commentCount'");
        target.commentCount = (android.widget.TextView) temp;
        // onlyoneImage and the three-slot group (first/second/third images, threePLl,
        // flThridImage, picCount) are alternatives. The adapter shows one or the other, depending
        // on how many images the comment has.
        temp = finder.findRequiredView(source, R.id.onlyone_image, "field 'onlyoneImage'");
        target.onlyoneImage = (com.facebook.drawee.view.SimpleDraweeView) temp;
        temp = finder.findRequiredView(source, R.id.first_image, "field 'firstImage'");
        target.firstImage = (com.facebook.drawee.view.SimpleDraweeView) temp;
        temp = finder.findRequiredView(source, R.id.second_image, "field 'secondImage'");
        target.secondImage = (com.facebook.drawee.view.SimpleDraweeView) temp;
        temp = finder.findRequiredView(source, R.id.third_image, "field 'thirdImage'");
        target.thirdImage = (com.facebook.drawee.view.SimpleDraweeView) temp;
        temp = finder.findRequiredView(source, R.id.three_p_ll, "field 'threePLl'");
        target.threePLl = (android.widget.LinearLayout) temp;
        temp = finder.findRequiredView(source, R.id.fl_third_image, "field 'flThridImage'");
        target.flThridImage = (android.widget.FrameLayout) temp;
        temp = finder.findRequiredView(source, R.id.pic_count_iv, "field 'picCount'");
        target.picCount = (android.widget.TextView) temp;
        temp = finder.findRequiredView(source, R.id.comment_head, "field 'commentHead'");
        target.commentHead = (android.widget.RelativeLayout) temp;
    }

    /**
     * Takes the same holder type as inject and clears every field that inject sets, one for one.
     */
    public static void reset(com.elnetix.app.views.adapter.TopicAdapter.HolderTopicComment target) {
        target.avatarImage = null;
        target.nameTv = null;
        target.timeTv = null;
        target.commentTv = null;
        target.zanImage = null;
        target.zanCount = null;
        target.commentImage = null;
        target.commentCount = null;
        target.onlyoneImage = null;
        target.firstImage = null;
        target.secondImage = null;
        target.thirdImage = null;
        target.threePLl = null;
        target.flThridImage = null;
        target.picCount = null;
        target.commentHead = null;
    }
}
