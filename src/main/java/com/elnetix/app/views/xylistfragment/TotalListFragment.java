/*
 * Shows the subjects of one category as a single-column list in a SuperRecyclerView, with
 * pull-to-refresh and load-more. Each time the tab becomes visible, setUserVisibleHint stops any
 * current SubjectsPresenter, builds a new one for the category, attaches this fragment as its view
 * and starts it. Data comes back through the SubjectsView callbacks: showSubjects replaces the
 * adapter's data, appendSubjects extends it and showError shows a toast. The refresh and load-more
 * gestures only forward to the current presenter, and onStop stops it.
 */
package com.elnetix.app.views.xylistfragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.elnetix.app.R;
import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.model.subject.SubjectsWrapper;
import com.elnetix.app.model.tab1v1.SubjectCategory;
import com.elnetix.app.mvp.presenters.SubjectsPresenter;
import com.elnetix.app.mvp.views.SubjectsView;
import com.elnetix.app.views.adapter.XyListAdapter;
import com.elnetix.app.widgets.LoadingDialog;
import com.elnetix.common.base.AbsTabFragment;

public class TotalListFragment extends AbsTabFragment implements SwipeRefreshLayout.OnRefreshListener, OnMoreListener,SubjectsView {

    /**
     * Set to the activity in onAttach; the adapter, the layout manager, the toasts and getContext
     * all use it, so it is null before attach.
     */
    private Context mContext;
    @InjectView(R.id.recycler_view)
    SuperRecyclerView mRecycler_view;
    private XyListAdapter mXyListAdapter;
    private GridLayoutManager manager;
    private LoadingDialog mLoadingDialog;
    private SubjectCategory mSubjectCategory;
    /**
     * Null until the tab first becomes visible, then replaced on every later visible hint;
     * onRefresh and onMoreAsked rely on it being set.
     */
    private SubjectsPresenter mPresenter;
    private boolean flag;

    /**
     * The system re-creates fragments with this constructor; the category then comes back from the
     * arguments in onAttach.
     */
    public TotalListFragment() {
    }

    /**
     * The category must be non-null: onCreateView and setUserVisibleHint both read it without a
     * check. It is kept in the arguments too, so a fragment that the system re-creates gets it back
     * in onAttach.
     */
    public TotalListFragment(SubjectCategory category){
        mSubjectCategory=category;
        Bundle arg = new Bundle();
        arg.putSerializable("category", category);
        setArguments(arg);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_total_list,null);
        // Must run before mRecycler_view is used below, since it is the injection that fills that
        // field.
        ButterKnife.inject(this,view);
        Log.e("TAG", mSubjectCategory.getCategoryId());
        mXyListAdapter=new XyListAdapter(mContext);
          // A span count of 1 lays the grid out as a single column.
          manager=new GridLayoutManager(mContext,1);
        mRecycler_view.setLayoutManager(manager);
        mRecycler_view.setAdapter(mXyListAdapter);
        // Pull-to-refresh now calls onRefresh, and reaching the end of the list calls onMoreAsked.
        mRecycler_view.setRefreshListener(this);
        mRecycler_view.setOnMoreListener(this);

        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext=activity;
        // Overwrites the field with the copy from the arguments, which the one-argument
        // constructor stored under "category".
        mSubjectCategory = (SubjectCategory) getArguments().getSerializable("category");
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears mRecycler_view through the generated injector, so the fragment stops holding the
        // destroyed view.
        ButterKnife.reset(this);
    }

    @Override
    public void onRefresh() {
        mPresenter.refresh();
    }

    @Override
    public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
        // The progress view is hidden before asking; when hasMore is false nothing is loaded, so
        // the end of the list just stops.
        mRecycler_view.getMoreProgressView().setVisibility(View.GONE);
        if(mPresenter.hasMore()){
            mPresenter.loadMore();
        }
    }


    @Override
    public void showSubjects(SubjectsWrapper subjects) {
         mXyListAdapter.setData(subjects);
         // Redraws the whole list because setData replaces its contents.
         mXyListAdapter.notifyDataSetChanged();
    }

    @Override
    public void appendSubjects(SubjectsWrapper subjects) {
        mXyListAdapter.addData(subjects);
        mXyListAdapter.notifyDataSetChanged();
    }

    /**
     * The presenter's progress callbacks leave the screen unchanged.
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
    public void showError(FailInfo info) {
        // A null info is ignored; otherwise its msg is shown as a short toast.
        if(info!=null){
            Toast.makeText(mContext,info.msg,Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        Log.e("TAG", "onStop");
        // The presenter exists only if the tab has been visible at least once.
        if(mPresenter!=null){
            mPresenter.onStop();
        }
    }

    @Override
    public Context getContext() {
        // Returns the activity saved in onAttach rather than the base fragment's context.
        return mContext;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        Log.e("TAG", "FragmentThree---->setUserVisibleHint方法执行了...."+isVisibleToUser);
        // Only becoming visible acts; hiding the tab leaves the current presenter running.
        if(isVisibleToUser){
            if(mPresenter!=null){
                mPresenter.onStop();
            }
            // Type "3" builds the presenter from the type alone with an empty category id; any
            // other type uses the category id with empty second and third arguments.
            if("3".equals(mSubjectCategory.getType())){
                mPresenter = new SubjectsPresenter("", "", mSubjectCategory.getType());
            }else{
                mPresenter = new SubjectsPresenter(mSubjectCategory.getCategoryId(), "", "");
            }
            mPresenter.attachView(this);
            mPresenter.onStart();
        }
    }
}
