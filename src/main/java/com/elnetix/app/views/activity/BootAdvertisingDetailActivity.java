/*
 * Shows a web page named by the url and name extras, appending the user's session id as user_id
 * when logged in. Every link tap inside the page is intercepted, and goods, subject and login
 * links open native screens instead, so the web view never navigates on its own. The page is
 * reloaded on each resume with a freshly read session id, so a login started from a login link
 * takes effect on return.
 */
package com.elnetix.app.views.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.elnetix.app.app.UserManager;

public class BootAdvertisingDetailActivity extends Activity {

    public static final String PARAMETER_NAME = "name";
    public static final String PARAMETER_URL = "url";

    @InjectView(R.id.webView)
    WebView mWebView;
    @InjectView(R.id.leftBtn)
    ImageView mLeftButton;
    @InjectView(R.id.titleView)
    TextView mTitle;

    /**
     * Raw url from the intent, kept so that every load starts from the form without user_id.
     */
    private String normolUri;
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boot_advertising_detail);
        ButterKnife.inject(this);
        userId = UserManager.getInstance().getmSid();
        WebSettings settings = mWebView.getSettings();
        // Caching is off, so each load reflects the current user parameter.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(true);
        settings.setJavaScriptEnabled(true);
        mLeftButton.setVisibility(View.VISIBLE);
        mTitle.setText(getIntent().getStringExtra(PARAMETER_NAME));

        normolUri = getIntent().getStringExtra(PARAMETER_URL);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("url", "url----" + url);
                // The checks run in order, so a url containing both brand_id and goods_id is
                // handled as a brand link. The method returns true for every url, which keeps the
                // web view from following any link itself.
                if(url.contains("brand_id")){
                    // brand links are swallowed without opening anything

                }else if(url.contains("goods_id")){
                    // The goods id is the url from index 16 on; urls of 17 characters or fewer
                    // open nothing.
                    if(url.length()>17){
                        String mGoodId = url.substring(16);
                        Intent intent = new Intent(BootAdvertisingDetailActivity.this, SingleGoodsDetailActivity.class);
                        intent.putExtra("goodId",mGoodId);
                        startActivity(intent);

                    }

                }else if(url.contains("login")){
                    // A login link opens the login screen only when no user is logged in.
                    if(!UserManager.getInstance().isLogin()){
                        Intent intent = new Intent(BootAdvertisingDetailActivity.this,LoginActivity.class);
                        startActivity(intent);

                    }
                }else if(url.contains("subject_id")){
                    // The subject id is the url from index 18 on.
                    String mSubjectId = url.substring(18);
                    Intent intent = new Intent(BootAdvertisingDetailActivity.this, SubjectDetailActivity.class);
                    intent.putExtra("mId",mSubjectId);
                    startActivity(intent);

                }
                return true;
            }
        });

        mWebView.loadUrl(makeUri(normolUri));

    }
    @Override
    protected void onResume() {
        super.onResume();
        // The session id is read again because it may have changed while paused, for example after
        // a login.
        userId = UserManager.getInstance().getmSid();
        mWebView.loadUrl(makeUri(normolUri));
    }

    /**
     * Appends user_id to the given url, with & when it already has a query and ? otherwise: a?b=1
     * with user 7 becomes a?b=1&user_id=7, and a becomes a?user_id=7. When logged out it returns
     * the stored normolUri, not the argument.
     */
    public String makeUri(String temp) {
        String uri = new String();
        if (temp.contains("?")) {
            if (!UserManager.getInstance().isLogin()) {
                uri = normolUri;
            } else {
                uri = temp + "&user_id=" + userId;
            }
        } else {
            if (!UserManager.getInstance().isLogin()) {
                uri = normolUri;
            } else {
                uri = temp + "?user_id=" + userId;
            }
        }
        return uri;
    }
    @OnClick(R.id.leftBtn)
    public void leftBtnClick(){
        finish();
    }
    @Override
    protected void onPause() {
        mWebView.reload();
        super.onPause();
    }
}
