/*
 * Shows a fixed help page. onCreate inflates the layout, injects the views, sets the title, shows
 * the back button and loads one static page into the web view; the back button finishes the
 * activity.
 */
package com.elnetix.app.views.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.elnetix.app.R;
import com.elnetix.app.views.base.BaseActivity;

/**
 * Description : 帮助说明
 */
public class HelpExplainActivity extends BaseActivity {

    @InjectView(R.id.titleView)
    TextView mTitle;
    @InjectView(R.id.leftBtn)
    ImageView mLeftBtn;
    @InjectView(R.id.webview)
    WebView mVebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_explain);
        // Injection must come after setContentView, because the views are looked up in the
        // inflated layout.
        ButterKnife.inject(this);

        mTitle.setText(R.string.help_description);
        mLeftBtn.setVisibility(View.VISIBLE);
        mVebView.loadUrl("http://api.menswear.example/Assets/cat_size/tip.html");
    }

    @OnClick(R.id.leftBtn)
    public void OnLeftBtnClick(){
        finish();
    }
}
