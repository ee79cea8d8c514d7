/*
 * Contract for presenters: bind a view, then follow the screen's start, stop and restart.
 */
package com.elnetix.app.mvp.presenters;

import com.elnetix.app.mvp.views.MVPView;

public interface Presenter<T extends MVPView> {


    /**
     * 绑定View
     */
    void attachView(T view);

    void onStart();

    void onStop();

    void onReStart();
}
