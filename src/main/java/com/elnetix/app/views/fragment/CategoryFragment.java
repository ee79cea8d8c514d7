/*
 * Hosts a two-page pager with a search box above it. onCreateView inflates the layout, binds the
 * views and fills a TabPageIndicatorAdapter with two entries. Their order fixes page positions 0
 * and 1. onStart calls initSearch, which records the selected page in search_type and swaps the
 * search box's side controls on focus. On the keyboard's search action it starts the goods or
 * brand search screen that matches that page index, passing the trimmed text. The views must be
 * bound before onStart runs initSearch.
 */
package com.elnetix.app.views.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.viewpagerindicator.TabPageIndicator;
import com.elnetix.app.R;
import com.elnetix.app.views.activity.SearchBrandActivity;
import com.elnetix.app.views.activity.SearchGoodsActivity;
import com.elnetix.app.views.adapter.TabPageIndicatorAdapter;
import com.elnetix.common.base.AbsTabFragment;

import java.util.ArrayList;

public class CategoryFragment extends AbsTabFragment  {

    @InjectView(R.id.image_search_end) Button imageSearchEnd;
    @InjectView(R.id.image_search_start) ImageView imageSearchStart;
    @InjectView(R.id.ib_mid) ImageButton mMid;
    @InjectView(R.id.edit_search) EditText mSearch;

    @InjectView(R.id.indicator) TabPageIndicator indicator;
    @InjectView(R.id.pager) ViewPager pager;

    /**
     * Index of the selected page, written by the page-change listener. 0 leads to
     * SearchGoodsActivity and 1 to SearchBrandActivity, matching the entry order in onCreateView.
     * It starts at 0 because the first page is shown first.
     */
    private int search_type = 0;

    @Override  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                        Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_category, null);
        ButterKnife.inject(this, view);

        final TabPageIndicatorAdapter adapter = new TabPageIndicatorAdapter(getChildFragmentManager());
        ArrayList<TabPageIndicatorAdapter.Entry> list = new ArrayList<>();
        final TabPageIndicatorAdapter.Entry entry ;
        // Added first, so this page is position 0, the one search_type 0 refers to.
        entry = new TabPageIndicatorAdapter.Entry();
        entry.setTitle("商品");
        entry.setFragment(new CategorysFragment());
        list.add(entry);

        TabPageIndicatorAdapter.Entry entry0;

        // Added second, so this page is position 1, which search_type maps to the brand search.
        entry0 = new TabPageIndicatorAdapter.Entry();
        entry0.setTitle("品牌");
        entry0.setFragment(new BrandFragment());
        list.add(entry0);
        adapter.setData(list);
        pager.setAdapter(adapter);
        // The indicator is bound only after the pager has its adapter, because it builds its tabs
        // from that adapter.
        indicator.setViewPager(pager);
        return view;
    }

    /**
     * Called from every onStart. Each setter holds a single listener, so repeated calls replace
     * the earlier listeners rather than stacking them.
     */
    public void initSearch(){
       // The listener goes on the indicator because, once bound to the pager, the indicator
       // receives the pager's page events and forwards them.
       indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
           @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

           }
           @Override public void onPageSelected(int position) {
               search_type = position;
           }

           @Override public void onPageScrollStateChanged(int state) {

           }
       });

        mSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override public void onFocusChange(View v, boolean hasFocus) {
                // Focus hides the start icon and shows the end button and mMid. Losing focus
                // reverses this and makes mMid GONE, so it gives up its space.
                if (hasFocus) {
                    imageSearchStart.setVisibility(View.INVISIBLE);
                    imageSearchEnd.setVisibility(View.VISIBLE);
                    mMid.setVisibility(View.VISIBLE);
                }
                else {
                    imageSearchStart.setVisibility(View.VISIBLE);
                    imageSearchEnd.setVisibility(View.INVISIBLE);
                    mMid.setVisibility(View.GONE);
                }
                // The text is emptied on both gaining and losing focus.
                mSearch.setText("");
            }
        });

        mMid.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Clearing focus first fires the focus listener above, which restores the icons
                // and empties the text. Only then is the keyboard hidden.
                mSearch.clearFocus();
                //隐藏输入框
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mSearch.getWindowToken(), 0);
            }
        });

        mSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed. Returning false for other actions lets the
                // default editor handling run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Whitespace-only input counts as empty. It shows a toast and starts nothing,
                    // but the action is still reported as handled.
                    if (mSearch.getText().toString().trim().isEmpty()) {
                        Toast.makeText(getActivity(), "搜索内容不能为空！", Toast.LENGTH_SHORT).show();
                    } else {

                        InputMethodManager imm = (InputMethodManager) mSearch.getContext().getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(
                                getActivity().getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                        Intent intent = new Intent();

                        // The page that was last selected decides which search screen opens.
                        switch (search_type){
                            case 0:
                                intent.setClass(getActivity(), SearchGoodsActivity.class);
                                break;

                            case 1:
                                intent.setClass(getActivity(), SearchBrandActivity.class);
                                break;

                        }

                        // The trimmed text travels under the extra key searchText.
                        intent.putExtra("searchText", mSearch.getText().toString().trim());
                        startActivity(intent);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Listeners are attached here, after onCreateView has bound every view they touch.
        initSearch();
    }

    @Override public void onStop() {
        super.onStop();
    }

    /**
     * Tab selection and unselection are ignored; both bodies are empty.
     */
    @Override
    public void onTabSelected() {

    }

    @Override
    public void onTabUnSelected() {

    }

    @Override public void onResume() {
        super.onResume();
    }

}
