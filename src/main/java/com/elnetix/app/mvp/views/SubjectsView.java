/*
 * Paged view contract for subjects, with separate callbacks for a first batch and for appending
 * further batches.
 */
package com.elnetix.app.mvp.views;

import com.elnetix.app.model.subject.SubjectsWrapper;

public interface SubjectsView extends PagerMVPView {

    void showSubjects(SubjectsWrapper wrapper);

    void appendSubjects(SubjectsWrapper wrapper);
}
