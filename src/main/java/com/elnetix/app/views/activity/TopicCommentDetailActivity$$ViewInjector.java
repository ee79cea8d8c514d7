/*
 * Binds each view of the topic comment detail screen to the matching field of
 * TopicCommentDetailActivity by resource id, and wires the back button's click to OnLeftBtnClick;
 * reset clears those same fields again.
 */
package com.elnetix.app.views.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.easemob.easeui.widget.EaseChatInputMenuX;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.elnetix.app.R;

public class TopicCommentDetailActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final TopicCommentDetailActivity target, Object source) {
        // findRequiredView throws when the id is absent from source, quoting the description
        // string; the same View is both stored in leftBtn and given the click listener, which
        // holds the target and calls OnLeftBtnClick on every tap.
        View view = finder.findRequiredView(source, R.id.leftBtn, "field 'leftBtn' and method 'OnLeftBtnClick'");
        target.leftBtn = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p0) {
                target.OnLeftBtnClick();
            }
        });

        view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
        target.titleView = (TextView) view;

        view = finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'");
        target.mRecyclerView = (SuperRecyclerView) view;

        view = finder.findRequiredView(source, R.id.write_comment_et, "field 'writeCommentEt'");
        target.writeCommentEt = (EditText) view;

        view = finder.findRequiredView(source, R.id.expression_iv, "field 'expressionIv'");
        target.expressionIv = (ImageView) view;

        view = finder.findRequiredView(source, R.id.do_comment, "field 'doComment'");
        target.doComment = (TextView) view;

        view = finder.findRequiredView(source, R.id.do_comment_ll, "field 'writeCommentLl'");
        target.writeCommentLl = (LinearLayout) view;

        view = finder.findRequiredView(source, R.id.input_menu, "field 'easeChat'");
        target.easeChat = (EaseChatInputMenuX) view;
    }

    /**
     * Nulls every field that inject filled so the activity stops holding its views; the click
     * listener set on the back button is left in place.
     */
    public static void reset(TopicCommentDetailActivity target) {
        target.leftBtn = null;
        target.titleView = null;
        target.mRecyclerView = null;
        target.writeCommentEt = null;
        target.expressionIv = null;
        target.doComment = null;
        target.writeCommentLl = null;
        target.easeChat = null;
    }
}
