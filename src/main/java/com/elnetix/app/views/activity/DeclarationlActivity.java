/*
 * Shows one of three fixed web pages in a WebView, with a matching title taken from string
 * resources. The choice comes from the int extra stored under TYPE. onCreate injects the views,
 * configures the WebView through initWebView, then maps the extra to a title and a page address.
 * The back image closes the screen.
 */
package com.elnetix.app.views.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.elnetix.app.R;
import com.elnetix.app.views.base.BaseActivity;

public class DeclarationlActivity extends BaseActivity{

    /**
     * Intent extra key read in onCreate; callers put one of the TYPE_ constants under it.
     */
    public static final String TYPE = "declaration";

    //责声明
    public static final int TYPE_Liability = 1;
    //隐私协议
    public static final int TYPE_Privacy = 2;

    /**
     * Third choice, shown with the return-goods title and the after-sales page.
     */
    public static final int TYPE_ReturnGoods = 3;

    @InjectView(R.id.leftBtn)
    ImageView leftBtn;
    @InjectView(R.id.titleView)
    TextView titleView;
    @InjectView(R.id.show_wb)
    WebView showWb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_declaration);
        ButterKnife.inject(this);
        // Runs before any loadUrl below, so the cache, viewport and script settings already apply
        // to the first page load.
        initWebView();
        leftBtn.setVisibility(View.VISIBLE);
        titleView.setVisibility(View.VISIBLE);

        // Defaults to 1, so an intent without the extra shows the liability page. Any value other
        // than 1, 2 or 3 falls to the default branch, which leaves the title text as set by the
        // layout and loads no page.
        int type=getIntent().getIntExtra(TYPE,1);
        switch (type){
            case TYPE_Liability:
                titleView.setText(getResources().getText(R.string.declaration_liability));
                showWb.loadUrl("http://api.shop.example/Assets/cat_size/disclaimer.html");
                break;
            case TYPE_Privacy:
                titleView.setText(getResources().getText(R.string.declaration_privacy));
                showWb.loadUrl("http://api.shop.example/Assets/cat_size/privacy.html");
                break;
            case TYPE_ReturnGoods:
                titleView.setText(getResources().getText(R.string.declaration_returnGoods));
                showWb.loadUrl("http://api.shop.example/Assets/cat_size/after_sales.html");
                break;
            default:
                break;
        }
    }

    public void initWebView(){
        WebSettings webSettings = showWb.getSettings();
        // With LOAD_NO_CACHE, every load is fetched from the network instead of from a cached
        // copy, so edits to the page show on the next visit.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // The wide viewport and zoom support let pages laid out for a wider screen be scaled to
        // fit.
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Setting any WebViewClient keeps link navigation inside this WebView rather than passing
        // it to another app. Each override here only delegates to the superclass.
        showWb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }
        });


    }
    @OnClick(R.id.leftBtn)
    public void leftBtnClick(){
        finish();
    }
}
