/*
 * Shows a single-column list of subjects for one SubjectCategory, with pull-to-refresh and
 * load-more. The subjects are loaded in pages by a SubjectsPresenter built from the category's
 * type. The category travels in the fragment arguments and is read back in onAttach, so
 * onCreateView and setUserVisibleHint can use it. Each time the fragment becomes visible, a new
 * presenter replaces the old one, and while one exists it is started and stopped with the
 * fragment. Presenter callbacks replace or extend the adapter's data and redraw at once.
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
import com.elnetix.common.base.AbsTabFragment;

public class MovieListFragment extends AbsTabFragment
        implements SubjectsView,
        SwipeRefreshLayout.OnRefreshListener, OnMoreListener {


    @InjectView(R.id.recycler_view)
    SuperRecyclerView mRecycler_view;
    private Context mContext;
    private GridLayoutManager manager;
    private XyListAdapter mXyListAdapter;
    //频道信息
    private SubjectCategory mSubjectCategory;

    private SubjectsPresenter mPresenter;

    /**
     * mSubjectCategory stays null until onAttach reads it from the arguments.
     */
    public MovieListFragment() {
    }

    /**
     * The category is kept in the arguments too, so a fragment that the system re-creates gets it
     * back in onAttach.
     */
    public MovieListFragment(SubjectCategory subjectCategory) {
        this.mSubjectCategory = subjectCategory;
        Bundle arg = new Bundle();
        // The key "category" must match the one read back in onAttach.
        arg.putSerializable("category", subjectCategory);
        setArguments(arg);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_movie_list, null);
        ButterKnife.inject(this, view);
        // Logs the category type, so the category must already be set by onAttach.
        Log.e("TAG", mSubjectCategory.getType());
        mXyListAdapter = new XyListAdapter(mContext);
        manager = new GridLayoutManager(mContext, 1);
        mRecycler_view.setLayoutManager(manager);
        mRecycler_view.setAdapter(mXyListAdapter);
        mRecycler_view.setRefreshListener(this);
        mRecycler_view.setOnMoreListener(this);

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // On each switch to visible, any earlier presenter is stopped, and a new one is built with
        // empty strings as its first two arguments and the category type as its third. It is then
        // attached and started, so the list reloads every time.
        super.setUserVisibleHint(isVisibleToUser);
        Log.e("TAG", "FragmentThree---->setUserVisibleHint方法执行了...." + isVisibleToUser);
        if (isVisibleToUser) {
            if (mPresenter != null) {
                mPresenter.onStop();
            }
            Log.e("TAG",""+mSubjectCategory.getType());
            mPresenter = new SubjectsPresenter("", "", mSubjectCategory.getType());
            mPresenter.attachView(this);
            mPresenter.onStart();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext = activity;
        // Replaces the field with the value stored under "category", which is how a re-created
        // fragment gets its category.
        mSubjectCategory = (SubjectCategory) getArguments().getSerializable("category");
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onRefresh() {
        // Relies on mPresenter, which only setUserVisibleHint(true) creates.
        mPresenter.refresh();
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // Hides the library's progress view. When the presenter reports no more pages, nothing
        // else happens.
        mRecycler_view.getMoreProgressView().setVisibility(View.GONE);
        if (mPresenter.hasMore()) {
            mPresenter.loadMore();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The null check skips starting when the fragment has not been shown yet.
        if (mPresenter != null) {
            mPresenter.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mPresenter != null) {
            mPresenter.onStop();
        }
    }

    @Override
    public void showSubjects(SubjectsWrapper subjectsWrapper) {
        // Replaces the adapter's data with this page and redraws the whole list.
        mXyListAdapter.setData(subjectsWrapper);
        mXyListAdapter.notifyDataSetChanged();
    }


    @Override
    public void appendSubjects(SubjectsWrapper subjectsWrapper) {
        // Adds the next page to the adapter and redraws everything.
        mXyListAdapter.addData(subjectsWrapper);
        mXyListAdapter.notifyDataSetChanged();
    }

    /**
     * The loading hooks of SubjectsView are left empty, so this fragment shows no indicator of its
     * own.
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
    public void showError(FailInfo failInfo) {
        // A null failure is ignored without any message.
        if (failInfo != null) {
            Toast.makeText(mContext, failInfo.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public Context getContext() {
        return mContext;
    }
}
