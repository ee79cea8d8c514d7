/*
 * View contract for a subject collection list: the presenter delivers a SubjectCollectWrapper,
 * hides the loading state, or reports a FailInfo.
 */
package com.elnetix.app.mvp.views;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.model.collect.SubjectCollectWrapper;

public interface SubjectCollectListView extends MVPView {

    void showSubjectCollecList(SubjectCollectWrapper wrapper);

    void hideLoading();
    void showError(FailInfo info);

}
