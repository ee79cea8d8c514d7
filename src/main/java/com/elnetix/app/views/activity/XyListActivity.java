/*
 * Hosts one list fragment per category, shown as swipeable pages under scrollable tabs. onCreate
 * reads the category list from the "list" extra. initFragment builds a fragment for each category,
 * chosen by its type string, and hands fragments and categories together to XyListPagerAdapter.
 */
package com.elnetix.app.views.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.elnetix.app.R;
import com.elnetix.app.model.tab1v1.SubjectCategory;
import com.elnetix.app.views.adapter.XyListPagerAdapter;
import com.elnetix.app.views.base.BaseActivity;
import com.elnetix.app.views.xylistfragment.AssortListFragment;
import com.elnetix.app.views.xylistfragment.MovieListFragment;
import com.elnetix.app.views.xylistfragment.TopicListFragment;
import com.elnetix.app.views.xylistfragment.TotalListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 列表Fragment的容器Activity
 */
public class XyListActivity extends BaseActivity {

    @InjectView(R.id.view_pager)   ViewPager viewPager;
    @InjectView(R.id.tab_layout)
    TabLayout tabLayout;

    private List<SubjectCategory> mTopTabList;//XyList全部标签数据
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xy_list);
        ButterKnife.inject(this);
        // The extra is cast to a List of SubjectCategory without a check.
        mTopTabList = (List<SubjectCategory>) getIntent().getSerializableExtra("list");
        initFragment();
    }

    /**
     * 按标签类型创建对应的列表Fragment
     */
    private void initFragment() {
        Fragment fragment = null;
        // One fragment is added per category, so fragmentList and mTopTabList have the same length
        // and index i of each describes the same page.
        for (int i = 0; i < mTopTabList.size(); i++) {
            // Types "1" and "3" both use TotalListFragment; for example, categories typed "2" then
            // "3" give a TopicListFragment page followed by a TotalListFragment page.
            switch (mTopTabList.get(i).getType()) {
                case "1":
                    fragment = new TotalListFragment(mTopTabList.get(i));
                    break;
                case "3":
                    fragment = new TotalListFragment(mTopTabList.get(i));
                    break;
                case "2":
                    fragment= new TopicListFragment(mTopTabList.get(i));
                    break;
                case "4":
                    fragment=new AssortListFragment(mTopTabList.get(i));
                    break;
                case "5":
                    fragment=new MovieListFragment(mTopTabList.get(i));
                    break;
                default:
                    break;
            }
            fragmentList.add(fragment);
        }
        viewPager.setAdapter(new XyListPagerAdapter(getSupportFragmentManager(), XyListActivity.this, fragmentList, mTopTabList));
        viewPager.setCurrentItem(0);
        viewPager.setOffscreenPageLimit(0);
        // Tabs are built from the pager's adapter, so this call has to follow setAdapter;
        // scrollable mode lets many tabs overflow sideways.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }
}
