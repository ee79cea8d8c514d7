/*
 * Shows a swipe-refreshable list of coupons of kind "1", fed by a CouponListPresenter in an MVP
 * arrangement. onAttach stores the activity as the context, and onCreateView binds the list and
 * installs the adapter. Each time the fragment becomes visible, a new presenter is attached and
 * started. Data returns through showCouponList, which fills the adapter only when the first
 * coupon's kind is "1". Errors show as a toast, and a pull to refresh starts the presenter and
 * loads again.
 */
package com.elnetix.app.views.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.elnetix.app.R;
import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.model.order.Coupon;
import com.elnetix.app.mvp.presenters.CouponListPresenter;
import com.elnetix.app.mvp.views.CouponListView;
import com.elnetix.app.views.adapter.CouponListAdapter;

import java.util.List;

/**
 * desc : 优惠卷fragment
 */
public class CouponFragment extends BaseViewPagerFragment implements CouponListView, SwipeRefreshLayout.OnRefreshListener {


    @InjectView(R.id.listView)
    SuperRecyclerView mRecyclerView;

    private Context mContext;

    private CouponListPresenter mPresenter;

    private CouponListAdapter mAdapter;
    /**
     * Set after the first load, so later visibility changes rebuild and start the presenter
     * without loading again. Nothing clears it, so each fragment instance loads once on becoming
     * visible.
     */
    private boolean flag;
    @Override
    public void onAttach(Activity activity) {

        super.onAttach(activity);
        mContext = activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coupon, null);
        ButterKnife.inject(this, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        mAdapter = new CouponListAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setRefreshListener(this);

        return view;
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);
        Log.e("TAG", "FragmentThree---->setUserVisibleHint方法执行了...." + isVisibleToUser);
        if (isVisibleToUser) {

            if (mPresenter != null) {
                // Every visible switch builds a new presenter, so the old one is stopped before it
                // is replaced.
                mPresenter.onStop();
            }
            mPresenter = new CouponListPresenter("1");
            mPresenter.attachView(this);
            mPresenter.onStart();
            if(!flag){
                mPresenter.load();
                flag=true;
            }
        }
    }

    @Override
    public void onStop() {

        super.onStop();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onStop();
        }
    }

    @Override

    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showCouponList(List<Coupon> couponList) {

        // Only the kind of the first element is checked. An empty list, or one whose first coupon
        // has another kind, leaves the adapter's current data as it is.
        if(couponList.size()>0 && "1".equals(couponList.get(0).getCouponKind())){
            mAdapter.setData(couponList);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showError(FailInfo failInfo) {

        if (failInfo != null) {
            Toast.makeText(mContext, failInfo.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showExchanging() {

    }

    @Override
    public void hideExchanging() {

    }

    @Override
    public void showExchangeSuccess() {

    }

    @Override
    public void showExchangeError(FailInfo failInfo) {

    }

    @Override
    public Context getContext() {

        return mContext;
    }

    @Override
    public void onRefresh() {
        // mPresenter is created only in setUserVisibleHint, so a refresh starts and reloads the
        // presenter from the most recent visible switch.
        mPresenter.onStart();
        mPresenter.load();
    }
}
