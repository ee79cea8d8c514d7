/*
 * Shows a promotional web page in an in-app browser and turns selected links into native screens.
 * The page address comes straight from the intent as linkUrl, or, when a webId extra is present,
 * from CoverGoodsListPresenter, which calls showGoodsList with the link, title and share image.
 * Every load goes through makeUri, which appends a flag, the entry source and, when logged in, the
 * user id. Two flags tie lifecycle to navigation: isRefush reloads the page on resume after a
 * login link, and isReload reloads it on pause until a share or goods screen is opened. A
 * ShareSuccess event on EventBus can switch the page to its shared variant.
 */
package com.elnetix.app.views.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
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
import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.events.share.ShareSuccess;
import com.elnetix.app.model.goods.GoodsDetail;
import com.elnetix.app.model.goodslist.CoverGoodsList;
import com.elnetix.app.mvp.presenters.AddShareHistoryPresenter;
import com.elnetix.app.mvp.presenters.CoverGoodsListPresenter;
import com.elnetix.app.mvp.views.CoverGoodsListView;
import com.elnetix.app.views.base.BaseActivity;
import com.elnetix.app.widgets.LoadingDialog;

import de.greenrobot.event.EventBus;

public class HfiveBannerDetailActivity  extends BaseActivity implements CoverGoodsListView {
    @InjectView(R.id.wb_hf)
    WebView mWbHf;
    @InjectView(R.id.titleView)
    TextView mTitle;
    @InjectView(R.id.leftBtn)
    ImageView mLeftBtn;
    @InjectView(R.id.rightBtn)
    ImageView mShareBtn;

    private String linkUrl;
    private String titleName;
    private String nLinkUrl;
    private String userId;
    private String shareImage;
    /**
     * fr is passed on to goods detail screens, while quicklyEnterfr is the value makeUri writes
     * into the fr query parameter.
     */
    private String fr;
    private String quicklyEnterfr;
    /**
     * Set when a login link opened LoginActivity for a logged-out user; onResume then reloads the
     * page with the new user id and clears the flag.
     */
    private boolean isRefush = false;

    private CoverGoodsListPresenter mPresenter;
    private LoadingDialog mLoadingDialog;
    /**
     * While true, every onPause reloads the web view. The share button and goods links set it to
     * false, and nothing in this class sets it back to true.
     */
    private boolean isReload = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hfive_banner_detail);
        ButterKnife.inject(this);
        initView();
        // userId must be read before makeUri runs below, since makeUri appends it for logged-in
        // users.
        userId = UserManager.getInstance().getmSid();
        String webId = getIntent().getStringExtra("webId");

        // With a webId the link is not yet known, so only the presenter is created here. It is
        // attached and started in onStart, and the page loads later through showGoodsList.
        if (webId != null){
            mPresenter = new CoverGoodsListPresenter(webId,"");
            titleName = getIntent().getStringExtra("titleName");
        }else {
            linkUrl = getIntent().getStringExtra("linkUrl");
            titleName = getIntent().getStringExtra("titleName");
            shareImage = getIntent().getStringExtra("shareImage");
            fr = getIntent().getStringExtra("fr");
            quicklyEnterfr = getIntent().getStringExtra("quicklyEnterfr");
            nLinkUrl = makeUri(linkUrl);
            mWbHf.loadUrl(nLinkUrl);
        }

        mTitle.setText(titleName);
        goToShare();
    }

    public void goToShare(){
        //专题进入分享
        mShareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving for the share or login screen must not trigger the reload in onPause.
                isReload = false;
                // Sharing needs both a link and a login; if either is missing, LoginActivity opens
                // instead.
                if (linkUrl != null && UserManager.getInstance().isLogin()){
                    Intent intent = new Intent(getContext(), ShareActivity.class);
                    // The share screen gets a GoodsDetail built from the page: the share image,
                    // the raw link without makeUri's parameters, and the title used as both name
                    // and description.
                    GoodsDetail goods = new GoodsDetail();
                    goods.setGoodsImg(shareImage);
                    goods.setShareUrl(linkUrl);
                    goods.setGoodsName(titleName);
                    goods.setGoodsDesc(titleName);
                    intent.putExtra("goods",goods);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(getContext(),LoginActivity.class);
                    startActivity(intent);
                }

            }
        });
    }

    @OnClick(R.id.leftBtn)
    public void OnLeftBtnClick() {
        finish();
    }

    public void initView() {
        mShareBtn.setVisibility(View.VISIBLE);
        mLeftBtn.setVisibility(View.VISIBLE);
        mShareBtn.setBackgroundResource(R.drawable.share_img);

        // Caching is off, so every load fetches the page again, including the reloads from onPause
        // and onResume.
        WebSettings webSettings = mWbHf.getSettings();
        //设置WebView属性，能够执行Javascript脚本
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        webSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放
        webSettings.setSupportZoom(true);//设置可以支持缩放
        webSettings.setJavaScriptEnabled(true);//设置使用够执行JS脚本
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//设置是否允许JS在默认浏览器中打开窗口，使用JS权限
        //设置在当前webview响应Url动作
        mWbHf.setWebViewClient(new WebViewClient() {
            //网页跳转时调用
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every URL is consumed because the method returns true, so the WebView never
                // navigates on its own; plain links are loaded explicitly in the last branch.
                // Checks run in order, so a URL containing both brand_id and goods_id takes the
                // brand_id branch, which does nothing.
                String mGoodId;
                /**当用户点击了网页中的某个链接时，webview将这个url又当作普通的url进行重新加载。
                 * 与超链接又没什么区别，因此网页又会从服务器中请求数据，如果我们希望将某个动作作为客户端动作
                 * 要进行判断，比如点击某个超链接，还是请求一个页面。这主要是在shouldOverrideUrlLoading(WebView view,String url)判断参数url，
                 * 然后是window.location对象的属性进行判断上。
                 */
                if (url.contains("brand_id")){
                }else if (url.contains("goods_id")){
                    // Goods links longer than 17 characters pass everything from index 16 on as
                    // goodId; for example, a 25-character URL yields its last 9 characters.
                    // Shorter links are ignored. Opening goods detail also turns off the pause
                    // reload.
                    if (url.length() > 17){
                        mGoodId = url.substring(16);
                        Intent intent = new Intent(getContext(), SingleGoodsDetailActivity.class);
                        intent.putExtra("goodId",mGoodId);
                        intent.putExtra("fr",fr);
                        startActivity(intent);
                        isReload = false;
                    }
                }else if (url.contains("login")){
                    // For a user who is already logged in, a login link does nothing.
                    if (!UserManager.getInstance().isLogin()){
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        startActivity(intent);
                        isRefush = true;
                    }
                }else if (url.contains("subject_id")){
                    // The subject id is everything from index 18 on, so a 30-character URL yields
                    // its last 12 characters.
                    String mSubjectId = url.substring(18);
                    Intent intent = new Intent(getContext(),SubjectDetailActivity.class);
                    intent.putExtra("mId",mSubjectId);
                    startActivity(intent);
                }else {
                    mWbHf.loadUrl(url);//处理网页中的跳转
                }
                return true;
            }

            //网页加载开始时调用
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            //网页加载完成时调用
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }

    /**
     * Appends flag=1, fr=quicklyEnterfr and, only when logged in, user_id=userId, joined with & if
     * the link already has a ? and with ? otherwise. Example: logged out, with quicklyEnterfr q,
     * a/b?x=1 becomes a/b?x=1&flag=1&fr=q; logged in as u, a/b becomes a/b?flag=1&fr=q&user_id=u.
     * The argument must be non-null, since contains is called on it.
     */
    public String makeUri(String uri){
        String newUri = new String();
        if (uri.contains("?")){
            if (UserManager.getInstance().isLogin()){
                newUri = uri + "&flag=1&fr="+quicklyEnterfr+"&user_id="+userId;
            }else {
                newUri = uri + "&flag=1&fr="+quicklyEnterfr;
            }
        }else {
            if (UserManager.getInstance().isLogin()){
                newUri = uri + "?flag=1&fr="+quicklyEnterfr+"&user_id="+userId;
            }else {
                newUri = uri + "?flag=1&fr="+quicklyEnterfr;
            }
        }
        return newUri;
    }
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after returning from a login started by a page link; userId is read again so
        // makeUri includes the new session id.
        if (isRefush){
            userId = UserManager.getInstance().getmSid();
            mWbHf.loadUrl(makeUri(linkUrl));
            isRefush = false;
        }
    }

    @Override
    protected void onPause() {
        // Reloads the page when another activity covers this one, unless a share or goods screen
        // was opened.
        if(isReload){
            mWbHf.reload();
        }
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The presenter exists only on the webId path. It is attached on each start, before its
        // onStart, so it can call back into this view.
        if (mPresenter != null){
            mPresenter.attachView(this);
            mPresenter.onStart();
        }

        // onStart can run many times, so registration is guarded. Unregistering waits until
        // onDestroy, so share events still arrive while the share screen covers this one.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mPresenter != null) {
            mPresenter.onStop();
        }
    }

    @Override
    public void showGoodsList(CoverGoodsList goodsList) {
        // Presenter path: replaces the link, title and share image, then loads the link through
        // makeUri.
        linkUrl = goodsList.getLinkUrl();
        titleName = goodsList.getCoverName();
        shareImage = goodsList.getCoverImage();
        nLinkUrl = makeUri(linkUrl);
        mWbHf.loadUrl(nLinkUrl);

    }

    @Override
    public void appendGoodsList(CoverGoodsList goodsList) {

    }

    @Override
    public void showRefreshing() {

    }

    @Override
    public void hideRefreshing() {

    }

    @Override
    public void showLoadingMore() {

    }

    @Override
    public void hideLoadingMore() {

    }

    @Override
    public void showFirstLoading() {
        // A new dialog is created on each call, and hideFirstLoading dismisses the latest one.
        mLoadingDialog = new LoadingDialog(getContext(), R.style.DialogStyle);
        mLoadingDialog.show();
    }

    @Override
    public void hideFirstLoading() {
        if (mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showError(FailInfo failInfo) {
        if (failInfo != null) {
            Toast.makeText(this, failInfo.msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * EventBus calls this for each posted ShareSuccess while the activity is registered.
     */
    public void onEvent(ShareSuccess event){
        isShareUrl();
    }

    /**
     * Only links containing share=0 are rewritten: the query is dropped, share=1 takes its place,
     * and makeUri adds the usual parameters. Example: p?share=0&k=v becomes p?share=1, then
     * p?share=1&flag=1&fr=q for a logged-out user.
     */
    public void isShareUrl(){
        //判断是否是分享重定向
        if (linkUrl.contains("share=0")){
            String[] urlSp = linkUrl.split("\\?");
            String onthLink = urlSp[0];
            String newUrl = onthLink+"?share=1";
            mWbHf.loadUrl(makeUri(newUrl));
            // The share history gets the original link, which still carries share=0; linkUrl
            // itself is not changed.
            new AddShareHistoryPresenter(linkUrl);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
}
