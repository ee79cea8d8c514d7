/*
 * Drives a two-pane category picker: a list with one radio button per top-level category, where
 * the clicked one is checked, and a RecyclerView passed to the constructor that shows the clicked
 * category's subcategories. Clicking a button records its position and requests a rebind. It then
 * replaces the grid's layout manager and adapter with a fresh three-column CategorysGridAdapter
 * titled by that category's name.
 */
package com.elnetix.app.views.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.elnetix.app.R;
import com.elnetix.app.model.category.Category;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类列表;
 */
public class CategorysListAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private Context context;
    private List<Category> categories = new ArrayList<>();
    private int click_position = 0;
    private RecyclerView mGrid;

    public CategorysListAdapter(Context context, RecyclerView adapter) {
        this.context = context;
        this.mGrid = adapter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.categorys_list_item, null);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Holder mHolder = (Holder) holder;
        // Only click_position is checked, and every other button is explicitly unchecked because
        // holders are recycled and may carry an old checked state.
        if (position == click_position) {
            mHolder.mRadioButton.setChecked(true);
        } else {
            mHolder.mRadioButton.setChecked(false);
        }
        mHolder.mRadioButton.setOnClickListener(this);
        mHolder.mRadioButton.setText(categories.get(position).getCategoryName());
        mHolder.mRadioButton.setTag(position);
    }

    public void setData(List<Category> categories) {
        this.categories.clear();
        this.categories = new ArrayList<>(categories);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onClick(View v) {
        // The rebind requested here runs on a later layout pass, after click_position below has
        // been updated, so the new selection is the one that gets checked.
        notifyDataSetChanged();
        click_position = (int) v.getTag();
        if (mGrid != null) {
            mGrid.setLayoutManager(new GridLayoutManager(context, 3));
            CategorysGridAdapter gridAdapter = new CategorysGridAdapter(context, categories.get(this.click_position).getCategoryName());
            mGrid.setAdapter(gridAdapter);
            // setData runs after setAdapter; the grid adapter notifies its own observers, so the
            // newly attached grid redraws with the subcategories.
            gridAdapter.setData(categories.get(click_position).getSubCategory());
        }
    }

    public static class Holder extends RecyclerView.ViewHolder {
        @InjectView(R.id.radio_btn)
        RadioButton mRadioButton;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

}
