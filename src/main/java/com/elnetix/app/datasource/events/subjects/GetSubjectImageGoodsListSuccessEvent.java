/*
 * Carries a list of GoodsBrief that is copied at construction into the event's own ArrayList,
 * which the getter returns.
 */
package com.elnetix.app.datasource.events.subjects;

import com.elnetix.app.model.goods.GoodsBrief;

import java.util.ArrayList;
import java.util.List;

public class GetSubjectImageGoodsListSuccessEvent {

    private final List<GoodsBrief> mGoodsBriefs;

    public GetSubjectImageGoodsListSuccessEvent(List<GoodsBrief> goodsBriefs) {
        // Because of the copy, later changes to the caller's list don't reach this event, and a
        // null argument makes addAll throw NullPointerException.
        mGoodsBriefs = new ArrayList<>();
        mGoodsBriefs.addAll(goodsBriefs);
    }

    /**
     * Returns the internal list itself, so edits made through it change the event's contents.
     */
    public List<GoodsBrief> getGoodsBriefs() {
        return mGoodsBriefs;
    }
}
