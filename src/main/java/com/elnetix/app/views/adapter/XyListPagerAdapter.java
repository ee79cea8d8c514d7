/*
 * Serves pages from two parallel lists: the fragment at a position is the page, and the tab at the
 * same position gives its title.
 */
package com.elnetix.app.views.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.elnetix.app.model.tab1v1.SubjectCategory;

import java.util.List;

/**
 * Pages of the content list screen: one fragment per top tab, titled with that tab's name.
 */
public class XyListPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final List<SubjectCategory> tabs;

    public XyListPagerAdapter(FragmentManager fm, Context context, List<Fragment> fragments, List<SubjectCategory> tabs) {
        super(fm);
        this.fragments = fragments;
        this.tabs = tabs;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from fragments alone.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles read tabs by the page's index, so tabs needs at least as many entries as
        // fragments; with fewer, List.get throws when a title past its end is asked for.
        return tabs.get(position).getName();
    }
}
