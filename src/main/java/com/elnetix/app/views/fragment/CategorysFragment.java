/*
 * Shows a category browser made of a vertical category list, a three-column subcategory grid and
 * four quick-entry images. onCreateView binds the views, creates an AllCategoriesPresenter,
 * attaches this fragment as its AllCategoriesView and asks it to load. The presenter then reports
 * back through showLoading, hideLoading, showCategoires, showQuickEntries and showError. A tapped
 * entry image reaches quickEnterClickListener, which turns the entry's icon type into an Intent.
 * An error report sets flag, so the next lazyLoad retries the load once.
 */
package com.elnetix.app.views.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.model.category.Category;
import com.elnetix.app.model.category.CategoryQuickEntry;
import com.elnetix.app.mvp.presenters.AllCategoriesPresenter;
import com.elnetix.app.mvp.views.AllCategoriesView;
import com.elnetix.app.views.activity.BrandDetailActivity;
import com.elnetix.app.views.activity.CateGoodsAcitivity;
import com.elnetix.app.views.activity.CollectionBannerDetailActivity;
import com.elnetix.app.views.activity.DailyTipMoreActivity;
import com.elnetix.app.views.activity.DiscountPrefectureActivity;
import com.elnetix.app.views.activity.HfiveBannerDetailActivity;
import com.elnetix.app.views.activity.LoginActivity;
import com.elnetix.app.views.activity.NormalBannerActivity;
import com.elnetix.app.views.activity.PrefectureActivity;
import com.elnetix.app.views.activity.ShareCouponActivity;
import com.elnetix.app.views.activity.SingleBannerDetailActivity;
import com.elnetix.app.views.activity.SpecialPerformanceDetailActivity;
import com.elnetix.app.views.activity.SubjectDetailActivity;
import com.elnetix.app.views.activity.SubjectWithTypeActivity;
import com.elnetix.app.views.adapter.CategorysGridAdapter;
import com.elnetix.app.views.adapter.CategorysListAdapter;
import com.elnetix.app.widgets.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves both as the presenter's view and as the single click listener for all four entry images,
 * which it tells apart by view id.
 */
public class CategorysFragment extends BaseViewPagerFragment implements AllCategoriesView, View.OnClickListener {

    @InjectView(R.id.category_entry1) SimpleDraweeView categoryEntry1;
    @InjectView(R.id.category_entry2) SimpleDraweeView categoryEntry2;
    @InjectView(R.id.category_entry3) SimpleDraweeView categoryEntry3;
    @InjectView(R.id.category_entry4) SimpleDraweeView categoryEntry4;

    private CategorysListAdapter listAdapter;
    @InjectView(R.id.list_recyclerview) RecyclerView mList;

    @InjectView(R.id.grid_recyclerview) RecyclerView mGrid;

    private AllCategoriesPresenter presenter;

    /**
     * Holds the latest quick entries. It starts empty, which is how onClick detects that none have
     * arrived yet.
     */
    private List<CategoryQuickEntry> mCategoryQuickEntries = new ArrayList<>();

    /**
     * A new dialog is created on every showLoading call, and hideLoading acts on the one created
     * last.
     */
    private LoadingDialog mLoadingDialog;


    /**
     * True while a retry is pending. showError sets it and lazyLoad clears it after reloading.
     */
    private boolean flag;


    @Nullable @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                                Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_categorys, null);
        ButterKnife.inject(this, view);

        mGrid.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list adapter is handed the grid view as well as the activity.
        listAdapter = new CategorysListAdapter(getActivity(), mGrid);
        mList.setAdapter(listAdapter);

        // The view is attached before onStart and load are called, so the presenter has a target
        // for its callbacks. presenter.onStop in onDestroyView pairs with the onStart here.
        presenter = new AllCategoriesPresenter();
        presenter.attachView(this);
        presenter.onStart();
        presenter.load();
        // Listeners are set after the load is requested. Until entries arrive, onClick returns
        // early.
        categoryEntry1.setOnClickListener(this);
        categoryEntry2.setOnClickListener(this);
        categoryEntry3.setOnClickListener(this);
        categoryEntry4.setOnClickListener(this);
        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void showLoading() {
        mLoadingDialog = new LoadingDialog(getContext(), R.style.DialogStyle);
        mLoadingDialog.show();
    }


    @Override
    public void hideLoading() {
        // Requires showLoading to have run first, since mLoadingDialog stays null until then. The
        // dialog is dismissed only if it is still showing.
        if (mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }


    @Override public void showCategoires(List<Category> categories) {
        // A null or empty result leaves both the list and the grid as they were.
        if (categories != null && categories.size() > 0) {
            listAdapter.setData(categories);
            // The grid starts with the subcategories of category 0, and its adapter gets the name
            // of the first subcategory. For categories [A(sub A1, A2), B], the grid shows A1 and
            // A2 and the adapter gets A1's name. Category 0 therefore needs at least one
            // subcategory.
            List<Category> item = categories.get(0).getSubCategory();
            CategorysGridAdapter gridAdapter = new CategorysGridAdapter(getActivity(), item.get(0).getCategoryName());
            gridAdapter.setData(item);
            // Each call installs a new grid adapter in place of the previous one.
            mGrid.setAdapter(gridAdapter);
        }

    }


    @Override
    public void showQuickEntries(List<CategoryQuickEntry> categoryQuickEntries) {
        // Earlier entries are replaced. The images and clicks always use positions 0 to 3, so at least
        // four entries are required.
        mCategoryQuickEntries.clear();
        mCategoryQuickEntries.addAll(categoryQuickEntries);
        categoryEntry1.setImageURI(Uri.parse(mCategoryQuickEntries.get(0).getIconImg()));
        categoryEntry2.setImageURI(Uri.parse(mCategoryQuickEntries.get(1).getIconImg()));
        categoryEntry3.setImageURI(Uri.parse(mCategoryQuickEntries.get(2).getIconImg()));
        categoryEntry4.setImageURI(Uri.parse(mCategoryQuickEntries.get(3).getIconImg()));
    }


    @Override
    public void showError(FailInfo failInfo) {
        // A null failure is ignored completely: no toast and no retry flag.
        if (failInfo != null) {
            // Marks the load for one retry on the next lazyLoad.
            flag = true;
            Toast.makeText(getActivity(), failInfo.msg, Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is stopped after super and before the bound fields are nulled. This pairs
        // with presenter.onStart in onCreateView.
        presenter.onStop();
        ButterKnife.reset(this);
    }


    @Override
    public Context getContext() {
        return getActivity();
    }


    /**
     * Starts one screen chosen by the entry's icon type, parsed as an integer. For example, "6"
     * opens BrandDetailActivity with the entry id under "id". "12" opens ShareCouponActivity when
     * a user is logged in, otherwise LoginActivity, with no extras. Types outside 1 to 19 start
     * nothing, and a non-numeric type makes parseInt throw NumberFormatException. The method is
     * static and uses only the entry and the context passed in.
     */
    public static void quickEnterClickListener(final CategoryQuickEntry mHotPartition,
                                               Context context){
        Intent intent = new Intent();
        // Every branch except 12 passes the entry's fr value under quicklyEnterfr.
        switch (Integer.parseInt(mHotPartition.getIconType())) {
            case 1:
                intent.setClass(context, SubjectWithTypeActivity.class);
                intent.putExtra("categoryId", mHotPartition.getId());
                intent.putExtra("title", mHotPartition.getTitle());
                intent.putExtra("quicklyEnterfr", mHotPartition.getFr());
                context.startActivity(intent);
                break;
            case 2:
                intent.setClass(context, CateGoodsAcitivity.class);
                // Types 2, 10, 11 and 19 all open CateGoodsAcitivity with the same extras, except
                // that icon_type repeats the case number as a string.
                intent.putExtra("icon_type", "2");
                intent.putExtra("type", mHotPartition.getId());
                intent.putExtra("title", mHotPartition.getTitle());
                intent.putExtra("quicklyEnterfr", mHotPartition.getFr());
                context.startActivity(intent);
                break;
            case 3:
                // Type 3 passes the entry's URL and title, and also its icon image under
                // shareImage.
                intent.setClass(context, HfiveBannerDetailActivity.class);
                intent.putExtra("linkUrl", mHotPartition.getUrl());
                intent.putExtra("titleName", mHotPartition.getTitle());
                intent.putExtra("shareImage", mHotPartition.getIconImg());
                intent.putExtra("quicklyEnterfr", mHotPartition.getFr());
                context.startActivity(intent);
                break;
            case 4:
                // Types 4 and 5 build identical intents.
                intent.setClass(context, SpecialPerformanceDetailActivity.class);
                intent.putExtra("title", mHotPartition.getTitle());
                intent.putExtra("AdvId", mHotPartition.getId());
                intent.putExtra("quicklyEnterfr", mHotPartition.getFr());
                context.startActivity(intent);
                break;
            case 5:
                intent.setClass(context, SpecialPerformanceDetailActivity.class);
                intent.putExtra("title", mHotPartition.getTitle());
                intent.putExtra("AdvId", mHotPartition.getId());
                intent.putExtra("quicklyEnterfr", mHotPartition.getFr());
                context.startActivity(intent);
                break;
            case 6:
                intent.setClass(context, BrandDetailActivity.class);
                intent.putExtra("id", mHotPartition.getId());
                intent.putExtra("quicklyEnterfr", mHotPartition.getFr());
                context.startActivity(intent);
                break;
            case 7:
                intent.setClass(context, DailyTipMoreActivity.class);
                intent.putExtra("quicklyEnterfr", mHotPartition.getFr());
                context.startActivity(intent);
                break;
            case 8:
                intent.setClass(context, DiscountPrefectureActivity.class);
                intent.putExtra("quicklyEnterfr", mHotPartition.getFr());
                context.startActivity(intent);
                break;
            case 9:
                intent.setClass(context, PrefectureActivity.class);
                // Type 9 sends a fixed type of "1" instead of the entry id.
                intent.putExtra("type", "1");
                intent.putExtra("quicklyEnterfr", mHotPartition.getFr());
                context.startActivity(intent);
                break;
            case 10:
                intent.setClass(context, CateGoodsAcitivity.class);
                intent.putExtra("icon_type", "10");
                intent.putExtra("type", mHotPartition.getId());
                intent.putExtra("title", mHotPartition.getTitle());
                intent.putExtra("quicklyEnterfr", mHotPartition.getFr());
                context.startActivity(intent);
                break;
            case 11:
                intent.setClass(context, CateGoodsAcitivity.class);
                intent.putExtra("icon_type", "11");
                intent.putExtra("type", mHotPartition.getId());
                intent.putExtra("title", mHotPartition.getTitle());
                intent.putExtra("quicklyEnterfr", mHotPartition.getFr());
                context.startActivity(intent);
                break;
            case 12:
                // The login state is read at tap time, so the target screen follows the current
                // session.
                if (UserManager.getInstance().isLogin()) {
                    intent.setClass(context, ShareCouponActivity.class);
                } else {
                    intent.setClass(context, LoginActivity.class);
                }
                context.startActivity(intent);
                break;
            case 13:

                intent.setClass(context, SubjectDetailActivity.class);
                intent.putExtra("mId", mHotPartition.getId());
                intent.putExtra("quicklyEnterfr", mHotPartition.getFr());
                context.startActivity(intent);
                break;
            case 14:
                // Types 14, 15 and 16 build identical intents. Types 17 and 18 send the same
                // extras to other screens.
                intent.setClass(context, NormalBannerActivity.class);
                intent.putExtra("coverId", mHotPartition.getId());
                intent.putExtra("titleName", mHotPartition.getTitle());
                intent.putExtra("quicklyEnterfr", mHotPartition.getFr());
                context.startActivity(intent);
                break;
            case 15:
                intent.setClass(context, NormalBannerActivity.class);
                intent.putExtra("coverId", mHotPartition.getId());
                intent.putExtra("titleName", mHotPartition.getTitle());
                intent.putExtra("quicklyEnterfr", mHotPartition.getFr());
                context.startActivity(intent);
                break;
            case 16:
                intent.setClass(context, NormalBannerActivity.class);
                intent.putExtra("coverId", mHotPartition.getId());
                intent.putExtra("titleName", mHotPartition.getTitle());
                intent.putExtra("quicklyEnterfr", mHotPartition.getFr());
                context.startActivity(intent);
                break;
            case 17:
                intent.setClass(context, SingleBannerDetailActivity.class);
                intent.putExtra("coverId", mHotPartition.getId());
                intent.putExtra("titleName", mHotPartition.getTitle());
                intent.putExtra("quicklyEnterfr", mHotPartition.getFr());
                context.startActivity(intent);
                break;
            case 18:
                intent.setClass(context, CollectionBannerDetailActivity.class);
                intent.putExtra("coverId", mHotPartition.getId());
                intent.putExtra("titleName", mHotPartition.getTitle());
                intent.putExtra("quicklyEnterfr", mHotPartition.getFr());
                context.startActivity(intent);
                break;
            case 19:
                intent.setClass(context, CateGoodsAcitivity.class);
                intent.putExtra("icon_type", "19");
                intent.putExtra("type", mHotPartition.getId());
                intent.putExtra("title", mHotPartition.getTitle());
                intent.putExtra("quicklyEnterfr", mHotPartition.getFr());
                context.startActivity(intent);
                break;
            default:
                break;
        }

    }


    /**
     * Each image maps to the same list position it was filled from. A click before the entries
     * have arrived does nothing.
     */
    @Override public void onClick(View v) {
        if (mCategoryQuickEntries.isEmpty()) {
            return;
        }
        // Each id selects the entry at the position its image was filled from, for example
        // category_entry3 selects position 2.
        switch (v.getId()) {
            case R.id.category_entry1:
                quickEnterClickListener(mCategoryQuickEntries.get(0), getContext());


                break;
            case R.id.category_entry2:
                quickEnterClickListener(mCategoryQuickEntries.get(1), getContext());


                break;
            case R.id.category_entry3:
                quickEnterClickListener(mCategoryQuickEntries.get(2), getContext());


                break;
            case R.id.category_entry4:
                quickEnterClickListener(mCategoryQuickEntries.get(3), getContext());

                break;
            default:
                break;
        }

    }




    @Override
    protected void lazyLoad() {
        // Reloads only when an error was reported since the last retry, then clears the flag. With
        // flag false the call does nothing, so a successful load is not repeated.
        if(flag){
            presenter.load();
            flag = false;
        }
    }


}
