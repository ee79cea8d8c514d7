/*
 * Shows the guide as a ViewPager of text pages built from PAGES, with the start button shown only
 * on the last page. The adapter makes a centred TextView for each position and uses that view as
 * the page's key object. A page-change listener toggles the button.
 */
package com.elnetix.app.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elnetix.app.R;
import com.elnetix.app.views.base.BaseActivity;

/**
 * First-run guide that MainActivity opens on the first start and after an update: a few pages
 * to swipe through, the last with a button that goes on to MainActivity.
 */
public class WelcomeActivity extends BaseActivity {

    /**
     * There is one page per string, and both the page count and the last-page check follow this
     * array's length.
     */
    private static final int[] PAGES = {R.string.welcome_page_1, R.string.welcome_page_2, R.string.welcome_page_3};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        final View start = findViewById(R.id.start_btn);
        ViewPager pager = (ViewPager) findViewById(R.id.welcome_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself, so a view matches its key only
                // when they are the same object.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView page = new TextView(WelcomeActivity.this);
                page.setGravity(Gravity.CENTER);
                page.setTextSize(24);
                page.setText(PAGES[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three pages, only index 2 shows the button. Until the first page change,
                // the button keeps the visibility set by the layout.
                start.setVisibility(position == PAGES.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                // Finishing keeps the back button in MainActivity from returning to the guide.
                finish();
            }
        });
    }
}
