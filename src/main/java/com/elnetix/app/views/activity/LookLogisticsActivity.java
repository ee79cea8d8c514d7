/*
 * Shows the logistics of one order as a pager with one tab per parcel. onCreate binds the views,
 * hides the tab strip and attaches a LogisticsPresenter; every onStart asks it to load the order
 * named by the intent's "id" extra, and the presenter reports back through showLoading,
 * hideLoading, showLogistics and showError. showLogistics turns each info item into a
 * LogisticsFragment page and only then shows the tab strip.
 */
package com.elnetix.app.views.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.viewpagerindicator.TabPageIndicator;
import com.elnetix.app.R;
import com.elnetix.app.datasource.errorhandle.ApiFailInfo;
import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.errorhandle.HostFailInfo;
import com.elnetix.app.model.order.LogisticsWrapper;
import com.elnetix.app.mvp.presenters.LogisticsPresenter;
import com.elnetix.app.mvp.views.LogisticsView;
import com.elnetix.app.views.adapter.TabPageIndicatorAdapter;
import com.elnetix.app.views.base.BaseActivity;
import com.elnetix.app.views.fragment.LogisticsFragment;
import com.elnetix.app.widgets.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class LookLogisticsActivity extends BaseActivity implements LogisticsView{
    @InjectView(R.id.titleView)
    TextView mTitle;
    @InjectView(R.id.leftBtn)
    ImageView mLeftBtn;
    @InjectView(R.id.indicator)
    TabPageIndicator indicator;
    @InjectView(R.id.pager)
    ViewPager pager;

    static int[] title = {R.string.all_order, R.string.unpay_order, R.string.progress_order,
            R.string.success_order, R.string.cancle_order};
    private TabPageIndicatorAdapter adapter;

    private LoadingDialog mLoadingDialog;

    private LogisticsPresenter mPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_logistics);
        ButterKnife.inject(this);
        mTitle.setText(R.string.look_logistics);
        mLeftBtn.setVisibility(View.VISIBLE);
        adapter = new TabPageIndicatorAdapter(getSupportFragmentManager());
        // Kept hidden until showLogistics has pages, so no empty tab strip appears while loading
        // or after a failed load.
        indicator.setVisibility(View.GONE);
        mPresenter = new LogisticsPresenter();
        mPresenter.attachView(this);
    }

    @OnClick(R.id.leftBtn)
    public void OnLeftBtnClick()
    {
        finish();
    }


    @Override
    public void onStart() {
        super.onStart();
        mPresenter.onStart();
        // Runs on every onStart, so coming back to this screen reloads the data; onStop pairs with
        // the presenter's onStart.
        mPresenter.load(getIntent().getStringExtra("id"));
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.onStop();
    }

    @Override
    public void showLoading() {
        // Each call makes a new dialog and the field keeps only the newest, which hideLoading
        // dismisses; hideLoading needs this to have run first, since the field is set nowhere
        // else.
        mLoadingDialog = new LoadingDialog(getContext(),R.style.DialogStyle);
        mLoadingDialog.show();
    }
    @Override
    public void hideLoading() {
        if (mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showLogistics(LogisticsWrapper logisticsWrapper) {

        // A null wrapper or null info list leaves the screen as it is; an empty list still sets an
        // adapter with no pages and shows the strip.
        if(logisticsWrapper != null && logisticsWrapper.getInfo() != null)
        {
            List<TabPageIndicatorAdapter.Entry> list = new ArrayList<TabPageIndicatorAdapter.Entry>();
            for(int i=0;i<logisticsWrapper.getInfo().size();i++)
            {
                TabPageIndicatorAdapter.Entry entry = new TabPageIndicatorAdapter.Entry();
                // Titles count from one: index 0 gives the prefix followed by 1, index 2 the
                // prefix followed by 3.
                entry.setTitle("包裹"+(i+1));
                Fragment fragment  = new LogisticsFragment();
                entry.setFragment(fragment);
                // Each page gets its own info item through the entry, so page i shows parcel i.
                entry.setArg(logisticsWrapper.getInfo().get(i));
                list.add(entry);
            }
            adapter.setData(list);
            adapter.notifyDataSetChanged();
            pager.setAdapter(adapter);
            indicator.setVisibility(View.VISIBLE);
            // Bound after setAdapter, since the indicator builds its tabs from the pager's
            // adapter.
            indicator.setViewPager(pager);
        }
    }

    @Override
    public void showError(FailInfo failInfo) {
        // Host failures get a fixed message and API failures the server's msg; null and any other
        // FailInfo type show nothing.
        if (failInfo != null) {
            if (failInfo instanceof HostFailInfo) {
                Toast.makeText(this, "请求失败!", Toast.LENGTH_SHORT).show();
            } else if (failInfo instanceof ApiFailInfo) {
                Toast.makeText(this, failInfo.msg, Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public Context getContext() {
        return this;
    }
}
