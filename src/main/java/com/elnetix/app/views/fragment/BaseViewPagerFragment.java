package com.elnetix.app.views.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Page of a ViewPager that loads when it is shown: the pager's adapter marks the shown page
 * visible to the user, which calls lazyLoad once the page has its view; a page that is left hears
 * onInvisible.
 */
public abstract class BaseViewPagerFragment extends Fragment {

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            onInvisible();
        } else if (getView() != null) {
            lazyLoad();
        }
    }

    /** The pager marks its first page visible before that page's view exists: it loads once the view is made. */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getUserVisibleHint()) {
            lazyLoad();
        }
    }

    protected abstract void lazyLoad();

    protected void onInvisible() {
    }
}
