/*
 * Shows the detail screen for one subject identified by the "mId" intent extra. onCreate sets up a
 * single-column list backed by MovieGoodsAdapter, then creates a SubjectDetailPresenter with that
 * id, attaches this activity and starts it. The presenter delivers the loaded SubjectDetail
 * through showSubjectDetail, which both fills the adapter and stores the object that the play and
 * share buttons later read. Scrolling switches the title bar between transparent and opaque, the
 * play icon opens MoviePlayActivity, and share opens ShareActivity or LoginActivity depending on
 * login state.
 */
package com.elnetix.app.views.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.elnetix.app.R;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.model.goods.GoodsBrief;
import com.elnetix.app.model.goods.GoodsDetail;
import com.elnetix.app.model.subject.SubjectDetail;
import com.elnetix.app.mvp.presenters.SubjectDetailPresenter;
import com.elnetix.app.mvp.views.SubjectDetailView;
import com.elnetix.app.views.adapter.MovieGoodsAdapter;
import com.elnetix.app.views.base.BaseActivity;
import com.elnetix.app.widgets.LoadingDialog;

import java.util.List;

public class MovieDetailActivity extends BaseActivity implements SubjectDetailView,View.OnClickListener {
    @InjectView(R.id.rl_top_title)
    RelativeLayout rl_top_title;
    @InjectView(R.id.ib_back)
    ImageButton ib_back;
    @InjectView(R.id.ib_share)
    ImageButton ib_share;
    @InjectView(R.id.recycler_view)
    SuperRecyclerView recycler_view;
    @InjectView(R.id.iv_title_play)
    ImageView iv_title_play;

    private String video_url;

    private LoadingDialog mLoadingDialog;

    /**
     * Null until showSubjectDetail runs; onClick reads it for the video URL and the share payload.
     */
    private SubjectDetail mSubjectDetail;

    private GridLayoutManager manager;
    private MovieGoodsAdapter mMovieGoodsAdapter;

    private SubjectDetailPresenter mSubjectDetailPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie);
        ButterKnife.inject(this);

        String movieId = getIntent().getStringExtra("mId");
        Log.e("TAG",movieId);

        initView();

        mSubjectDetailPresenter = new SubjectDetailPresenter(movieId,"");
        mSubjectDetailPresenter.attachView(this);
        mSubjectDetailPresenter.onStart();

    }

    private void initView(){
        // A span count of 1 gives one column, so the grid behaves as a vertical list while still
        // offering findFirstVisibleItemPosition for the scroll listener.
        manager = new GridLayoutManager(this,1);
        recycler_view.setLayoutManager(manager);
        mMovieGoodsAdapter = new MovieGoodsAdapter(this);
        recycler_view.setAdapter(mMovieGoodsAdapter);

        ib_back.setOnClickListener(this);
        ib_share.setOnClickListener(this);
        iv_title_play.setOnClickListener(this);

        recycler_view.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Position 1 or above at the top means the first item has scrolled away, so the title bar
                // turns opaque black and the play icon appears. Position 0 makes the bar fully
                // transparent and hides the icon. No visible position keeps the current state.
                int firstItemPosition = manager.findFirstVisibleItemPosition();
                if (firstItemPosition >= 1){
                    rl_top_title.setBackgroundColor(Color.argb(255,0,0,0));
                    iv_title_play.setVisibility(View.VISIBLE);
                }if (firstItemPosition == 0){
                rl_top_title.setBackgroundColor(Color.argb(0,0,0,0));
                iv_title_play.setVisibility(View.GONE);
            }
            }
        });

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Called when the activity comes back from the stopped state, after onStop below has
        // already stopped the presenter.
        mSubjectDetailPresenter.onReStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // onDestroy also calls presenter.onStop, so closing the activity reaches it from both
        // methods.
        mSubjectDetailPresenter.onStop();
    }

    @Override
    public void showLoading() {
        // Each call builds a new dialog; hideLoading and showError act only on the latest one.
        mLoadingDialog = new LoadingDialog(getContext(), R.style.DialogStyle);
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog.isShowing()){
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showSubjectDetail(SubjectDetail subjectDetail) {
        // Kept so onClick can later read the video URL, cover, share URL, title and description.
        mSubjectDetail = subjectDetail;
        mMovieGoodsAdapter.setData(subjectDetail);
        mMovieGoodsAdapter.notifyDataSetChanged();
        // Asks the layout manager to lay the list out again after the data swap.
        manager.requestLayout();
    }

    @Override
    public void showLoadingSubjectImageGoodsList() {

    }

    @Override
    public void hideLoadingSubjectImageGoodsList() {

    }

    @Override
    public void showSubjectImageGoodsList(List<GoodsBrief> goodsBriefs) {

    }

    @Override
    public void showSubjectImageGoodsListFail(FailInfo failInfo) {

    }

    @Override
    public void showError(FailInfo failInfo) {
        if (failInfo != null) {
            // The dialog is dismissed only when a FailInfo is given; a null failInfo leaves it
            // showing and shows no toast.
            mLoadingDialog.dismiss();
            Toast.makeText(this, failInfo.msg, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mSubjectDetailPresenter.onStop();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.iv_title_play:
                Intent videoIntent = new Intent(this,MoviePlayActivity.class);
                // The URL goes under the key video_url, which MoviePlayActivity reads in its
                // onCreate to set the video source.
                videoIntent.putExtra("video_url",mSubjectDetail.getVideo_url());
                startActivity(videoIntent);
                break;
            case R.id.ib_share:
                // Share does nothing until the subject detail has arrived.
                if (mSubjectDetail == null) {
                    break;
                }
                if(UserManager.getInstance().isLogin()){
                    Intent intent = new Intent(this, ShareActivity.class);
                    // The subject's cover, share URL, title and description are copied into a
                    // GoodsDetail so ShareActivity can take it under the "goods" extra.
                    GoodsDetail goodsDetail = new GoodsDetail();
                    goodsDetail.setGoodsImg(mSubjectDetail.getCover());
                    goodsDetail.setShareUrl(mSubjectDetail.getShareUrl());
                    goodsDetail.setGoodsName(mSubjectDetail.getTitle());
                    goodsDetail.setGoodsDesc(mSubjectDetail.getDescription());
                    intent.putExtra("goods", goodsDetail);
                    startActivity(intent);
                } else {
                    // Without a login the user is sent to LoginActivity; the share is not retried
                    // on return, so it needs another tap.
                    Toast.makeText(this,"用户未登陆！",Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                }



                break;
            default:
                break;
        }
    }
}
