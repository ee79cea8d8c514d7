package com.elnetix.app.views.fragment;

import android.support.v4.app.Fragment;

/**
 * Page of a ViewPager that loads when it is shown: the pager's adapter marks the shown page
 * visible to the user, which calls lazyLoad; a page that is left hears onInvisible.
 */
public abstract class BaseViewPagerFragment extends Fragment {

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            lazyLoad();
        } else {
            onInvisible();
        }
    }

    protected abstract void lazyLoad();

    protected void onInvisible() {
    }
}
