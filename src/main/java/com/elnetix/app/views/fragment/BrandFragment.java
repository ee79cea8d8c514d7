/*
 * Shows the brand list through AllBrandsPresenter: onCreateView builds the list and its
 * SortAdapter, then creates the presenter, attaches this fragment as its view, starts it and asks
 * it to load. Results come back through the AllBrandsView methods below. showBrands turns each
 * Brand into a SortModel with the letter from letterOf, sorts by that letter and hands the list
 * with the top brands to the adapter. The click listener reads the same mModels list, one row
 * below the header, and onDestroyView stops the presenter.
 */
package com.elnetix.app.views.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.elnetix.app.R;
import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.model.category.Brand;
import com.elnetix.app.model.category.BrandListWrapper;
import com.elnetix.app.mvp.presenters.AllBrandsPresenter;
import com.elnetix.app.mvp.views.AllBrandsView;
import com.elnetix.app.views.activity.BrandDetailActivity;
import com.elnetix.app.widgets.LoadingDialog;
import com.elnetix.app.widgets.sortListView.SortAdapter;
import com.elnetix.app.widgets.sortListView.SortModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Brand page of the category tab: the top brands above every brand listed A to Z under its
 * initial ("#" for a name that does not start with a Latin letter, listed last). A tap opens the
 * brand.
 */
public class BrandFragment extends Fragment implements AllBrandsView {

    /**
     * Made anew in each onCreateView, so a recreated view gets its own presenter.
     */
    private AllBrandsPresenter mPresenter;
    private SortAdapter mAdapter;
    /**
     * Row models in shown order; position p of the list, past the header, is index p - 1 here.
     */
    private List<SortModel> mModels = new ArrayList<>();
    private LoadingDialog mLoadingDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the container adds the view itself and its layout params
        // come from there.
        View view = inflater.inflate(R.layout.fragment_brand, null);
        ListView list = (ListView) view.findViewById(R.id.brand_list);
        mAdapter = new SortAdapter(getActivity());
        list.setAdapter(mAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Position 0 is the top-brand header, which handles its own taps.
                if (position > 0) {
                    Intent intent = new Intent(getActivity(), BrandDetailActivity.class);
                    // With the header at position 0, a tap on list position 3 opens the brand at
                    // mModels index 2.
                    intent.putExtra("id", mModels.get(position - 1).getBrandId());
                    startActivity(intent);
                }
            }
        });
        mPresenter = new AllBrandsPresenter();
        mPresenter.attachView(this);
        mPresenter.onStart();
        mPresenter.load();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs the onStart made in onCreateView.
        mPresenter.onStop();
    }

    @Override
    public void showLoading() {
        // Each call builds a new dialog and keeps only that one, so hideLoading dismisses only the
        // latest.
        mLoadingDialog = new LoadingDialog(getContext(), R.style.DialogStyle);
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showBrands(BrandListWrapper brandList) {
        // Each answer gets a new list, which the taps on brand rows read.
        mModels = new ArrayList<>();
        for (Brand brand : brandList.getBrandList()) {
            mModels.add(new SortModel(brand.getBrandId(), brand.getBrandName(), brand.getBrandLogo(),
                    letterOf(brand.getBrandName())));
        }
        // Equal letters compare as 0 and Collections.sort is stable, so brands under one letter
        // keep the order the answer gave them. "#" goes after every letter; other letters use
        // String order, so "B" comes before "K".
        Collections.sort(mModels, new Comparator<SortModel>() {
            @Override
            public int compare(SortModel a, SortModel b) {
                if (a.getSortLetters().equals(b.getSortLetters())) {
                    return 0;
                }
                if ("#".equals(a.getSortLetters())) {
                    return 1;
                }
                if ("#".equals(b.getSortLetters())) {
                    return -1;
                }
                return a.getSortLetters().compareTo(b.getSortLetters());
            }
        });
        // The adapter gets the very list the click listener reads, so rows and taps stay in step.
        mAdapter.setData(mModels, brandList.getTopBrand());
    }

    private static String letterOf(String name) {
        // Leading spaces are trimmed, so " apple" is listed under "A".
        String first = name == null ? "" : name.trim();
        first = first.isEmpty() ? "" : first.substring(0, 1).toUpperCase();
        // Only a single A-Z matches: a null or blank name, a digit or a non-Latin initial all give
        // "#".
        return first.matches("[A-Z]") ? first : "#";
    }

    @Override
    public void showError(FailInfo failInfo) {
        // A null failInfo shows nothing.
        if (failInfo != null) {
            Toast.makeText(getActivity(), failInfo.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public Context getContext() {
        // The host activity is the context for the loading dialog and the toast;
        // Fragment.getActivity is null while the fragment is detached.
        return getActivity();
    }
}
