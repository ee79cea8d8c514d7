/*
 * Shows brand search results for a query passed in the launching Intent. onCreate binds the views,
 * builds the presenter and list adapter, and registers this activity for pull-to-refresh and
 * load-more callbacks. The presenter is attached and started in onStart and stopped in onStop, and
 * it reports back through the SearchBrandView methods: showGoodsList replaces the rows,
 * appendGoodsList adds a page, and showError shows failures as toasts.
 */
package com.elnetix.app.views.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.elnetix.app.R;
import com.elnetix.app.datasource.errorhandle.ApiFailInfo;
import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.errorhandle.HostFailInfo;
import com.elnetix.app.model.search.SearchBrandListWrapper;
import com.elnetix.app.mvp.presenters.SearchBrandPresenter;
import com.elnetix.app.mvp.views.SearchBrandView;
import com.elnetix.app.utils.CustomToast;
import com.elnetix.app.views.adapter.SearchBrandAdapter;
import com.elnetix.app.views.base.BaseActivity;
import com.elnetix.app.widgets.LoadingDialog;

public class SearchBrandActivity extends BaseActivity implements SearchBrandView ,SwipeRefreshLayout.OnRefreshListener, OnMoreListener {

    private SearchBrandPresenter mSearchBrandPresenter;

    @InjectView(R.id.list)
    SuperRecyclerView mRecyclerView;

    @InjectView(R.id.titleView)
    TextView mTitle;

    @InjectView(R.id.leftBtn)
    ImageView mLeftBtn;

    @InjectView(R.id.spinner_layout)
    LinearLayout mSpinnerLayout;

    private LoadingDialog mLoadingDialog;

    private SearchBrandAdapter mAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Injection has to follow setContentView, because it looks the views up in the inflated
        // layout; before it the annotated fields are null.
        ButterKnife.inject(this);
        mSpinnerLayout.setVisibility(View.GONE);

        // The "searchText" extra is required: trim is called on it directly, so a missing extra
        // throws here. Trimming turns " shoes " into "shoes" for both the title and the
        // presenter's query.
        String searchText = getIntent().getStringExtra("searchText").trim();
        mTitle.setText(searchText);
        mLeftBtn.setVisibility(View.VISIBLE);

        mSearchBrandPresenter=new SearchBrandPresenter(searchText,this);

        mAdapter=new SearchBrandAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setOnMoreListener(this);
        mRecyclerView.setRefreshListener(this);
    }


    @OnClick(R.id.leftBtn)
    public void OnLeftBtnClick(){
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The view is attached again on every onStart, so the presenter has its view back before
        // it starts when the activity returns from the background.
        mSearchBrandPresenter.attachView(this);
        mSearchBrandPresenter.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mSearchBrandPresenter.onStop();
    }

    @Override
    public void showGoodsList(SearchBrandListWrapper goodsList) {
        // A null or empty result shows a 3000 ms toast but still reaches setData, so any earlier
        // rows are replaced.
        if (goodsList.getmSearchBrandDetails()==null || goodsList.getmSearchBrandDetails().size()==0){
            CustomToast.showToast(this,"未查找到相关品牌",3000);
        }
        mAdapter.setData(goodsList.getmSearchBrandDetails());
    }

    @Override
    public void appendGoodsList(SearchBrandListWrapper goodsList) {
        // Unlike showGoodsList, this path tells the adapter about the change itself after adding
        // the page.
        mAdapter.addData(goodsList.getmSearchBrandDetails());
        mAdapter.notifyDataSetChanged();
    }



    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // A further page is requested only while the presenter reports more; otherwise nothing
        // loads and the adapter is only told to redraw.
        if (mSearchBrandPresenter.hasMore()) {
            mSearchBrandPresenter.loadMore();
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        mSearchBrandPresenter.refresh();
    }

    /**
     * The refresh and load-more indicators do nothing here; only the first load shows any
     * progress, as a dialog.
     */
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
        // A new dialog is made on each call, and hideFirstLoading dismisses only the latest one;
        // calling hide before any show would hit a null field.
        mLoadingDialog = new LoadingDialog(this,R.style.DialogStyle);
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
        // A null failInfo, or any type other than the two below, shows nothing. Host failures get
        // a fixed message, while API failures show their own msg text.
        if (failInfo != null) {
            if(failInfo instanceof HostFailInfo){
                Toast.makeText(this,"请求失败!",Toast.LENGTH_SHORT).show();
            }else if(failInfo instanceof ApiFailInfo){
                Toast.makeText(this,failInfo.msg,Toast.LENGTH_SHORT).show();
            }
        }
    }
}
