/*
 * Lists the options of a filter in a pop-up. setData swaps in the list and refreshes it, and
 * getView writes each option's name and checked colour into a recycled or newly inflated TextView.
 */
package com.elnetix.app.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elnetix.app.R;
import com.elnetix.app.model.goodslist.filters.Filter;

import java.util.ArrayList;
import java.util.List;

/**
 * Options of one goods-list filter (sort order, category or brand) in a filter pop-up. A checked
 * option shows in the main colour.
 */
public class SortDetailParamAdapter extends BaseAdapter {

    private final Context context;
    private List<? extends Filter> data = new ArrayList<>();

    public SortDetailParamAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list and shows it.
     */
    public void setData(List<? extends Filter> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list, for example after setData(null), counts as empty.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The row layout's root must be a TextView, because both new and recycled rows are cast to
        // it.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_sort_detail_param, parent, false));
        Filter filter = data.get(position);
        view.setText(filter.getName());
        // The colour is set on every bind, so a recycled row never keeps the previous option's
        // checked colour.
        view.setTextColor(context.getResources().getColor(filter.isChecked() ? R.color.main_color : R.color.text_color_666666));
        return view;
    }
}
