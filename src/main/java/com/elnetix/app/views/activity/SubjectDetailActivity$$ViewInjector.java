/*
 * Binds the ten views that SubjectDetailActivity uses from a source into the activity's
 * package-visible fields, and clears them again. inject looks up each id through the Finder and
 * casts the result to the field's declared type, so a layout view of another type fails with a
 * ClassCastException. reset sets every bound field back to null so the activity stops holding the
 * views.
 */
package com.elnetix.app.views.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class SubjectDetailActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.elnetix.app.views.activity.SubjectDetailActivity target, Object source) {
        View view;
        // findRequiredView fails when the id is not present in source, so every id here must exist
        // in the layout; the quoted text names the field in that error.
        view = finder.findRequiredView(source, R.id.rightBtn, "field 'rightBtn'");
        target.rightBtn = (ImageView) view;
        view = finder.findRequiredView(source, R.id.collect_btn, "field 'collectBtn'");
        target.collectBtn = (Button) view;
        view = finder.findRequiredView(source, R.id.write_comment_btn, "field 'writeCommentBtn'");
        target.writeCommentBtn = (Button) view;
        view = finder.findRequiredView(source, R.id.comment_btn, "field 'commentBtn'");
        target.commentBtn = (Button) view;
        view = finder.findRequiredView(source, R.id.comment_num_tv, "field 'commentNumTv'");
        target.commentNumTv = (TextView) view;
        view = finder.findRequiredView(source, R.id.goods_btn, "field 'goodsBtn'");
        target.goodsBtn = (Button) view;
        view = finder.findRequiredView(source, R.id.webView, "field 'mWebView'");
        target.mWebView = (WebView) view;
        view = finder.findRequiredView(source, R.id.leftBtn, "field 'mLeftButton'");
        target.mLeftButton = (ImageView) view;
        view = finder.findRequiredView(source, R.id.titleView, "field 'mTitle'");
        target.mTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.collection_rl, "field 'collectionRl'");
        target.collectionRl = (RelativeLayout) view;
    }

    /**
     * Must null exactly the fields that inject assigns; a field added to inject but not here would
     * stay referenced.
     */
    public static void reset(com.elnetix.app.views.activity.SubjectDetailActivity target) {
        target.rightBtn = null;
        target.collectBtn = null;
        target.writeCommentBtn = null;
        target.commentBtn = null;
        target.commentNumTv = null;
        target.goodsBtn = null;
        target.mWebView = null;
        target.mLeftButton = null;
        target.mTitle = null;
        target.collectionRl = null;
    }
}
