package com.elnetix.common.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Base of an activity made of tabs: each TabEntry names one tab, its title and icon resources,
 * the fragment class shown under it and that fragment's arguments. makeIndicator builds the view
 * a tab shows in the tab bar.
 */
public abstract class AbsTabActivity extends AppCompatActivity {

    protected LayoutInflater mInflater;

    public static class TabEntry {
        public final String tag;
        public final int titleId;
        public final int iconId;
        public final Class<? extends Fragment> fragmentClass;
        public final Bundle args;

        public TabEntry(String tag, int titleId, int iconId, Class<? extends Fragment> fragmentClass, Bundle args) {
            this.tag = tag;
            this.titleId = titleId;
            this.iconId = iconId;
            this.fragmentClass = fragmentClass;
            this.args = args;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInflater = LayoutInflater.from(this);
    }

    protected abstract View makeIndicator(String tag, int titleId, int iconId);
}
