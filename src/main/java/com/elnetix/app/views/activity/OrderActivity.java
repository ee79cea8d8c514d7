/*
 * Shows orders split into five tabs, each an OrderAllFragment paired with a status code, in a
 * pager driven by a tab indicator. onCreate builds one adapter entry per title, joining title[i]
 * with status[i], and then opens the tab named by the intent's currentTab extra. onNewIntent reads
 * that extra again, so a relaunch switches tabs without rebuilding the pager.
 */
package com.elnetix.app.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.viewpagerindicator.TabPageIndicator;
import com.elnetix.app.R;
import com.elnetix.app.views.adapter.TabPageIndicatorAdapter;
import com.elnetix.app.views.base.BaseActivity;
import com.elnetix.app.views.fragment.OrderAllFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderActivity extends BaseActivity {
    @InjectView(R.id.titleView)
    TextView mTitle;
    @InjectView(R.id.leftBtn)
    ImageView mLeftBtn;
    @InjectView(R.id.indicator)
    TabPageIndicator indicator;
    @InjectView(R.id.pager)
    ViewPager pager;
    /**
     * Entry i pairs with status[i]. The loop indexes status by title's length, so both arrays must
     * have the same length.
     */
    int[] title = { R.string.all_order,R.string.unpay_order,R.string.progress_order,R.string.success_order,R.string.cancle_order };

    String[] status = {"0","1","2","3","4"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        ButterKnife.inject(this);
        mTitle.setText(R.string.order_title);
        mLeftBtn.setVisibility(View.VISIBLE);

        TabPageIndicatorAdapter adapter = new TabPageIndicatorAdapter(getSupportFragmentManager());

        List<TabPageIndicatorAdapter.Entry> list = new ArrayList<TabPageIndicatorAdapter.Entry>();
        for (int i = 0; i < title.length; i++) {
            TabPageIndicatorAdapter.Entry entry = new TabPageIndicatorAdapter.Entry();
            entry.setTitle(getResources().getString(title[i]));
            Fragment fragment = new OrderAllFragment();
            entry.setFragment(fragment);
            entry.setArg(status[i]);
            list.add(entry);
        }
        adapter.setData(list);
        // The support ViewPager raises any limit below 1 to 1, so neighbouring pages are still
        // kept.
        pager.setOffscreenPageLimit(0);
        pager.setAdapter(adapter);
        indicator.setViewPager(pager);
        // With no currentTab extra, the pager opens at index 0, the first tab.
        pager.setCurrentItem(getIntent().getIntExtra("currentTab", 0));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d("onNewIntent","...........");
        // Stores the new intent so that getIntent returns it; without this, the tab would be read
        // from the old intent.
        setIntent(intent);
        pager.setCurrentItem(getIntent().getIntExtra("currentTab", 0));

    }

    @OnClick(R.id.leftBtn)
    public void OnLeftBtnClick(){
        finish();
    }
}
