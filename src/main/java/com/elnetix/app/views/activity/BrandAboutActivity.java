/*
 * Lists the brands the user follows. A GetBrandCollectPresenter fetches them and pushes the
 * results through showGoodsList or appendGoodsList into a SearchBrandAdapter. The presenter is
 * attached and started in onStart and stopped in onStop. Every resume reloads through onRefresh,
 * so the list is fetched again each time the screen returns, and failures show as a short toast.
 */
package com.elnetix.app.views.activity;

import android.content.Context;
import android.os.Bundle;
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
import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.model.search.SearchBrandListWrapper;
import com.elnetix.app.mvp.presenters.GetBrandCollectPresenter;
import com.elnetix.app.mvp.views.SearchBrandView;
import com.elnetix.app.views.adapter.SearchBrandAdapter;
import com.elnetix.app.views.base.BaseActivity;
import com.elnetix.app.widgets.LoadingDialog;

public class BrandAboutActivity extends BaseActivity implements SearchBrandView {

    @InjectView(R.id.leftBtn)
    ImageView mLeftBtn;
    @InjectView(R.id.titleView)
    TextView mTitle;
    @InjectView(R.id.list)
    SuperRecyclerView mRecyclerView;

    private GetBrandCollectPresenter mGetBrandCollectPresenter;
    private LoadingDialog mLoadingDialog;
    private SearchBrandAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_about);
        ButterKnife.inject(this);

        mTitle.setText("品牌关注");
        mLeftBtn.setVisibility(View.VISIBLE);
        mGetBrandCollectPresenter = new GetBrandCollectPresenter(this);
        mGetBrandCollectPresenter.load();

        mAdapter = new SearchBrandAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);

    }

    @OnClick(R.id.leftBtn)
    public void OnLeftBtnClick(){
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mGetBrandCollectPresenter.attachView(this);
        mGetBrandCollectPresenter.onStart();
    }
    @Override
    protected void onStop() {
        super.onStop();
        mGetBrandCollectPresenter.onStop();
    }
    @Override
    public void showGoodsList(SearchBrandListWrapper goodsList) {
        // Replaces the adapter's contents with the fetched brands, while appendGoodsList adds them
        // to the end and forces a full redraw.
        mAdapter.setData(goodsList.getmSearchBrandDetails());
    }

    @Override
    public void appendGoodsList(SearchBrandListWrapper goodsList) {
        mAdapter.addData(goodsList.getmSearchBrandDetails());
        mAdapter.notifyDataSetChanged();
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
        // A new dialog is built for each first load; hideFirstLoading dereferences it, so it
        // relies on this having run.
        mLoadingDialog = new LoadingDialog(this, R.style.DialogStyle);
        mLoadingDialog.show();
    }

    @Override
    public void hideFirstLoading() {
        if (mLoadingDialog.isShowing()){
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showError(FailInfo failInfo) {
        if (failInfo != null) {
            Toast.makeText(this, failInfo.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onRefresh() {
        // Reloads with the same presenter call used in onCreate and does nothing when no presenter
        // exists.
        if (mGetBrandCollectPresenter != null){
            mGetBrandCollectPresenter.load();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs after onStart has attached the view, so the results of this reload reach the
        // activity.
        onRefresh();
    }
}
