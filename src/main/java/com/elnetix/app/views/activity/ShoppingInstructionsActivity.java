/*
 * Displays one of three fixed instruction pages in a web view, chosen by the integer type extra of
 * the launching intent; the cancel image closes the screen.
 */
package com.elnetix.app.views.activity;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.elnetix.app.R;
import com.elnetix.app.datasource.api.APIConstants;
import com.elnetix.app.views.base.BaseActivity;

public class ShoppingInstructionsActivity extends BaseActivity {

    @InjectView(R.id.instructions_webview)
    WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_instructions);
        ButterKnife.inject(this);

        // A missing extra defaults to 1, which loads APIConstants.url_vip. Type 2 loads url_goods,
        // type 3 loads url_address, and any other value loads nothing, leaving the web view empty.
        int type = this.getIntent().getIntExtra("type", 1);
        switch (type) {
            case 1:
                mWebView.loadUrl(APIConstants.url_vip);
                break;
            case 2:
                mWebView.loadUrl(APIConstants.url_goods);
                break;
            case 3:
                mWebView.loadUrl(APIConstants.url_address);
                break;

            default:
                break;
        }
    }

    @OnClick(R.id.cancle_img)
    public void onCancleClick() {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
