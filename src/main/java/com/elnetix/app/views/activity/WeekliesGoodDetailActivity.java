/*
 * Shows one weekly subject as a web page under a title bar, with share and buy buttons. onCreate
 * reads the id, source tag and title extras and hands id and tag to a SubjectDetailPresenter. It
 * then sets up the views and WebView client in init. As the presenter's view, showSubjectDetail
 * loads the preview URL with the user id appended and keeps the SubjectDetail that the share and
 * buy clicks read. The dialog opened by showLoading is dismissed whenever a page finishes loading,
 * and onDestroy stops the presenter.
 */
package com.elnetix.app.views.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.elnetix.app.R;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.model.goods.GoodsBrief;
import com.elnetix.app.model.goods.GoodsDetail;
import com.elnetix.app.model.subject.SubjectDetail;
import com.elnetix.app.mvp.presenters.SubjectDetailPresenter;
import com.elnetix.app.mvp.views.SubjectDetailView;
import com.elnetix.app.views.base.BaseActivity;
import com.elnetix.app.widgets.LoadingDialog;

import java.util.List;

/**
 * @Description: 周刊物品的详情
 */
public class WeekliesGoodDetailActivity extends BaseActivity implements SubjectDetailView, View.OnClickListener {

    private SubjectDetailPresenter mPresenter;
    @InjectView(R.id.leftBtn)  ImageView leftBtn;
    @InjectView(R.id.titleView)   TextView titleView;
    @InjectView(R.id.rightBtn) ImageView rightBtn;
    @InjectView(R.id.buy_btn)   Button buyBtn;
    private String url;
    private String urlWithId;
    /**
     * Intent extra keys; the link redirect below uses the literal "id" and the buy click "goodId"
     * and "fr", which equal ID, GOOD_ID and TAG_FR.
     */
    public static final String ID="id";
    public static final String TAG_FR="fr";
    public static final String TITLE="title";
    public static final String GOOD_ID="goodId";

    private String mId;
    private String mFr;
    private String mTitle;
    @InjectView(R.id.weeklies_wb)
    WebView mWebView;
    private LoadingDialog mLoadingDialog;

    /**
     * Set only by showSubjectDetail; share and buy skip their work while it is still null.
     */
    private SubjectDetail mSubjectDetail;
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weeklies_good_detail);
        ButterKnife.inject(this);
        mId=getIntent().getStringExtra(ID);
        mFr=getIntent().getStringExtra(TAG_FR);
        mTitle=getIntent().getStringExtra(TITLE);
        // The title extra is not passed to the presenter; init shows it, and when it is absent
        // showSubjectDetail uses the subject's own title instead.
        mPresenter=new SubjectDetailPresenter(mId,mFr);
        mPresenter.attachView(this);
        mPresenter.onStart();
        init();
    }

    private void init() {
        titleView.setText(mTitle);
        leftBtn.setOnClickListener(this);
        leftBtn.setVisibility(View.VISIBLE);
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setBackgroundResource(R.drawable.share_img);
        rightBtn.setOnClickListener(this);
        buyBtn.setOnClickListener(this);
        WebSettings settings=mWebView.getSettings();
        // Wide viewport plus zoom let pages laid out for a wider screen fit and be zoomed;
        // JavaScript is enabled for every page loaded here.
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(true);
        settings.setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient(){
            // Returning true keeps the WebView from navigating by itself: links containing
            // subject_id open a fresh copy of this screen and finish this one, and every other
            // link is loaded into the same WebView.
            @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if(url.contains("subject_id")){
                    // The id is everything from index 18 on; only the id extra is passed, so the
                    // new screen has no title or fr and takes its title from the subject it loads.
                    String subId=url.substring(18);
                    Intent intent=new Intent(getContext(),WeekliesGoodDetailActivity.class);
                    intent.putExtra("id",subId);
                    startActivity(intent);
                    finish();
                }else{
                    mWebView.loadUrl(url);
                }
                return true;
            }

            @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Closes the dialog opened by showLoading once a page, including one reached
                // through a link, finishes.
                if (mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
            }
        });
        rightBtn.setOnClickListener(this);

    }

    @Override protected void onStart() {
        super.onStart();
    }

    @Override protected void onStop() {
        super.onStop();
    }

    @Override public void showLoading() {
        // A new dialog is built on each call, so mLoadingDialog refers to the latest one.
        mLoadingDialog=new LoadingDialog(getContext(),R.style.DialogStyle);
        mLoadingDialog.show();
    }

    @Override public void hideLoading() {
    }

    @Override public void showSubjectDetail(SubjectDetail subjectDetail) {
        // The subject's title replaces the heading only when no title extra was supplied, for
        // example after a subject_id link.
        if (mTitle==null){
            titleView.setText(subjectDetail.getTitle());
        }

        url=subjectDetail.getPreviewUrl();
        mWebView.loadUrl(addUserId(url));
        mSubjectDetail=subjectDetail;
    }

    /**
     * Appends the signed-in session id as a user_id parameter joined with '&' rather than '?':
     * "…?a=1" with id "abc" becomes "…?a=1&user_id=abc". A null or empty id returns url unchanged.
     * The parameter shadows the url field, and the joined result is also stored in urlWithId.
     */
    public String addUserId(String url){
        String userId= UserManager.getInstance().getmSid();
        if (!TextUtils.isEmpty(userId)){
            urlWithId=url+"&user_id="+userId;
            url=urlWithId;
        }
       return url;
    }


    @Override public void showError(FailInfo failInfo) {
        if (failInfo!=null){
            Toast.makeText(this,failInfo.msg,Toast.LENGTH_SHORT).show();
        }
    }

    @Override public void showLoadingSubjectImageGoodsList() {

    }

    @Override public void hideLoadingSubjectImageGoodsList() {

    }

    @Override public void showSubjectImageGoodsList(List<GoodsBrief> goodsBriefs) {

    }

    @Override public void showSubjectImageGoodsListFail(FailInfo failInfo) {

    }

    @Override public Context getContext() {
        return this;
    }

    @Override public void onClick(View v) {
        switch (v.getId()){
            case R.id.leftBtn:
                finish();
                break;
            case R.id.rightBtn:
                // A user who is not signed in is sent to login, even before the subject has
                // loaded.
                if (!UserManager.getInstance().isLogin()) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                } else if (mSubjectDetail != null) {
                    Intent intent = new Intent(this, ShareActivity.class);
                    GoodsDetail goodsDetail = new GoodsDetail();
                    goodsDetail.setGoodsImg(mSubjectDetail.getCover());
                    goodsDetail.setShareUrl(mSubjectDetail.getShareUrl());
                    goodsDetail.setGoodsName(mSubjectDetail.getTitle());
                    // An empty description is replaced by the title for the share text; a null
                    // description is passed on as it is.
                    if ("".equals(mSubjectDetail.getDescription())) {
                        goodsDetail.setGoodsDesc(mSubjectDetail.getTitle());
                    } else {
                        goodsDetail.setGoodsDesc(mSubjectDetail.getDescription());
                    }
                    intent.putExtra("goods", goodsDetail);
                    startActivity(intent);
                }
                break;
            case R.id.buy_btn:
                // Does nothing until showSubjectDetail has run; the goods ids and source tag come
                // from the loaded subject, not from this screen's intent.
                if (mSubjectDetail == null) {
                    break;
                }
                Intent intent=new Intent(this,SingleGoodsDetailActivity.class);
                intent.putExtra("goodId",mSubjectDetail.getGoodsIds());
                intent.putExtra("fr",mSubjectDetail.getFr());
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Paired with attachView and onStart in onCreate, and run before super.onDestroy.
        mPresenter.onStop();
        super.onDestroy();
    }
}
