/*
 * Shows a subject's detail page. The activity reads the subject id, title and source tags from its
 * Intent, hands the id and source to a SubjectDetailPresenter, and renders what the presenter
 * sends back through the SubjectDetailView callbacks. The subject's preview page loads in a
 * WebView whose link taps are intercepted and turned into goods lookups, login, another subject or
 * a tag list, and bottom buttons share, collect, comment and list goods. Goods lists come back
 * through showSubjectImageGoodsList, where the showGoodsListType field, set just before each
 * request, picks the screen to open. showLoading must run before the page-finished and goods-list
 * callbacks, since they use the dialog it creates.
 */
package com.elnetix.app.views.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.elnetix.app.R;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.app.XYApplication;
import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.model.goods.GoodsBrief;
import com.elnetix.app.model.goods.GoodsDetail;
import com.elnetix.app.model.subject.SubjectDetail;
import com.elnetix.app.model.user.IsCollect;
import com.elnetix.app.mvp.presenters.BrandGoodsListPresenter;
import com.elnetix.app.mvp.presenters.SubjectDetailPresenter;
import com.elnetix.app.mvp.views.SubjectDetailView;
import com.elnetix.app.utils.AppUtils;
import com.elnetix.app.utils.DoubleClick;
import com.elnetix.app.views.base.BaseActivity;
import com.elnetix.app.widgets.LoadingDialog;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SubjectDetailActivity extends BaseActivity implements SubjectDetailView, View.OnClickListener {

    @InjectView(R.id.leftBtn)
    ImageView mLeftButton;
    @InjectView(R.id.rightBtn)
    ImageView rightBtn;
    @InjectView(R.id.write_comment_btn)
    Button writeCommentBtn;
    @InjectView(R.id.comment_btn)
    Button commentBtn;
    @InjectView(R.id.comment_num_tv)
    TextView commentNumTv;
    @InjectView(R.id.collect_btn)
    Button collectBtn;
    @InjectView(R.id.goods_btn)
    Button goodsBtn;
    @InjectView(R.id.webView)
    WebView mWebView;
    @InjectView(R.id.titleView)
    TextView mTitle;

    @InjectView(R.id.collection_rl)
    RelativeLayout collectionRl;


    /**
     * Set when a login link is tapped; onResume then reloads the page once with the user id
     * appended and clears the flag.
     */
    private boolean isRefush = false;
    /**
     * Current collected state, flipped by the collect button and posted as an IsCollect event in
     * onDestroy.
     */
    private boolean isCollection = false;

    private SubjectDetailPresenter mSubjectDetailPresenter;
    private LoadingDialog mLoadingDialog;
    private String mId;
    private SubjectDetail mSubjectDetail;
    private String url;
    private String mTitleName;
    /**
     * Values for showGoodsListType: TYPENORMAL for goods tapped inside the page, TYPEBOTTOM for
     * the bottom goods button.
     */
    private static final int TYPENORMAL = 1;
    private static final int TYPEBOTTOM = 2;
    private int showGoodsListType = TYPENORMAL;
    private String mTopTabId;
    /**
     * Source tag passed to the presenter; never null, and empty when neither source extra is set.
     */
    private String fr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_detail);
        // Views must be bound before init, which sets listeners and WebView settings on them.
        ButterKnife.inject(this);
        init();
        mId = getIntent().getStringExtra("mId");
        //专题的标题
        mTitleName = getIntent().getStringExtra("title");

        mTopTabId = getIntent().getStringExtra("topTabId");

        if (mTitleName != null) {
            mTitle.setText(mTitleName);
        }
        // When topTabId is "7" the collect section is hidden; the same value is forwarded to
        // subjects opened from links in the page.
        if(mTopTabId!=null){
            if (mTopTabId.equals("7")){
                collectionRl.setVisibility(View.GONE);
            }
        }

        String mSubjectFr = getIntent().getStringExtra("mSubjectFr");
        String mQuicklyEnterfr = getIntent().getStringExtra("quicklyEnterfr");
        // mSubjectFr wins over quicklyEnterfr: with "a" and "b" fr is "a", with null and "b" it is
        // "b", and with both empty it is "".
        if (!TextUtils.isEmpty(mSubjectFr)){
            fr = mSubjectFr;
        }else if (!TextUtils.isEmpty(mQuicklyEnterfr)){
            fr = mQuicklyEnterfr;
        }else {
            fr = "";
        }

        mSubjectDetailPresenter = new SubjectDetailPresenter(mId,fr);
        // The view is attached before onStart so the presenter's callbacks have a target.
        mSubjectDetailPresenter.attachView(this);

        mSubjectDetailPresenter.onStart();
    }

    private void init() {
        mLeftButton.setOnClickListener(this);
        rightBtn.setBackgroundResource(R.drawable.share_img);

        WebSettings setting = mWebView.getSettings();
        setting.setUseWideViewPort(true);
        setting.setSupportZoom(true);
        setting.setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                Log.i("url++", url);
                // Everything after the first 16 characters is taken as the goods id. This runs for
                // every URL, so a URL shorter than 16 characters gives an empty id.
                String id = url.length() >= 16 ? url.substring(16) : "";
                if (url.contains("goods_id")) {

                    // isFastClick filters out repeated taps so one tap starts one request; the
                    // type is set before the request so the result opens the in-page goods
                    // screens.
                    if(!DoubleClick.isFastClick()) {
                        showGoodsListType = TYPENORMAL;
                        mSubjectDetailPresenter.getSubjectImageGoodsList(id, mId);
                    }
                } else if (url.contains("login")) {
                    if (!UserManager.getInstance().isLogin()) {
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        startActivity(intent);
                    }
                    // Set even when the user is already logged in, so returning to this screen
                    // always reloads the page.
                    isRefush = true;
                } else if (url.contains("subject_id")) {
                    // The characters after the first 18 are taken as the subject id; the new
                    // screen replaces this one, since finish follows startActivity.
                    String subId = url.substring(18);
                    Intent intent = new Intent(getContext(), SubjectDetailActivity.class);
                    intent.putExtra("mId", subId);
                    if (mTopTabId!=null){
                        if (mTopTabId.equals("7")){
                            intent.putExtra("topTabId", "7");
                        }
                    }
                    startActivity(intent);
                    finish();

                }
                else if(url.contains("tag_id")){
                    Log.e("TAG",url);
                    // The characters after the first 14 are taken as the tag id; this screen stays
                    // open underneath.
                    String subId=url.substring(14);
                    Log.e("TAG",url);
                    Intent intent=new Intent(getContext(),NewTabListActivity.class);
                    intent.putExtra("tagId",subId);
                    startActivity(intent);

                }

                else {
                    mWebView.loadUrl(url);
                }

                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Closes the dialog opened by showLoading or showLoadingSubjectImageGoodsList once
                // any page finishes loading.
                if (mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }

            }
        });
        rightBtn.setOnClickListener(this);
        collectBtn.setOnClickListener(this);
        writeCommentBtn.setOnClickListener(this);
        commentBtn.setOnClickListener(this);
        goodsBtn.setOnClickListener(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mWebView.destroy();
        mSubjectDetailPresenter.onStop();
        // Posts the final collected state so other screens can update when this one goes away.
        EventBus.getDefault().post(new IsCollect(isCollection));

    }

    @Override
    public void showLoading() {
        // Each call creates a new dialog and keeps it in mLoadingDialog, which the page-finished
        // and goods-list callbacks reuse.
        mLoadingDialog = new LoadingDialog(getContext(), R.style.DialogStyle);
        mLoadingDialog.show();
    }

    /**
     * Leaves the dialog open; onPageFinished dismisses it once the WebView has loaded.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void showSubjectDetail(SubjectDetail subjectDetail) {
        mTitle.setText(subjectDetail.getTitle());

        mSubjectDetail = subjectDetail;
        // Only the exact string "0" means not collected; any other value shows the collected icon.
        if (mSubjectDetail.getIsCollect().equals("0")) {
            collectBtn.setBackgroundResource(R.drawable.bottom_uncollect_image);
            isCollection = false;
        } else {
            collectBtn.setBackgroundResource(R.drawable.bottom_collect_image);
            isCollection = true;
        }

        url = subjectDetail.getPreviewUrl();
        Map<String, String> extraHeaders = new HashMap<String, String>();
        extraHeaders.put("version", getSend2ServerVersionCode());
        // The formatted version goes out both as a "version" header and, through addUserId when a
        // session id exists, as a query parameter.
        mWebView.loadUrl(addUserId(url), extraHeaders);

        // The goods button is only ever hidden here and never shown again, so one empty goods id
        // string hides it for the life of the screen.
        if (TextUtils.isEmpty(mSubjectDetail.getGoodsIds())) {
            goodsBtn.setVisibility(View.GONE);
        }

        commentNumTv.setText(mSubjectDetail.getCommentNum());

    }


    @Override
    public void showError(FailInfo failInfo) {
        if (failInfo != null) {
            Toast.makeText(this, failInfo.msg, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void showLoadingSubjectImageGoodsList() {
        // Reuses the dialog from showLoading instead of creating one.
        mLoadingDialog.show();
    }

    @Override
    public void hideLoadingSubjectImageGoodsList() {
        if (mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showSubjectImageGoodsList(List<GoodsBrief> goodsBriefs) {

        // TYPENORMAL: exactly one item opens its detail screen directly, while zero or several
        // open the item list. TYPEBOTTOM always opens the bottom list with the whole list.
        switch (showGoodsListType) {
            case TYPENORMAL:
                if (goodsBriefs.size() == 1) {
                    Intent intent = new Intent(this, SingleGoodsDetailActivity.class);
                    intent.putExtra("goodId", goodsBriefs.get(0).getGoodsId());
                    intent.putExtra("fr",goodsBriefs.get(0).getFr());
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(this, SubjectDetailItemActivity.class);
                    // The list is cast to Serializable for the extra; the receiving screen casts
                    // it back to List<GoodsBrief>.
                    intent.putExtra("data", (Serializable) goodsBriefs);
                    startActivity(intent);
                }
                break;
            case TYPEBOTTOM:
                Intent intent = new Intent(this, SubjectDetailBottomItemActivity.class);
                intent.putExtra("data", (Serializable) goodsBriefs);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showSubjectImageGoodsListFail(FailInfo failInfo) {
        if (failInfo != null) {
            Toast.makeText(this, failInfo.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onClick(View view) {
        // Every button except back and goods needs a login; when logged out, the tap opens
        // LoginActivity and does nothing else.
        if (!(view.getId() == R.id.leftBtn || view.getId() == R.id.goods_btn) && !UserManager.getInstance().isLogin()) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            return;
        }
        switch (view.getId()) {

            //分享必须重新得到一个goods对象，里面存储的东西还是要定一定
            case R.id.leftBtn:
                finish();
                break;
            case R.id.rightBtn:
                Intent intent = new Intent(this, ShareActivity.class);
                // Sharing takes a GoodsDetail, so the subject's cover, share URL and title are
                // copied into a new one, with the title also used as the description.
                GoodsDetail goodsDetail = new GoodsDetail();
                goodsDetail.setGoodsImg(mSubjectDetail.getCover());
                goodsDetail.setShareUrl(mSubjectDetail.getShareUrl());
                goodsDetail.setGoodsName(mSubjectDetail.getTitle());
                goodsDetail.setGoodsDesc(mSubjectDetail.getTitle());
                intent.putExtra("goods", goodsDetail);
                startActivity(intent);
                break;
            case R.id.collect_btn:
                //收藏和取消收藏的时候还是要改变isCollection的值
                if (mSubjectDetail == null) {
                    break;
                }
                String mSubjectId = mSubjectDetail.getId();
                BrandGoodsListPresenter mBrandGoodsListPresenter = new BrandGoodsListPresenter(mSubjectId, "");
                // When already collected, makeCollect is called with 0 to remove, otherwise with 1
                // to add; the icon and flag flip as soon as the call returns.
                if (isCollection) {

                    mBrandGoodsListPresenter.makeCollect(UserManager.getInstance().getUser().getUserId(), mSubjectId, 2, "", 0,"240");
                    collectBtn.setBackgroundResource(R.drawable.bottom_uncollect_image);
                    isCollection = false;
                } else {

                    mBrandGoodsListPresenter.makeCollect(UserManager.getInstance().getUser().getUserId(), mSubjectId, 2, "", 1,"240");
                    collectBtn.setBackgroundResource(R.drawable.bottom_collect_image);
                    isCollection=true;
                }
                break;
            case R.id.write_comment_btn:
            case R.id.comment_btn:
                // Both comment buttons open the same writing screen with the id and title taken
                // from the Intent, not from the loaded detail.
                Intent intentWrite = new Intent(this, WriteCommentForSubjectActivity.class);
                intentWrite.putExtra("subjectId", mId);
                intentWrite.putExtra("subjectTitle", mTitleName);
                startActivity(intentWrite);
                break;
            case R.id.goods_btn:
                if(!DoubleClick.isFastClick()) {
                    // TYPEBOTTOM stays set even when no request follows; the next goods link in
                    // the page resets it to TYPENORMAL before its own request.
                    showGoodsListType = TYPEBOTTOM;
                    if (mSubjectDetail != null) {
                        String goodsId = mSubjectDetail.getGoodsIds();
                        if (!TextUtils.isEmpty(goodsId)) {
                            mSubjectDetailPresenter.getSubjectImageGoodsList(goodsId, mId);
                        }
                    }
                }
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the same preview URL after a login link, so addUserId can now append the session
        // id.
        if (isRefush) {
            Map<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put("version", getSend2ServerVersionCode());

            mWebView.loadUrl(addUserId(url), extraHeaders);
            isRefush = false;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    private String urlWithId;

    /**
     * Appends "&user_id=<sid>&version=<code>" only when the session id is non-empty, and otherwise
     * returns the URL unchanged. For example, "p?id=3" with sid "ab" and version "1.23" becomes
     * "p?id=3&user_id=ab&version=1.23". The joined URL is also kept in urlWithId.
     */
    public String addUserId(String urls) {
        String userId = UserManager.getInstance().getmSid();
        if (!TextUtils.isEmpty(userId)) {
            urlWithId = urls + "&user_id=" + userId + "&version=" + getSend2ServerVersionCode();
            urls = urlWithId;
        }

        return urls;
    }
    /**
     * Turns the integer version code into a decimal with one digit before the point: n is its
     * digit count, the code is scaled by 10^-(n-1), and it is printed with n-1 decimals. For
     * example, 123 gives 1.23 with "%.2f", so "1.23", and 120 gives "1.20". A single digit such as
     * 5 keeps "%d" and gives "5". Locale.US keeps the decimal separator a point.
     */
    private String getSend2ServerVersionCode() {
        Context context = XYApplication.applicationContext;
        int version = AppUtils.getVersionCode(context, context.getPackageName());
        int n = String.valueOf(version).length();
        double f_version = version * 1.0f * Math.pow(10, (n - 1) * -1);
        String formatSign = "%d";
        if (n > 1) {
            formatSign = "%." + String.valueOf(n - 1) + "f";
            return String.format(Locale.US, formatSign, f_version);
        }
        return String.format(formatSign, version);
    }
}
