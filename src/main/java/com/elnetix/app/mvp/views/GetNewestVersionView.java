/*
 * Marker view that adds nothing beyond the Context accessor inherited from MVPView.
 */
package com.elnetix.app.mvp.views;

public interface GetNewestVersionView extends MVPView {
}
