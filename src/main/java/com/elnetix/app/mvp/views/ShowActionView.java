/*
 * Contract for a screen that displays one Action handed over by its presenter.
 */
package com.elnetix.app.mvp.views;

import com.elnetix.app.model.Action.Action;

public interface ShowActionView extends MVPView {
    void showAction(Action Wrapper);
}
