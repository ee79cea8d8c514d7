/*
 * Paged view contract taking NewSubjectWrapper data through separate show and append callbacks.
 */
package com.elnetix.app.mvp.views;

import com.elnetix.app.model.tab1v1.NewSubjectWrapper;

public interface Tab1V1View extends PagerMVPView {

    void showNewSubjects(NewSubjectWrapper wrapper);

    void appendNewSubjects(NewSubjectWrapper wrapper);
}
