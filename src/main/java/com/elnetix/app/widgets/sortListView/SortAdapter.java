/*
 * Lists brands sorted by letter under a header of top brands, for a ListView with an index. Row 0
 * is the header, a RollPagerView of the top brands whose clicks open BrandDetailActivity with the
 * brand id. Each later row shows data[position - 1]. The section of a row is the code of the first
 * character of its sort letters, and only the first row of each section shows its letter heading.
 * The header view remembers which top-brand list built it, and getView rebuilds it when that list
 * has been replaced.
 */
package com.elnetix.app.widgets.sortListView;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.rollviewpager.RollPagerView;
import com.elnetix.app.R;
import com.elnetix.app.model.category.TopBrand;
import com.elnetix.app.views.activity.BrandDetailActivity;
import com.elnetix.app.views.adapter.SortTopBrandAdapter;

import java.util.ArrayList;
import java.util.List;

public class SortAdapter extends BaseAdapter implements SectionIndexer {
	private Context mContext;
	/**
	 * Adapter rows are offset by one from this list because of the header.
	 */
	private List<SortModel> data = new ArrayList<>();
	private static final int TYPE_VP = 0;
	private static final int TYPE_BRAND = 1;
	private List<View> viewList = new ArrayList<>();
	/**
	 * Replaced only by a non-empty list; getView compares it by reference with the list the header
	 * was built from.
	 */
	private List<TopBrand> topBrand = new ArrayList<>();


	public SortAdapter(Context mContext) {
		this.mContext = mContext;
	}
	public void setData(List<SortModel> list,List<TopBrand> topBrand){
		data.clear();
		// The adapter keeps its own list, so the caller's list is never cleared, even when the
		// same list is passed again.
		data.addAll(list);
		// A null or empty list keeps the top brands already shown.
		if(topBrand!=null&&topBrand.size()>0){
			this.topBrand = topBrand;
		}

		notifyDataSetChanged();
	}
	public void addData(List<SortModel> list){
			data.addAll(list);
		notifyDataSetChanged();
	}
	@Override
	public int getCount() {
		// No header either until the brands have come, so that it is built with the top brands.
		return data.isEmpty() ? 0 : data.size() + 1;
	}

	@Override
	public Object getItem(int position) {
		// Position 0 returns the whole top-brand list rather than one item.
		return position == 0 ? topBrand : data.get(position - 1);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}


	@Override
	public View getView(final int position, View view, ViewGroup arg2) {
		int type = getItemViewType(position);
		ViewLetterHolder viewLetterHolder = null;

		// A header built with other top brands is built again.
		if (view == null || type == TYPE_VP && view.getTag(R.id.top_brand) != topBrand) {
			switch (type){
				case TYPE_VP:
					if(topBrand.size()>0){
						ViewPagerHolder viewPagerHolder = new ViewPagerHolder();
						// A single brand uses its own layout; two or more use the paged one.
						if (topBrand.size()==1){
							view = LayoutInflater.from(mContext).inflate(R.layout.sort_topbrand_one, null);
						}else {
							view = LayoutInflater.from(mContext).inflate(R.layout.sort_topbrand, null);
						}

						viewPagerHolder.topBrandVp = (RollPagerView) view.findViewById(R.id.top_brand);
						viewPagerHolder.topBrandVp.setHintView(null);
						SortTopBrandAdapter sortTopBrandAdapter = new SortTopBrandAdapter(viewPagerHolder.topBrandVp,mContext,topBrand);
						viewPagerHolder.topBrandVp.setAdapter(sortTopBrandAdapter);
						sortTopBrandAdapter.setItemClickListener(new SortTopBrandAdapter.OnItemClickListener() {
							@Override
							public void onItemClick(int position) {
								// This position is the clicked page, not the list row, and the
								// brand is read from the field at click time.
								TopBrand topBrand1 = topBrand.get(position);
								Intent intent = new Intent(mContext, BrandDetailActivity.class);
								intent.putExtra("id",topBrand1.getBrandId());
								mContext.startActivity(intent);
							}
						});
						view.setTag(viewPagerHolder);
					}else {
						// With no top brands the header becomes a hidden placeholder with no
						// holder tag.
						view = new View(mContext);
						view.setVisibility(View.GONE);
					}
					// Records which list built this header, for the reference check when it is
					// next recycled.
					view.setTag(R.id.top_brand, topBrand);

				break;
				case TYPE_BRAND:

					// The list only recycles views of the same type, so a recycled brand row
					// always carries a ViewLetterHolder tag.
					viewLetterHolder = new ViewLetterHolder();
					view = LayoutInflater.from(mContext).inflate(R.layout.sort_item, null);
					viewLetterHolder.tvTitle = (TextView) view.findViewById(R.id.title);
					viewLetterHolder.tvLetter = (TextView) view.findViewById(R.id.catalog);
					viewLetterHolder.brandImg= (SimpleDraweeView) view.findViewById(R.id.brand_img);

					view.setTag(viewLetterHolder);
				break;
			}

		} else {
			switch (type){
				case TYPE_VP:
					// A recycled header built with these top brands is returned unchanged.
					if(topBrand.size()>0){
						ViewPagerHolder viewPagerHolder = (ViewPagerHolder) view.getTag();


					}

				break;
				case TYPE_BRAND:
					viewLetterHolder = (ViewLetterHolder) view.getTag();

				break;
			}

		}

		switch (type){
			case TYPE_BRAND:
				final SortModel mContent = data.get(position-1);
				// Shows the letter only on the first row of its section. Example: sort letters A,
				// A, B give headings on data rows 0 and 2, and none on row 1.
				int section = getSectionForPosition(position-1);
				if (position-1 == getPositionForSection(section)) {
					viewLetterHolder.tvLetter.setVisibility(View.VISIBLE);
					viewLetterHolder.tvLetter.setText(mContent.getSortLetters());
				} else {
					if (viewLetterHolder.tvLetter != null) {
						viewLetterHolder.tvLetter.setVisibility(View.GONE);
					}
				}
				// The logo string is parsed as a URI and loaded into the image view.
				viewLetterHolder.brandImg.setImageURI(Uri.parse(mContent.getBrandLogo()));
				viewLetterHolder.tvTitle.setText(mContent.getName());
				break;
		}


		return view;

	}

	final static class ViewPagerHolder {
		RollPagerView topBrandVp;
	}

	final static class ViewLetterHolder {
		TextView tvTitle;
		TextView tvLetter;
		SimpleDraweeView brandImg;
	}

	@Override
	public int getViewTypeCount() {
		// Two types, the header and the brand row, matching getItemViewType.
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		return position == 0 ?TYPE_VP : TYPE_BRAND;
	}

	@Override
	public int getSectionForPosition(int position) {
		// Takes a data index, not an adapter row, and returns the code of the first character; for
		// "B" that is 66.
		return data.get(position).getSortLetters().charAt(0);
	}

	@Override
	public int getPositionForSection(int section) {
		// A linear scan where the first match wins; it returns -1 when no row has that first
		// letter.
		for (int i = 0; i < data.size(); i++) {
			String sortStr = data.get(i).getSortLetters();
			char firstChar = sortStr.toUpperCase().charAt(0);
			if (firstChar == section) {
				return i;
			}
		}

		return -1;

	}

	private String getAlpha(String str) {
		String sortStr = str.trim().substring(0, 1).toUpperCase();
		if (sortStr.matches("[A-Z]")) {
			return sortStr;
		} else {
			return "#";
		}
	}

	@Override
	public Object[] getSections() {
		return null;
	}
}
