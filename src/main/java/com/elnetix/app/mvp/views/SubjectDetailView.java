/*
 * View contract for a subject detail screen with two parts loaded separately: the SubjectDetail
 * itself and a list of GoodsBrief items. Each part has its own loading show/hide pair and its own
 * failure callback. A presenter can therefore report progress and errors for the goods list
 * without touching the main detail state.
 */
package com.elnetix.app.mvp.views;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.model.goods.GoodsBrief;
import com.elnetix.app.model.subject.SubjectDetail;

import java.util.List;

public interface SubjectDetailView extends MVPView {

    void showSubjectDetail(SubjectDetail wrapper);

    void showSubjectImageGoodsList(List<GoodsBrief> goodsList);

    void showSubjectImageGoodsListFail(FailInfo info);

    void showLoading();
    void hideLoading();

    void showLoadingSubjectImageGoodsList();
    void hideLoadingSubjectImageGoodsList();
    void showError(FailInfo info);
}
