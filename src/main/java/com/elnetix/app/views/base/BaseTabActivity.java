package com.elnetix.app.views.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TabWidget;

import com.elnetix.common.base.AbsTabActivity;
import com.elnetix.common.base.AbsTabFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Tab activity over the FragmentTabHost of its content view (android:id/tabhost holding
 * android:id/tabs and android:id/tabcontent). When the tab changes, the AbsTabFragment that is
 * left hears onTabUnSelected and the one that is shown hears onTabSelected.
 */
public abstract class BaseTabActivity extends AbsTabActivity implements TabHost.OnTabChangeListener {

    protected FragmentTabHost mTabHost;
    protected TabWidget mTabWidget;
    private final Map<String, View> mIndicators = new HashMap<>();
    private String mSelectedTag;

    /**
     * Adds the tabs in order and selects the one tagged currentTag, or the first when it is null.
     */
    protected void initTab(String currentTag, ArrayList<TabEntry> tabs) {
        mTabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
        mTabHost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
        mTabWidget = mTabHost.getTabWidget();
        for (TabEntry entry : tabs) {
            View indicator = makeIndicator(entry.tag, entry.titleId, entry.iconId);
            ViewGroup.LayoutParams params = indicator.getLayoutParams();
            mTabHost.addTab(mTabHost.newTabSpec(entry.tag).setIndicator(indicator), entry.fragmentClass, entry.args);
            // A host whose TabHost puts the indicator elsewhere (as the JVM test host's does)
            // still gets it in the tab bar, with its own layout params (its weight).
            if (indicator.getParent() != mTabWidget) {
                if (indicator.getParent() != null) {
                    ((ViewGroup) indicator.getParent()).removeView(indicator);
                }
                if (params != null) {
                    indicator.setLayoutParams(params);
                }
                mTabWidget.addView(indicator);
            }
            mIndicators.put(entry.tag, indicator);
        }
        if (currentTag != null) {
            mTabHost.setCurrentTabByTag(currentTag);
        }
        mSelectedTag = mTabHost.getCurrentTabTag();
        mTabHost.setOnTabChangedListener(this);
    }

    /**
     * The tab bar view of the tab with this tag, or null when no tab has it.
     */
    protected View getIndicatorView(String tag) {
        return mIndicators.get(tag);
    }

    @Override
    public void onTabChanged(String tabId) {
        // The tab host has only committed its fragment change; running it now lets the shown
        // fragment exist before it is told.
        getSupportFragmentManager().executePendingTransactions();
        Fragment left = getSupportFragmentManager().findFragmentByTag(mSelectedTag);
        if (left instanceof AbsTabFragment) {
            ((AbsTabFragment) left).onTabUnSelected();
        }
        mSelectedTag = tabId;
        Fragment shown = getSupportFragmentManager().findFragmentByTag(tabId);
        if (shown instanceof AbsTabFragment) {
            ((AbsTabFragment) shown).onTabSelected();
        }
    }
}
