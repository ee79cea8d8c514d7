/*
 * Shows a two-column grid of goods found by a search text or a tag, with three drop-down filter
 * panels above it for price order, category and brand. SearchGoodsPresenter does the loading and
 * calls back into the SearchGoodsView methods here: showGoodsList to replace the grid's contents,
 * appendGoodsList to add to them, plus loading and error hooks. Picking an entry in a panel marks
 * it checked in that panel's adapter, shows its name on the matching CheckBox and hands the filter
 * to the presenter. The filter bar stays unclickable until a non-empty result or a load-more
 * request arrives, and switchPopupWindow closes the other panels before it opens one.
 */
package com.elnetix.app.views.activity;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.elnetix.app.R;
import com.elnetix.app.datasource.errorhandle.ApiFailInfo;
import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.errorhandle.HostFailInfo;
import com.elnetix.app.model.goodslist.filters.BrandFilter;
import com.elnetix.app.model.goodslist.filters.CategoryFilter;
import com.elnetix.app.model.goodslist.filters.PriceOrderFilter;
import com.elnetix.app.model.search.SearchGoodsListWrapper;
import com.elnetix.app.mvp.presenters.SearchGoodsPresenter;
import com.elnetix.app.mvp.views.SearchGoodsView;
import com.elnetix.app.views.adapter.SearchGoodsAdapter;
import com.elnetix.app.views.adapter.SortDetailParamAdapter;
import com.elnetix.app.views.base.BaseActivity;
import com.elnetix.app.widgets.LoadingDialog;

import java.util.ArrayList;

public class SearchGoodsActivity extends BaseActivity implements SearchGoodsView
        , SwipeRefreshLayout.OnRefreshListener, OnMoreListener, PopupWindow.OnDismissListener {
    @InjectView(R.id.list)
    SuperRecyclerView mRecyclerView;
    @InjectView(R.id.titleView)
    TextView mTitle;

    private SearchGoodsPresenter mSearchGoodsPresenter;
    private SearchGoodsAdapter mAdapter;

    @InjectView(R.id.leftBtn)
    ImageView mLeftBtn;
    @InjectView(R.id.line)
    View mLine;
    @InjectView(R.id.spinner_not_middle)
    CheckBox mSpinnerNotMiddle;
    @InjectView(R.id.ll_not_middle)
    LinearLayout llNotMiddle;
    @InjectView(R.id.spinner_left)
    CheckBox mSpinnerLeft;
    @InjectView(R.id.ll_left)
    LinearLayout llLeft;
    @InjectView(R.id.spinner_right)
    CheckBox mSpinnerRight;
    @InjectView(R.id.ll_right)
    LinearLayout llRight;

    /**
     * One popup per filter: price order, category and brand. Each is built once in onCreate and
     * shown below mLine.
     */
    private PopupWindow popupNotMiddleWindow;
    private PopupWindow popupLeftWindow;
    private PopupWindow popupRightWindow;
    private ListView mParamListView;
    /**
     * Both grid-popup builders assign this field, so after onCreate it points at the category
     * grid; each grid's click listener reads its own adapter field, not this view.
     */
    private GridView mParamGridView;
    private SortDetailParamAdapter mPriceOrderParamAdapter;
    /**
     * Despite its name, this adapter is fed category options and read as CategoryFilter items in
     * the category popup.
     */
    private SortDetailParamAdapter mPriceRangeParamAdapter;
    private SortDetailParamAdapter mParamAdapter;
    private LoadingDialog mLoadingDialog;
    //品牌@id
    private ArrayList<Integer> brandList;
    private ArrayList<BrandFilter> brandFilterList;
    /**
     * True until the first non-empty result has filled the three filter adapters; after that the
     * options are never replaced, even on refresh.
     */
    private boolean flag = true;
    /**
     * Selectors for switchPopupWindow: 1 is price order, 2 is category, 3 is brand. Each one is
     * shared by a CheckBox and the row around it.
     */
    public static final int SPINNERNOTMIDDLE = 1;
    public static final int SPINNERLEFT = 2;
    public static final int SPINNERRIGHT = 3;

    public SearchGoodsActivity() {
        brandList = new ArrayList<Integer>();
        brandFilterList = new ArrayList<BrandFilter>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        // inject needs the layout set just above. The three popups are then built before any click
        // can reach switchPopupWindow, which returns early while any of them is null.
        ButterKnife.inject(this);
        initNotMiddlePopupWindow();
        initCenterPopupWindow();
        initRightPopupWindow();
        // The trimmed text is kept for the title. Below, a non-empty tag_id clears it so the
        // presenter searches by tag alone: text "shoes" with tag "7" sends "" and "7", while no
        // tag sends "shoes" and "".
        String searchText = getIntent().getStringExtra("searchText").trim();
        String tag_id = getIntent().getStringExtra("tag_id");
        mTitle.setText(searchText);

        if (TextUtils.isEmpty(tag_id)) {
            tag_id = "";
        } else {
            searchText = "";
        }
        mLeftBtn.setVisibility(View.VISIBLE);
        mSearchGoodsPresenter = new SearchGoodsPresenter(searchText, 1, tag_id, this);
        mAdapter = new SearchGoodsAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        // Two goods per row.
        GridLayoutManager manager = new GridLayoutManager(this,2);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setOnMoreListener(this);
        mRecyclerView.setRefreshListener(this);

        // The filter controls start disabled because their adapters are empty until the first
        // result arrives; showGoodsList or onMoreAsked turns them on.
        llNotMiddle.setClickable(false);
        llLeft.setClickable(false);
        llRight.setClickable(false);
        mSpinnerNotMiddle.setClickable(false);
        mSpinnerLeft.setClickable(false);
        mSpinnerRight.setClickable(false);
    }

    @OnClick(R.id.spinner_not_middle)
    public void onSpinnerNotMiddleClick() {
        switchPopupWindow(SPINNERNOTMIDDLE);
    }

    @OnClick(R.id.spinner_left)
    public void onSpinnerLeftClick() {
        switchPopupWindow(SPINNERLEFT);
    }

    @OnClick(R.id.spinner_right)
    public void onSpinnerRightClick() {
        switchPopupWindow(SPINNERRIGHT);
    }

    @OnClick(R.id.ll_not_middle)
    public void onllnotMiddleClick() { switchPopupWindow(SPINNERNOTMIDDLE); }

    @OnClick(R.id.ll_left)
    public void onllLeftClick() {
        switchPopupWindow(SPINNERLEFT);
    }

    @OnClick(R.id.ll_right)
    public void onllRightClick() { switchPopupWindow(SPINNERRIGHT); }

    private void initNotMiddlePopupWindow() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.popup_window_sort_detail_left, null);
        mParamGridView = (GridView) view.findViewById(R.id.gridview);
        // Touching the area with id views closes this popup and unchecks its CheckBox. Returning
        // true consumes every touch there, whether or not the popup is showing.
        view.findViewById(R.id.views).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popupNotMiddleWindow.isShowing()) {
                    popupNotMiddleWindow.dismiss();
                    mSpinnerNotMiddle.setChecked(false);
                }
                return true;
            }
        });
        mParamGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Index of the last chosen entry. It starts at 0, so the first option is treated as
            // the current choice before any tap, and each popup's listener keeps its own copy.
            public int currentLeftPosition = 0;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The check mark moves from the previous choice to the new one; tapping the same
                // entry unchecks it and then checks it again.
                PriceOrderFilter priceOrderFilter = (PriceOrderFilter)mPriceOrderParamAdapter.getItem(currentLeftPosition);
                priceOrderFilter.setChecked(false);

                priceOrderFilter = (PriceOrderFilter)mPriceOrderParamAdapter.getItem(position);
                priceOrderFilter.setChecked(true);
                mPriceOrderParamAdapter.notifyDataSetChanged();

                currentLeftPosition = position;
                mSpinnerNotMiddle.setText(priceOrderFilter.getName());
                // Dismissal triggers onDismiss, which unchecks all three CheckBoxes.
                popupNotMiddleWindow.dismiss();
                //更新商品列表
                mSearchGoodsPresenter.setPriceOrderFilter(priceOrderFilter);
            }
        });
        // The adapter is created after the listener is registered. That works because the listener
        // reads mPriceOrderParamAdapter only when an item is tapped.
        mPriceOrderParamAdapter = new SortDetailParamAdapter(getContext());
        mParamGridView.setAdapter(mPriceOrderParamAdapter);
        // Full width and content height. Being focusable and outside-touchable with a background
        // set lets a touch outside or the back key close it, and every close reaches onDismiss.
        popupNotMiddleWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupNotMiddleWindow.setFocusable(true);
        popupNotMiddleWindow.setOutsideTouchable(true);
        popupNotMiddleWindow.setOnDismissListener(this);
        popupNotMiddleWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * Same structure as the price-order popup and the same inflated layout, but it drives
     * mSpinnerLeft and popupLeftWindow and sends the chosen CategoryFilter through
     * setOrderRangeFilter.
     */
    private void initCenterPopupWindow() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.popup_window_sort_detail_left, null);
        mParamGridView = (GridView) view.findViewById(R.id.gridview);
        view.findViewById(R.id.views).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popupLeftWindow.isShowing()) {
                    popupLeftWindow.dismiss();
                    mSpinnerLeft.setChecked(false);
                }
                return true;
            }
        });
        mParamGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public int currentLeftPosition = 0;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                CategoryFilter categoryFilter = (CategoryFilter)mPriceRangeParamAdapter.getItem(currentLeftPosition);
                categoryFilter.setChecked(false);

                categoryFilter = (CategoryFilter)mPriceRangeParamAdapter.getItem(position);
                categoryFilter.setChecked(true);
                mPriceRangeParamAdapter.notifyDataSetChanged();

                currentLeftPosition = position;
                mSpinnerLeft.setText(categoryFilter.getName());
                popupLeftWindow.dismiss();
                mSearchGoodsPresenter.setOrderRangeFilter(categoryFilter);
            }
        });
        mPriceRangeParamAdapter = new SortDetailParamAdapter(getContext());
        mParamGridView.setAdapter(mPriceRangeParamAdapter);
        popupLeftWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupLeftWindow.setFocusable(true);
        popupLeftWindow.setOutsideTouchable(true);
        popupLeftWindow.setOnDismissListener(this);
        popupLeftWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * 品牌
     */
    private void initRightPopupWindow() {
        // The brand popup inflates a list layout, and its area that dismisses on touch has id view
        // rather than views.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.popup_window_search_detail_right, null);
        mParamListView = (ListView) view.findViewById(R.id.recyclerview);
        view.findViewById(R.id.view).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popupRightWindow.isShowing()) {
                    popupRightWindow.dismiss();
                    mSpinnerRight.setChecked(false);
                }
                return true;
            }
        });

        mParamListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public int currentRightPosition = 0;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Same step as the grid popups, moving the check from the previous BrandFilter in
                // mParamAdapter to the tapped one.
                BrandFilter brandFilter = (BrandFilter) mParamAdapter.getItem(currentRightPosition);
                brandFilter.setChecked(false);

                brandFilter = (BrandFilter) mParamAdapter.getItem(position);
                brandFilter.setChecked(true);

                currentRightPosition = position;
                mSpinnerRight.setText(brandFilter.getName());
                popupRightWindow.dismiss();
                mSearchGoodsPresenter.setBrandFilter(brandFilter);
            }
        });
        mParamAdapter = new SortDetailParamAdapter(getContext());
        mParamListView.setAdapter(mParamAdapter);
        popupRightWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupRightWindow.setFocusable(true);
        popupRightWindow.setOutsideTouchable(true);//设置外部点击关闭
        popupRightWindow.setOnDismissListener(this);
        popupRightWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * Returns early if any popup is missing. For the chosen selector it closes whichever of the
     * other two is showing, unchecks their CheckBoxes, then drops the chosen popup below mLine. An
     * unknown selector does nothing.
     */
    private void switchPopupWindow(int which) {
        if (popupNotMiddleWindow == null || popupRightWindow == null || popupLeftWindow == null)
            return;

        switch (which) {
            case SPINNERNOTMIDDLE:
                if (popupLeftWindow.isShowing()) {
                    popupLeftWindow.dismiss();
                    mSpinnerLeft.setChecked(false);
                }
                if (popupRightWindow.isShowing()) {
                    popupRightWindow.dismiss();
                    mSpinnerRight.setChecked(false);

                }
                popupNotMiddleWindow.showAsDropDown(mLine);
                break;
            case SPINNERLEFT:
                if (popupNotMiddleWindow.isShowing()) {
                    popupNotMiddleWindow.dismiss();
                    mSpinnerNotMiddle.setChecked(false);
                }
                if (popupRightWindow.isShowing()) {
                    popupRightWindow.dismiss();
                    mSpinnerRight.setChecked(false);
                }
                popupLeftWindow.showAsDropDown(mLine);
                break;
            case SPINNERRIGHT:
                if (popupNotMiddleWindow.isShowing()) {
                    popupNotMiddleWindow.dismiss();
                    mSpinnerNotMiddle.setChecked(false);
                }
                if (popupLeftWindow.isShowing()) {
                    popupLeftWindow.dismiss();
                    mSpinnerLeft.setChecked(false);
                }
                popupRightWindow.showAsDropDown(mLine);
                break;
        }
    }

    @OnClick(R.id.leftBtn)
    public void OnLeftBtnClick() {
        this.finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The view is attached before the presenter's onStart runs, so the presenter has this view
        // when it starts.
        mSearchGoodsPresenter.attachView(this);
        mSearchGoodsPresenter.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mSearchGoodsPresenter.onStop();
    }

    @Override
    public void showRefreshing() {

    }

    @Override
    public void hideRefreshing() {

    }

    @Override
    public void showLoadingMore() {

    }

    @Override
    public void hideLoadingMore() {

    }

    /**
     * Creates a new dialog on every call, replacing the reference to any earlier one.
     */
    @Override
    public void showFirstLoading() {
        //加载框对话框
        mLoadingDialog = new LoadingDialog(this, R.style.DialogStyle);
        mLoadingDialog.show();
    }

    @Override
    public void hideFirstLoading() {
        // Expects showFirstLoading to have run first, since mLoadingDialog is assigned only there;
        // if it is still null this throws a NullPointerException.
        if (mLoadingDialog.isShowing())
            mLoadingDialog.dismiss();
    }

    @Override
    public void showError(FailInfo failInfo) {
        // A HostFailInfo shows a fixed "request failed" toast, and an ApiFailInfo shows its own
        // msg. A null failInfo or any other FailInfo type shows nothing.
        if (failInfo != null) {
            if (failInfo instanceof HostFailInfo) {
                Toast.makeText(this, "请求失败!", Toast.LENGTH_SHORT).show();
            } else if (failInfo instanceof ApiFailInfo) {
                Toast.makeText(this, failInfo.msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        llLeft.setClickable(true);
        llRight.setClickable(true);
        llNotMiddle.setClickable(true);
        mSpinnerLeft.setClickable(true);
        mSpinnerRight.setClickable(true);
        mSpinnerNotMiddle.setClickable(true);
        if (mSearchGoodsPresenter.hasMore())
            mSearchGoodsPresenter.loadMore();
        else
            mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        mSearchGoodsPresenter.refresh();
    }

    /**
     * Only a non-empty result fills the grid. An empty or null list clears the grid and
     * toasts "no matching goods". Filter options are set once, guarded by flag.
     */
    @Override
    public void showGoodsList(SearchGoodsListWrapper goodsList) {
        // goodsList itself must be non-null; only its details list may be null or empty.
        if (goodsList.getmSearchGoodsDetails() != null && goodsList.getmSearchGoodsDetails().size() != 0) {
            mAdapter.setData(goodsList.getmSearchGoodsDetails());
            // The first non-empty result supplies the brand, price-order and category options, and
            // later results keep them. For example, filtering down to one brand does not shrink
            // the brand list.
            if (flag) {
                mParamAdapter.setData(goodsList.getmBrandFilter());
                mPriceOrderParamAdapter.setData(goodsList.getmPriceOrderFilter());
                mPriceRangeParamAdapter.setData(goodsList.getmCategoryFilter());
                flag = false;
            }
            llLeft.setClickable(true);
            llRight.setClickable(true);
            llNotMiddle.setClickable(true);
            mSpinnerLeft.setClickable(true);
            mSpinnerRight.setClickable(true);
            mSpinnerNotMiddle.setClickable(true);
        } else {
            // An empty result leaves the filter bar's clickable state as it was.
            mAdapter.setData(new ArrayList());
            Toast.makeText(this, "未找到相关商品", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void appendGoodsList(SearchGoodsListWrapper goodsList) {
        // Adds the next page after the current items; the details list goes to the adapter without
        // a null or empty check.
        mAdapter.addData(goodsList.getmSearchGoodsDetails());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDismiss() {
        mSpinnerLeft.setChecked(false);
        mSpinnerRight.setChecked(false);
        mSpinnerNotMiddle.setChecked(false);
    }
}
