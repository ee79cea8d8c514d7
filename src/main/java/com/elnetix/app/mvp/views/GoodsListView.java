/*
 * Package-private generic base for paged goods lists, where T is the single data type that both
 * show and append receive; the public subinterfaces fix T, and code outside the package reaches
 * these methods through them.
 */
package com.elnetix.app.mvp.views;

interface GoodsListView<T> extends PagerMVPView {

    void showGoodsList(T goodsList);

    void appendGoodsList(T goodsList);
}
