/*
 * Shows a list of new subjects that a Tab1V1Presenter loads page by page, with pull-to-refresh and
 * load-more on a SuperRecyclerView. The presenter is created and started in onActivityCreated and
 * stopped in onDestroyView. It calls back through the Tab1V1View methods, which replace or extend
 * the adapter's data and post a redraw through notifyData. While the view exists the fragment also
 * listens on the default EventBus, where each User event triggers a refresh. Tapping the
 * subject-list header opens XyListActivity with the top tabs of the last wrapper given to
 * showNewSubjects.
 */
package com.elnetix.app.views.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.elnetix.app.R;
import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.model.tab1v1.NewSubjectWrapper;
import com.elnetix.app.model.user.User;
import com.elnetix.app.mvp.presenters.Tab1V1Presenter;
import com.elnetix.app.mvp.views.Tab1V1View;
import com.elnetix.app.views.activity.XyListActivity;
import com.elnetix.app.views.adapter.Tab1V1Adapter;
import com.elnetix.app.widgets.LoadingDialog;
import com.elnetix.common.base.AbsTabFragment;

import de.greenrobot.event.EventBus;

import java.io.Serializable;

public class SubjectsFragment extends AbsTabFragment
        implements Tab1V1View,
        SwipeRefreshLayout.OnRefreshListener,
        OnMoreListener, View.OnClickListener {

    /**
     * Both views are set by ButterKnife.inject in onCreateView and nulled by ButterKnife.reset in
     * onDestroyView.
     */
    @InjectView(R.id.list)
    SuperRecyclerView mRecyclerView;

    @InjectView(R.id.ll_subject_list)
    LinearLayout llSubjectList;

    private Context mContext;
    private Tab1V1Presenter mPresenter;
    private Tab1V1Adapter mAdapter;
    private boolean isShowTab;
    private LoadingDialog mLoadingDialog;

    /**
     * End marker appended at the bottom when no more pages exist. Null means none has been
     * appended yet, and onRefresh clears it so the marker can be added again.
     */
    private NewSubjectWrapper ns;

    /**
     * Last wrapper passed to showNewSubjects; onClick reads its top tabs, so it is null until the
     * first full result arrives.
     */
    private NewSubjectWrapper mNewSubjectWrapper;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_subjects, null);
        ButterKnife.inject(this, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        mRecyclerView.setOnMoreListener(this);
        mRecyclerView.setRefreshListener(this);

        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext = activity;
    }

    /**
     * EventBus calls this for each posted User event while the fragment is registered, that is
     * between onActivityCreated and onDestroyView, and it asks the presenter to refresh.
     */
    public void onEvent(User eventData) {
        mPresenter.refresh();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPresenter = new Tab1V1Presenter();
        mPresenter.attachView(this);

        // The adapter is set before mPresenter.onStart, because the presenter's callbacks write
        // into mAdapter.
        mAdapter = new Tab1V1Adapter(getContext(), mRecyclerView.getSwipeToRefresh());
        mRecyclerView.setAdapter(mAdapter);

        mPresenter.onStart();

        // Registration is paired with the unregister in onDestroyView, so User events reach the
        // fragment only while its views exist.
        EventBus.getDefault().register(this);

        llSubjectList.setOnClickListener(this);

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the setup from onActivityCreated: the presenter is stopped, the views are
        // released and the EventBus registration is removed.
        mPresenter.onStop();
        ButterKnife.reset(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onTabSelected() {

    }

    @Override
    public void onTabUnSelected() {

    }

    @Override
    public void showNewSubjects(NewSubjectWrapper newSubjectWrapper) {
        // The header is shown together with storing the wrapper that its click handler reads.
        llSubjectList.setVisibility(View.VISIBLE);
        mNewSubjectWrapper = newSubjectWrapper;

        mAdapter.setSelect(newSubjectWrapper);
        notifyData();
    }

    @Override
    public void appendNewSubjects(NewSubjectWrapper newSubjectWrapper) {

        // Later pages go through addSelect and leave mNewSubjectWrapper unchanged, so the header
        // keeps the top tabs of the last full result.
        mAdapter.addSelect(newSubjectWrapper);
        notifyData();
    }

    @Override
    public void showError(FailInfo failInfo) {
        // A null failure is ignored without any message.
        if (failInfo != null) {
            Toast.makeText(getContext(), failInfo.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showRefreshing() {
        mRecyclerView.getSwipeToRefresh().setRefreshing(true);
    }

    @Override
    public void hideRefreshing() {
        mRecyclerView.getSwipeToRefresh().setRefreshing(false);
    }

    @Override
    public void showLoadingMore() {

    }

    @Override
    public void hideLoadingMore() {

    }

    @Override
    public void showFirstLoading() {

        // A new dialog is built on every first load, and hideFirstLoading dismisses only the
        // latest one.
        mLoadingDialog = new LoadingDialog(getContext(), R.style.DialogStyle);
        mLoadingDialog.show();
    }

    @Override
    public void hideFirstLoading() {
        if (mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public Context getContext() {
        // Returns the activity captured in onAttach; the adapter, toasts and dialog all use this
        // value.
        return mContext;
    }

    @Override
    public void onRefresh() {
        // Clearing ns before refreshing lets onMoreAsked append a fresh end marker if the reloaded
        // list runs out again.
        ns = null;
        mPresenter.refresh();
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // The library's own progress view is hidden at once, so the next page or the end marker is
        // the only feedback.
        mRecyclerView.getMoreProgressView().setVisibility(View.GONE);
        if (mPresenter.hasMore()) {
            mPresenter.loadMore();
        } else {
            // append a single end marker once no more pages are available
            if (ns == null) {

                // For example, scrolling to the bottom twice after the last page adds the marker
                // on the first call; the second call finds ns set and does nothing.
                ns = new NewSubjectWrapper();

                ns.setHasEnd(true);

                mAdapter.addSelect(ns);

                notifyData();
            }

        }
    }

    /**
     * A Handler made with no arguments uses the looper of the thread that constructs the fragment.
     */
    private Handler handler = new Handler();

    /**
     * Posts notifyDataSetChanged as a later message on that handler instead of calling it inline,
     * so the redraw runs after the current callback returns. Each call posts its own redraw.
     */
    public void notifyData() {
        final Runnable r = new Runnable() {
            @Override
            public void run() {
                mAdapter.notifyDataSetChanged();
            }
        };
        handler.post(r);
    }

    @Override
    public void onClick(View v) {
        // Only the header is given this listener. The top tabs are cast to Serializable for
        // putExtra, and the cast throws if the list type is not Serializable.
        switch (v.getId()) {
            case R.id.ll_subject_list:
                Intent intent = new Intent(mContext, XyListActivity.class);
                intent.putExtra("list", (Serializable) mNewSubjectWrapper.getTopTab());
                mContext.startActivity(intent);
                break;
        }
    }
}
