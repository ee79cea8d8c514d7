/*
 * Shows a two-column, paged list of goods for the category passed in the "arg" argument, and lets
 * the user narrow it through three filter controls above the list. A CategoryGoodsListPresenter
 * loads the data and calls back into this view. The first full result fills the goods adapter and
 * both popup adapters: price orderings for the left grid and brands for the right list. It also
 * keeps the price-range pair for the middle control. The left grid and the middle toggle exclude
 * each other, because choosing one clears the other's filter on the presenter. Brand choices build
 * up in two parallel lists and reach the presenter only when the right popup's confirm button is
 * pressed.
 */
package com.elnetix.app.views.fragment;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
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
import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.model.goods.GoodsBrief;
import com.elnetix.app.model.goodslist.filters.BrandFilter;
import com.elnetix.app.model.goodslist.filters.Filter;
import com.elnetix.app.model.goodslist.filters.PriceOrderFilter;
import com.elnetix.app.model.goodslist.filters.PriceRangeFilter;
import com.elnetix.app.mvp.presenters.CategoryGoodsListPresenter;
import com.elnetix.app.mvp.views.CategoryGoodsListView;
import com.elnetix.app.views.adapter.PrefectureAdapter;
import com.elnetix.app.views.adapter.SortDetailParamAdapter;

import java.util.ArrayList;
import java.util.List;

public class SortDetailFragment extends BaseViewPagerFragment implements CategoryGoodsListView,
        SwipeRefreshLayout.OnRefreshListener, OnMoreListener, PopupWindow.OnDismissListener {

    @InjectView(R.id.list)
    SuperRecyclerView mRecyclerView;
    @InjectView(R.id.spinner_layout)
    LinearLayout mSpinnerLayout;
    @InjectView(R.id.line)
    View mLine;
    
    @InjectView(R.id.spinner_left)
    CheckBox mSpinnerLeft;
    @InjectView(R.id.ll_left)
    LinearLayout llLeft;
    
    @InjectView(R.id.ll_middle)
    LinearLayout llMiddle;
    @InjectView(R.id.middle_price)
    TextView middlePrice;
    
    @InjectView(R.id.spinner_right)
    CheckBox mSpinnerRight;
    @InjectView(R.id.ll_right)
    LinearLayout llRight;
    
    @InjectView(R.id.price_up)
    ImageView priceUp;
    @InjectView(R.id.price_down)
    ImageView priceDown;

    /**
     * Both popups are built once in onCreateView; switchPopupWindow does nothing unless both
     * exist.
     */
    private PopupWindow popupLeftWindow;
    private PopupWindow popupRightWindow;
    private GridView mParamGridView;
    private ListView mParamListView;
    /**
     * mParamAdapter holds the brand filters for the right popup, where position 0 is the "all"
     * entry, checked whenever no other brand is. mPriceOrderParamAdapter holds the price orderings
     * for the left grid.
     */
    private SortDetailParamAdapter mParamAdapter;
    private SortDetailParamAdapter mPriceOrderParamAdapter;
    
    private PrefectureAdapter mAdapter;
    private CategoryGoodsListPresenter mPresenter;

    /**
     * brandList and brandFilterList are kept in step: index i in both refers to the same selected
     * brand, once as its adapter position and once as its filter object. Changing one without the
     * other would break the unchecking done by entry 0 and by the reset button.
     */
    private ArrayList<Integer> brandList = new ArrayList<>();
    private ArrayList<BrandFilter> brandFilterList = new ArrayList<>();

    /**
     * Records the last control tapped (1 left, 2 middle, 3 right); only 2 triggers the
     * price-direction toggle.
     */
    private int currentType;
    /**
     * One-shot flag for a brand tap: cleared when the tapped brand is already selected so that it
     * is removed instead of added, then set back to true.
     */
    private boolean add = true;
    /**
     * Chooses which price-range entry the next middle tap applies; positive picks index 1,
     * negative picks index 0, and each tap flips the sign.
     */
    private int upOrdown = 1;
    /**
     * Price-range filters from the last full result; while null, the middle control changes no
     * filter.
     */
    private List<? extends Filter> priceRangeFilter;
    public static final int SPINNERLEFT = 1;//左侧列表
    public static final int SPINNERMIDDLE = 2;//中间列表
    public static final int SPINNERRIGHT = 3;//右侧列表

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sort_detail, null);
        // Injection must come before the list setup below, which uses the bound fields.
        ButterKnife.inject(this, view);

        initLeftPopupWindow();
        initRightPopupWindow();

        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setOnMoreListener(this);
        mRecyclerView.setRefreshListener(this);
        mAdapter = new PrefectureAdapter(getActivity());
        mRecyclerView.setAdapter(mAdapter);

        // getArguments() must be non-null here; lazyLoad reuses this presenter instead of creating
        // a second one.
        mPresenter = new CategoryGoodsListPresenter(getArguments().getString("arg"),"","");
        mPresenter.attachView(this);
        // The filter controls start unclickable, so no popup opens before goods and filters have
        // been delivered.
        llLeft.setClickable(false);
        llMiddle.setClickable(false);
        llRight.setClickable(false);
        mSpinnerLeft.setClickable(false);
        mSpinnerRight.setClickable(false);
        return view;
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * 侧片控件点击时调用 根据侧片标记 打开或关闭侧片
     */
    @OnClick(R.id.spinner_left)
    public void onSpinnerNotMiddleClick() {
        switchPopupWindow(SPINNERLEFT);
    }
    /**
     * 侧片控件点击时调用 根据侧片标记 打开或关闭侧片
     */
    @OnClick(R.id.ll_left)
    public void onllnotMiddleClick() {
        switchPopupWindow(SPINNERLEFT);
    }
    /**
     * 侧片控件点击时调用 根据侧片标记 打开或关闭侧片
     */
    @OnClick(R.id.ll_middle)
    public void onllLeftClick() {
        // The middle row has no popup; switchPopupWindow closes any open one and flips the price
        // direction.
        switchPopupWindow(SPINNERMIDDLE);
    }
    /**
     * 侧片控件点击时调用 根据侧片标记 打开或关闭侧片
     */
    @OnClick(R.id.spinner_right)
    public void onSpinnerRightClick() {
        switchPopupWindow(SPINNERRIGHT);
    }
    /**
     * 侧片控件点击时调用 根据侧片标记 打开或关闭侧片
     */
    @OnClick(R.id.ll_right)
    public void onllRightClick() {
        switchPopupWindow(SPINNERRIGHT);
    }

    /**
     * 初始化左侧弹出侧片
     */
    private void initLeftPopupWindow() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.popup_window_sort_detail_left, null);
        mParamGridView = (GridView) view.findViewById(R.id.gridview);
        // The R.id.views area acts as a dismiss surface: a touch on it closes the popup and
        // unchecks the left checkbox, and the touch is always consumed.
        View v = view.findViewById(R.id.views);
        v.setOnTouchListener(new View.OnTouchListener() {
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
            // Remembers the last picked grid item so that a new pick unchecks only that one; it
            // starts at 0, the entry checked when data first arrives.
            public int currentLeftPosition = 0;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ((PriceOrderFilter) mPriceOrderParamAdapter.getItem(currentLeftPosition)).setChecked(false);
                // The previous pick is unchecked before the new one is checked, so tapping the
                // current item leaves it checked.
                PriceOrderFilter item = (PriceOrderFilter) mPriceOrderParamAdapter.getItem(position);
                item.setChecked(true);
                mPriceOrderParamAdapter.notifyDataSetChanged();
                currentLeftPosition = position;

                popupLeftWindow.dismiss();

                // Picking an ordering replaces the range filter with an empty PriceRangeFilter and
                // dims both arrows, so the middle direction no longer applies. The left label then
                // shows the chosen name in the highlight colour.
                mPresenter.setOrderRangeFilter(new PriceRangeFilter());
                mPresenter.setPriceOrderFilter(item);
                mSpinnerLeft.setText(item.getName());
                priceUp.setImageResource(R.drawable.triangle_up_no);
                priceDown.setImageResource(R.drawable.triangle_down_no);
                middlePrice.setTextColor(getResources().getColor(R.color.text_color_666666));
                mSpinnerLeft.setTextColor(getResources().getColor(R.color.text_color_000033));
            }
        });
        mPriceOrderParamAdapter = new SortDetailParamAdapter(getContext());
        mParamGridView.setAdapter(mPriceOrderParamAdapter);
        // Full width, with height fitted to the content. The background drawable is set because
        // PopupWindow on older platform versions dismisses on an outside touch only when it has
        // one. Dismissal calls onDismiss on this fragment.
        popupLeftWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupLeftWindow.setFocusable(true);
        popupLeftWindow.setOutsideTouchable(true);
        popupLeftWindow.setOnDismissListener(this);
        popupLeftWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * 初始化右侧弹出侧片
     */
    private void initRightPopupWindow() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.popup_window_sort_detail_right, null);
        mParamListView = (ListView) view.findViewById(R.id.recyclerview);
        // As in the left popup, touches on R.id.view close the window and uncheck the right
        // checkbox.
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
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BrandFilter item = (BrandFilter) mParamAdapter.getItem(position);
                // Entry 0 clears the selection: every selected brand is unchecked by its stored
                // adapter position, both lists are emptied and entry 0 is checked. Example: with
                // brands at positions 2 and 5 selected, brandList is [2, 5]; a tap on 0 unchecks
                // items 2 and 5 and leaves both lists empty.
                if (position == 0) {
                    if (brandFilterList.size() > 0) {
                        brandFilterList.clear();
                    }
                    for (int i = 0; i < brandList.size(); i++) {
                        ((BrandFilter) mParamAdapter.getItem(brandList.get(i))).setChecked(false);
                    }
                    brandList.clear();
                    ((BrandFilter) mParamAdapter.getItem(0)).setChecked(true);

                } else {
                    // Any other position toggles by id: a brand already in brandFilterList is
                    // unchecked and removed from both lists at the same index; otherwise it is
                    // checked and appended with its position. Example: with brand A at 2 as the
                    // only selection, tapping A again empties both lists, which rechecks entry 0.
                    for (int i = 0; i < brandFilterList.size(); i++) {
                        if (brandFilterList.get(i).getId().equals(item.getId())) {
                            item.setChecked(false);
                            brandFilterList.remove(i);
                            brandList.remove(i);
                            add = false;
                        }
                    }
                    if (add) {
                        item.setChecked(true);
                        brandFilterList.add(item);
                        brandList.add(position);
                    } else {
                        add = true;
                    }
                    // Entry 0 is checked exactly when no other brand is selected.
                    if (brandFilterList.size() == 0) {
                        ((BrandFilter) mParamAdapter.getItem(0)).setChecked(true);
                    } else {
                        ((BrandFilter) mParamAdapter.getItem(0)).setChecked(false);
                    }
                }
                mParamAdapter.notifyDataSetChanged();
                // The right label is highlighted while at least one brand is selected, although
                // the presenter is not told until confirm.
                if (brandFilterList.size() > 0) {
                    mSpinnerRight.setTextColor(getResources().getColor(R.color.text_color_000033));
                }else {
                    mSpinnerRight.setTextColor(getResources().getColor(R.color.text_color_666666));
                }

            }
        });
        // Reset does what a tap on entry 0 does and also dims the label, but leaves the popup
        // open.
        view.findViewById(R.id.reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (Integer b : brandList) {
                    ((BrandFilter) mParamAdapter.getItem(b)).setChecked(false);
                }
                brandFilterList.clear();
                brandList.clear();
                ((BrandFilter) mParamAdapter.getItem(0)).setChecked(true);
                mSpinnerRight.setTextColor(getResources().getColor(R.color.text_color_666666));
                mParamAdapter.notifyDataSetChanged();
            }
        });
        // Confirm closes the popup and passes the current brand list, which may be empty, to the
        // presenter.
        view.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupRightWindow.dismiss();
                mPresenter.setBrandFilter(brandFilterList);
            }
        });

        mParamAdapter = new SortDetailParamAdapter(getContext());
        mParamListView.setAdapter(mParamAdapter);
        popupRightWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupRightWindow.setFocusable(true);
        popupRightWindow.setOutsideTouchable(true);
        popupRightWindow.setOnDismissListener(this);
        popupRightWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * 切换 侧片
     *
     * @param which
     */
    private void switchPopupWindow(int which) {
        // Opening one popup first closes the other, and both open just below mLine.
        if (popupLeftWindow != null && popupRightWindow != null) {
            switch (which) {
                case SPINNERLEFT:
                    currentType = 1;
                    if (popupRightWindow.isShowing()) {
                        popupRightWindow.dismiss();
                        mSpinnerRight.setChecked(false);
                    }
                    popupLeftWindow.showAsDropDown(mLine);
                    break;
                // The middle control opens nothing; it only closes whichever popup is showing.
                case SPINNERMIDDLE:
                    currentType = 2;
                    if (popupLeftWindow.isShowing()) {
                        popupLeftWindow.dismiss();
                        mSpinnerLeft.setChecked(false);
                    }
                    if (popupRightWindow.isShowing()) {
                        popupRightWindow.dismiss();
                        mSpinnerRight.setChecked(false);
                    }
                    break;
                case SPINNERRIGHT:
                    currentType = 3;
                    if (popupLeftWindow.isShowing()) {
                        popupLeftWindow.dismiss();
                        mSpinnerLeft.setChecked(false);
                    }
                    popupRightWindow.showAsDropDown(mLine);
                    break;
            }
            // The toggle needs at least two range entries, since indices 0 and 1 are read.
            // Example: the first middle tap, with upOrdown at 1, lights the up arrow, applies
            // entry 1 and sets upOrdown to -1. The next tap lights the down arrow, applies entry 0
            // and sets it back to 1.
            if (currentType == 2 && priceRangeFilter != null) {
                PriceRangeFilter priceItem;
                if (upOrdown>0) {
                    priceUp.setImageResource(R.drawable.triangle_up_yes);
                    priceDown.setImageResource(R.drawable.triangle_down_no);
                    priceItem = (PriceRangeFilter) priceRangeFilter.get(1);
                    upOrdown = -1;
                }else{
                    priceUp.setImageResource(R.drawable.triangle_up_no);
                    priceDown.setImageResource(R.drawable.triangle_down_yes);
                    priceItem = (PriceRangeFilter) priceRangeFilter.get(0);
                    upOrdown = 1;
                }
                // Applying a range clears the ordering with an empty PriceOrderFilter and unchecks
                // every left-grid entry, the reverse of what a left-grid pick does.
                mPresenter.setOrderRangeFilter(priceItem);
                mPresenter.setPriceOrderFilter(new PriceOrderFilter());

                middlePrice.setTextColor(getResources().getColor(R.color.text_color_000033));
                mSpinnerLeft.setTextColor(getResources().getColor(R.color.text_color_666666));
                if (mPriceOrderParamAdapter != null) {
                    int size = mPriceOrderParamAdapter.getCount();
                    for (int i=0; i<size;i++) {
                        ((PriceOrderFilter) mPriceOrderParamAdapter.getItem(i)).setChecked(false);
                    }
                    mPriceOrderParamAdapter.notifyDataSetChanged();
                }

            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {

        super.onResume();
        if (mPresenter != null) {
            // mPresenter stays null until onCreateView or lazyLoad creates it, hence the guards
            // here and in onStop.
            mPresenter.onMResume();
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mPresenter != null) {
            mPresenter.onStop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the bound view fields are cleared; the popups and adapters remain in their fields.
        ButterKnife.reset(this);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh is handed to the presenter.
        mPresenter.refresh();
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // The list's more-progress view is hidden on every request. The controls are enabled here
        // as well, so a load-more request also unlocks them. When the presenter reports no further
        // pages, the adapter is only redrawn.
        mRecyclerView.getMoreProgressView().setVisibility(View.GONE);
        llMiddle.setClickable(true);
        llRight.setClickable(true);
        llLeft.setClickable(true);
        mSpinnerRight.setClickable(true);
        mSpinnerLeft.setClickable(true);
        if (mPresenter.hasMore()) {
            mPresenter.loadMore();
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The refreshing and loading indicators are left as no-ops.
     */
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

    @Override
    public void showFirstLoading() {

    }

    @Override
    public void hideFirstLoading() {

    }

    @Override
    public void showGoodsList(List<GoodsBrief> goodsList) {
        // This overload replaces only the goods and enables the controls; the filter adapters are
        // left unchanged.
        mAdapter.setData(goodsList);
        llMiddle.setClickable(true);
        llRight.setClickable(true);
        llLeft.setClickable(true);
        mSpinnerRight.setClickable(true);
        mSpinnerLeft.setClickable(true);
    }

    @Override
    public void appendGoodsList(List<GoodsBrief> goodsList) {
        // Appends a further page after the existing items.
        mAdapter.addData(goodsList);

    }

    @Override
    public void showError(FailInfo failInfo) {
        // A null failInfo shows nothing; otherwise its message appears in a short toast.
        if (failInfo != null) {
            Toast.makeText(getActivity(), failInfo.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public Context getContext() {
        // Returns the activity, which is null while the fragment is detached; both popups are
        // inflated with this context.
        return getActivity();
    }

    @Override
    protected void lazyLoad() {
        // Creates the presenter only if onCreateView has not already done so, then starts it on
        // every call.
        if (mPresenter == null) {
            mPresenter = new CategoryGoodsListPresenter(getArguments().getString("arg"), "", "");
            mPresenter.attachView(this);
        }
        mPresenter.onStart();
    }

   

    @Override
    public void showGoodsList(List<GoodsBrief> goodsBriefs, List<? extends Filter> brandFilter, List<? extends Filter> priceOrderFilter, List<? extends Filter> priceRangeFilter) {
        // The adapters are filled before their first entries are checked below, so both filter
        // lists are expected to hold at least one entry. Checking entry 0 in each marks the
        // default ordering and the "all" brand, which matches currentLeftPosition 0 and empty
        // brand lists.
        mParamAdapter.setData(brandFilter);
        mPriceOrderParamAdapter.setData(priceOrderFilter);
        mAdapter.setData(goodsBriefs);
        this.priceRangeFilter = priceRangeFilter;
        ((PriceOrderFilter)mPriceOrderParamAdapter.getItem(0)).setChecked(true);
        ((BrandFilter)mParamAdapter.getItem(0)).setChecked(true);
        llMiddle.setClickable(true);
        llRight.setClickable(true);
        llLeft.setClickable(true);
        mSpinnerRight.setClickable(true);
        mSpinnerLeft.setClickable(true);
    }

    @Override
    public void onDismiss() {
        // Any dismissal, whether by touch, by the confirm button or by another popup opening,
        // unchecks both checkboxes.
        mSpinnerRight.setChecked(false);
        mSpinnerLeft.setChecked(false);
    }
}
