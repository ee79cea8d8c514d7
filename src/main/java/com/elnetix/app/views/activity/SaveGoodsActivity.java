/*
 * Shows the current user's collected goods in a refreshable list backed by SaveGoodsPresenter. A
 * fetch is requested in onCreate behind a loading dialog, again on each onResume, and on each
 * pull-to-refresh. The presenter answers through showGoodsCollecList, showError and hideLoading.
 * It is attached in onStart and stopped in onStop.
 */
package com.elnetix.app.views.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.elnetix.app.R;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.model.collect.CollectGoods;
import com.elnetix.app.mvp.presenters.SaveGoodsPresenter;
import com.elnetix.app.mvp.views.GoodsCollectListView;
import com.elnetix.app.views.adapter.SaveGoodsAdapter;
import com.elnetix.app.views.base.BaseActivity;
import com.elnetix.app.widgets.LoadingDialog;

import java.util.List;

public class SaveGoodsActivity extends BaseActivity implements GoodsCollectListView, SwipeRefreshLayout.OnRefreshListener{
    @InjectView(R.id.titleView) TextView mTitle;
    @InjectView(R.id.leftBtn) ImageView mLeftBtn;
    @InjectView(R.id.list) SuperRecyclerView mRecyclerView;
    private SaveGoodsAdapter mAdapter;
    private LoadingDialog mLoadingDialog;

    private SaveGoodsPresenter mSaveGoodsPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_goods);
        ButterKnife.inject(this);
        mTitle.setText("商品收藏");
        mLeftBtn.setVisibility(View.VISIBLE);
        // Pull-to-refresh on the list calls onRefresh below.
        mRecyclerView.setRefreshListener(this);

        mSaveGoodsPresenter = new SaveGoodsPresenter();
        // The user id comes from the UserManager singleton, which must already hold a user here.
        // The arguments 2 and 1 are passed the same way in onRefresh.
        mSaveGoodsPresenter.getCollectGoods(UserManager.getInstance().getUser().getUserId(), 2, 1);
        mLoadingDialog = new LoadingDialog(getContext(), R.style.DialogStyle);
        mLoadingDialog.show();
    }
    @Override protected void onStart() {
        super.onStart();
        mSaveGoodsPresenter.attachView(this);
        mSaveGoodsPresenter.onStart();
    }

    @Override  protected void onStop() {
        super.onStop();
        mSaveGoodsPresenter.onStop();
    }

    @OnClick(R.id.leftBtn)
    public void OnLeftBtnClick(){
        finish();
    }

    @Override
    public void showGoodsCollecList(List<CollectGoods> mCollectGoodsList) {
        // Every delivered list builds a fresh adapter and layout manager, so a refresh replaces
        // the list contents rather than appending to them.
        mAdapter = new SaveGoodsAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setData(mCollectGoodsList);
        mLoadingDialog.dismiss();
    }

    @Override
    public void showError(FailInfo failInfo) {
        if (failInfo != null) {
            Toast.makeText(SaveGoodsActivity.this, failInfo.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            // Also hides the SuperRecyclerView's progress view. Both steps are skipped if the
            // dialog was never created.
            mRecyclerView.getProgressView().setVisibility(View.GONE);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onRefresh() {
        if (mSaveGoodsPresenter != null)
            mSaveGoodsPresenter.getCollectGoods(UserManager.getInstance().getUser().getUserId(), 2, 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Android calls onResume right after onCreate and onStart, so a first launch issues two
        // fetches, and each return to this screen reloads the list.
        onRefresh();
    }
}
