/*
 * Shows a category's subcategories as a grid of icon-and-name cells. Tapping a cell opens
 * SortDetailActivity with the whole list, the tapped position and the title given to the
 * constructor. onBindViewHolder tags each cell with its position, which Holder.onClick reads back.
 */
package com.elnetix.app.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;
import com.elnetix.app.model.category.Category;
import com.elnetix.app.utils.DoubleClick;
import com.elnetix.app.views.activity.SortDetailActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 分类GRID;
 */
public class CategorysGridAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<Category> categories = new ArrayList<>();
    private String title;

    public CategorysGridAdapter(Context context, String title) {
        this.context = context;
        this.title = title;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.categorys_grid_item, null);
        return new Holder(context, v, categories, title);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Holder mHolder = (Holder) holder;
        Category item = categories.get(position);
        mHolder.mName.setText(item.getCategoryName());
        mHolder.itemView.setTag(position);
        // Position 0 always shows the bundled category_all_icon drawable, through a res:/ URI
        // built from its resource id, and ignores that item's own icon; every other cell loads
        // getCategoryIcon.
        if (position == 0) {
            String path = "res:/" + R.drawable.category_all_icon;
            mHolder.mGoodImageView.setImageURI(Uri.parse(path));
        } else {
            mHolder.mGoodImageView.setImageURI(Uri.parse(item.getCategoryIcon()));
        }
    }

    /**
     * The caller's list is copied into the adapter's own list.
     */
    public void setData(List<Category> categories) {
        // The list object is kept and refilled rather than replaced, because each Holder got a
        // reference to it in onCreateViewHolder. The incoming list is copied first so that
        // clearing still works when the caller passes this adapter's own list.
        List<Category> incoming = new ArrayList<>(categories);
        this.categories.clear();
        this.categories.addAll(incoming);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return categories.size();
    }


    public static class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private Context context;
        @InjectView(R.id.goods_img)
        SimpleDraweeView mGoodImageView;
        @InjectView(R.id.goods_name_tv)
        TextView mName;
        private String title;
        private List<Category> categories;

        public Holder(Context context, android.view.View itemView, List<Category> categories, String title) {
            super(itemView);
            ButterKnife.inject(this, itemView);
            this.context = context;
            this.categories = categories;
            this.title = title;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (!DoubleClick.isFastClick()) {
                // The tag is the int position set in onBindViewHolder, unboxed here. The list, an
                // ArrayList, goes into the intent as a Serializable extra, so its Category items
                // must also be serializable for the intent to be marshalled.
                int postion = (int) v.getTag();
                Intent intent = new Intent(context,SortDetailActivity.class);
                intent.putExtra("id", (Serializable) categories);
                intent.putExtra("position", postion);
                intent.putExtra("title", title);
                context.startActivity(intent);
            }

        }
    }

}
