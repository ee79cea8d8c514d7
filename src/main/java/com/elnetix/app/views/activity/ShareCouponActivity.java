/*
 * Shows a coupon-sharing web page and turns a tap on an invite link inside it into a share screen.
 * onCreate binds the views, attaches a CommissionPagePresenter and asks it for the commission
 * page, but only for a logged-in user. The presenter's reply arrives in showCommissionPageView,
 * which loads the page URL and keeps the CommissionPage. When the page navigates to a URL
 * containing the invite scheme, the stored page's share fields are copied into a GoodsDetail and
 * handed to ShareActivity. The presenter's onStart and onStop follow the activity's own.
 */
package com.elnetix.app.views.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.elnetix.app.R;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.model.goods.GoodsDetail;
import com.elnetix.app.model.order.CommissionPage;
import com.elnetix.app.mvp.presenters.CommissionPagePresenter;
import com.elnetix.app.mvp.views.CommissionPageView;
import com.elnetix.app.views.base.BaseActivity;
import com.elnetix.app.widgets.LoadingDialog;

/**
 * 佣金提成
 */
public class ShareCouponActivity extends BaseActivity implements CommissionPageView {


    @InjectView(R.id.wb_share_coupon)
    WebView mWbShareCoupon;

    @InjectView(R.id.leftBtn)
    ImageView mLeftBtn;

    @InjectView(R.id.titleView)
    TextView mTitle;

    private LoadingDialog mLoadingDialog;
    /**
     * Set in showCommissionPageView and read by commissionPage2GoodsDetail, so it has to be set
     * before an invite link is tapped.
     */
    private CommissionPage commissionPage;


    private CommissionPagePresenter commissionPagePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_coupon);
        ButterKnife.inject(this);

        commissionPagePresenter = new CommissionPagePresenter();
        commissionPagePresenter.attachView(this);
        // Without a login no request is made, so the web view stays blank and only the toast
        // appears.
        if (UserManager.getInstance().isLogin()) {
            commissionPagePresenter.getCommissionPage(UserManager.getInstance().getUser().getUserId());
        } else {

            Toast.makeText(this, "登录后方可分享!", Toast.LENGTH_SHORT).show();
        }


        initView();
        mTitle.setText("分享优惠券");
        mLeftBtn.setVisibility(View.VISIBLE);

    }

    public void initView() {
        WebSettings webSettings = mWbShareCoupon.getSettings();
        webSettings.setUseWideViewPort(true);
        // 设置是否支持缩放
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptEnabled(true);// 设置webview支持javascript
        webSettings
                .setJavaScriptCanOpenWindowsAutomatically(true);// 支持

        mWbShareCoupon.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (parseScheme(url)) {
                    GoodsDetail mGoodsDetail = commissionPage2GoodsDetail();
                    Log.e("mGoodsDetail", "---" + mGoodsDetail.toString());
                    Intent intent = new Intent(getContext(), ShareActivity.class);
                    intent.putExtra("goods", mGoodsDetail);
                    startActivity(intent);

                } else {
                    Toast.makeText(ShareCouponActivity.this, "网络访问失败。。。", Toast.LENGTH_SHORT).show();
                }

                return true;
            }
        });
    }


    @OnClick(R.id.leftBtn)
    public void OnLeftBtnClick() {
        finish();
    }

    /**
     * 判断链接的合理性
     */

    public boolean parseScheme(String url) {
        if (url.contains("xy://invite")) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        commissionPagePresenter.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        commissionPagePresenter.onStop();
    }

    @Override
    public void showLoading() {
        // A new dialog is created on each call, and hideLoading and onResume dismiss only the
        // latest one held in mLoadingDialog.
        mLoadingDialog = new LoadingDialog(getContext(), R.style.DialogStyle);
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {

        if (mLoadingDialog.isShowing())
            mLoadingDialog.dismiss();
    }

    @Override
    public void showCommissionPageView(CommissionPage commissionPage) {
        mWbShareCoupon.loadUrl(commissionPage.getUserUrl());

        // Storing the page here gives commissionPage2GoodsDetail its data for later invite taps.
        this.commissionPage = commissionPage;

    }

    @Override
    public Context getContext() {
        return ShareCouponActivity.this;
    }


    public GoodsDetail commissionPage2GoodsDetail() {

        // Share title becomes the goods name, share description the goods description, share URL
        // the share URL and share icon the goods image; other GoodsDetail fields keep their
        // defaults.
        GoodsDetail mGoodsDetail = new GoodsDetail();

        mGoodsDetail.setGoodsName(commissionPage.getShareTitle());
        mGoodsDetail.setGoodsDesc(commissionPage.getShareDesc());
        mGoodsDetail.setShareUrl(commissionPage.getShareUrl());
        mGoodsDetail.setGoodsImg(commissionPage.getShareIcon());


        return mGoodsDetail;
    }


    @Override
    protected void onResume() {
        super.onResume();

        // The null check is needed because showLoading may never have run, for example when the
        // user is not logged in. It closes a dialog that is still open when the activity resumes.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }
}
