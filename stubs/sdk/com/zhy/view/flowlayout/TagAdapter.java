// Stand-in for zhy FlowLayout's TagAdapter (com.zhy.view.flowlayout): the items of a
// TagFlowLayout and the view each one gets.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {

    private final List<T> data;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    View getViewAt(FlowLayout parent, int position) {
        return getView(parent, position, data.get(position));
    }
}
