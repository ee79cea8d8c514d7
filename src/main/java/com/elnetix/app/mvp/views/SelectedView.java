/*
 * Paged screen where show and append both take a SelectedWrapper.
 */
package com.elnetix.app.mvp.views;

import com.elnetix.app.model.selected.SelectedWrapper;

public interface SelectedView extends PagerMVPView {
    void showSelected(SelectedWrapper selectedWrapper);

    void appendSelected(SelectedWrapper selectedWrapper);
}
