package com.elnetix.common.base;

import android.support.v4.app.Fragment;

/**
 * Fragment shown under a tab. The tab activity calls onTabSelected when its tab is chosen and
 * onTabUnSelected when another tab is chosen.
 */
public class AbsTabFragment extends Fragment {

    public void onTabSelected() {
    }

    public void onTabUnSelected() {
    }
}
