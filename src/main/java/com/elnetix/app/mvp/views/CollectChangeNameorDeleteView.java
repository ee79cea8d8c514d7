/*
 * Reports only outcomes, each as a description string, with no progress callbacks and no FailInfo
 * object.
 */
package com.elnetix.app.mvp.views;

/**
 * 收藏夹显示编辑
 */
public interface CollectChangeNameorDeleteView extends MVPView{
    void showSuccess(String description);
    void showFail(String description);
}
