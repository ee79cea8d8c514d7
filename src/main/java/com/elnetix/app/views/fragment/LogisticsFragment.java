/*
 * Displays one LogisticInfo, passed in the fragment arguments under the key "arg", in a linear
 * SuperRecyclerView list. The data is set once, on a new LogisticsAdapter in onCreateView, and no
 * presenter or later loading is involved.
 */
package com.elnetix.app.views.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.elnetix.app.R;
import com.elnetix.app.model.order.LogisticInfo;
import com.elnetix.app.views.adapter.LogisticsAdapter;
import com.elnetix.common.base.AbsTabFragment;

public class LogisticsFragment extends AbsTabFragment implements SwipeRefreshLayout.OnRefreshListener, OnMoreListener {

    // 物流信息展示RecyclerView
    @InjectView(R.id.list)
    SuperRecyclerView mRecyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_logistics, container, false);
        ButterKnife.inject(this, v);

        LogisticsAdapter adapter = new LogisticsAdapter(getActivity());
        // getArguments must return a Bundle here. A missing "arg" entry yields null, and the
        // adapter is then left without data.
        LogisticInfo info = (LogisticInfo) getArguments().getSerializable("arg");
        if (info != null) {
            adapter.setData(info);
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);

        return v;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {

        // All data arrives at creation, so a request for more items only hides the progress
        // footer.
        mRecyclerView.getMoreProgressView().setVisibility(View.GONE);
    }
}
