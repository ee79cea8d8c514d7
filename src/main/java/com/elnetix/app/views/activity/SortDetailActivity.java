/*
 * Shows the subcategories of one category as tabs, with a TabPageIndicator over a ViewPager and
 * one SortDetailFragment page per Category passed in the intent. The intent supplies the title,
 * the category list under the id key, and the starting tab position.
 */
package com.elnetix.app.views.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.viewpagerindicator.TabPageIndicator;
import com.elnetix.app.R;
import com.elnetix.app.model.category.Category;
import com.elnetix.app.views.adapter.TabPageIndicatorAdapter;
import com.elnetix.app.views.base.BaseActivity;
import com.elnetix.app.views.fragment.SortDetailFragment;

import java.util.ArrayList;
import java.util.List;

public class SortDetailActivity extends BaseActivity {

    @InjectView(R.id.titleView)
    TextView        mTitle;
    @InjectView(R.id.indicator)
    TabPageIndicator indicator;
    @InjectView(R.id.pager)
    ViewPager        pager;

    @InjectView(R.id.leftBtn)
    ImageView mLeftBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sort_detail);
        ButterKnife.inject(this);

        String title = getIntent().getStringExtra("title");
        // The title extra has to be present, since equals is called on it. One fixed title string
        // is swapped for another before it is displayed.
        if (title.equals("全部")) {
            title = "上衣";
        }
        mTitle.setText(title);
        mLeftBtn.setVisibility(View.VISIBLE);
        TabPageIndicatorAdapter adapter = new TabPageIndicatorAdapter(getSupportFragmentManager());
        List<TabPageIndicatorAdapter.Entry> mList = new ArrayList<>();
        // The id extra is read as a List<Category> through an unchecked cast. Each Category
        // becomes one tab, in list order, titled with its category name and with its category id
        // as the fragment argument; a null or empty list sets no data on the adapter.
        List<Category> categories = (List<Category>) getIntent().getExtras().get("id");
        if (categories != null && categories.size() > 0) {
            for (int i = 0; i < categories.size(); i++) {
                TabPageIndicatorAdapter.Entry entry = new TabPageIndicatorAdapter.Entry();
                entry.setTitle(categories.get(i).getCategoryName());
                SortDetailFragment listFragment = new SortDetailFragment();
                entry.setArg(categories.get(i).getCategoryId());
                entry.setFragment(listFragment);
                mList.add(entry);
            }
            adapter.setData(mList);
        }
        pager.setOffscreenPageLimit(0);
        pager.setAdapter(adapter);
        indicator.setViewPager(pager);
        // position defaults to 0, the first tab; with three categories, a position of 2 opens the
        // third.
        int position = getIntent().getIntExtra("position", 0);
        pager.setCurrentItem(position);
    }


    @OnClick(R.id.leftBtn)
    public void OnLeftBtnClick() {
        finish();
    }
}
