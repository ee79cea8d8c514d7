/*
 * Lists goods for one query in a two-column grid, with loading, pull-to-refresh and paging done by
 * a presenter. onCreate reads the intent's icon_type, type, title and quicklyEnterfr extras and
 * builds the presenter with type in one of four query slots. onStart attaches and starts the
 * presenter and registers with EventBus, onStop stops it, and onDestroy unregisters. A
 * FightAloneBean event sets the fightAlone flag; while it is set, a left-button click or any key
 * press opens MainActivity with that flag before finishing.
 */
package com.elnetix.app.views.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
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
import com.elnetix.app.model.order.FightAloneBean;
import com.elnetix.app.mvp.presenters.CateGoodsListPresrnter;
import com.elnetix.app.mvp.views.CateGoodsListView;
import com.elnetix.app.views.adapter.PrefectureAdapter;
import com.elnetix.app.views.base.BaseActivity;
import com.elnetix.app.widgets.LoadingDialog;

import de.greenrobot.event.EventBus;

import java.util.List;

public class CateGoodsAcitivity extends BaseActivity implements CateGoodsListView,SwipeRefreshLayout.OnRefreshListener, OnMoreListener,View.OnClickListener {


    private CateGoodsListPresrnter mPresenter;
    @InjectView(R.id.titleView)
    TextView mTitle;
    @InjectView(R.id.leftBtn)
    ImageView mLeftBtn;
    @InjectView(R.id.list)
    SuperRecyclerView mRecyclerView;

    private LoadingDialog mLoadingDialog;
    private PrefectureAdapter mAdapter;

    /**
     * Set only by onEvent from a FightAloneBean; while true, leaving this screen goes through
     * MainActivity.
     */
    private boolean fightAlone=false;
    private String quicklyEnterfr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prefecture);
        ButterKnife.inject(this);

        String iconType = getIntent().getStringExtra("icon_type");
        String type = getIntent().getStringExtra("type");
        String title = getIntent().getStringExtra("title");
        quicklyEnterfr=getIntent().getStringExtra("quicklyEnterfr");
        mTitle.setText(title);
        //根据 icon_type 决定 type 作为哪个查询参数传入
        switch (iconType) {
            // Icon type 2 puts type in the first of the presenter's four query slots, 11 in the
            // second, 10 in the third and 19 in the fourth; the remaining slots get empty strings.
            case "2":

                mPresenter = new CateGoodsListPresrnter(type, "", "", "",quicklyEnterfr);
                break;
            case "11":

                mPresenter = new CateGoodsListPresrnter("", type, "", "",quicklyEnterfr);
                break;
            case "10":

                mPresenter = new CateGoodsListPresrnter("", "", type, "",quicklyEnterfr);
                break;
            case "19":

                mPresenter = new CateGoodsListPresrnter("", "", "", type,quicklyEnterfr);
                break;
        }
        mLeftBtn.setVisibility(View.VISIBLE);
        mAdapter = new PrefectureAdapter(this);
        mRecyclerView.setAdapter(mAdapter);

        // No span lookup is set, so every item takes one of the two columns.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(layoutManager);

        mRecyclerView.setOnMoreListener(this);
        mRecyclerView.setRefreshListener(this);

        // This replaces the listener that ButterKnife.inject set on leftBtn, so a click runs
        // onClick below, which calls OnLeftBtnClick and then finishes.
        mLeftBtn.setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // attachView runs on every onStart, not once in onCreate.
        mPresenter.attachView(this);
        mPresenter.onStart();

        // The isRegistered check keeps a repeated onStart from registering a second time, which
        // EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        // The presenter is stopped before super.onStop, the reverse of the order used in onStart.
        mPresenter.onStop();
        super.onStop();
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

    @Override
    public void showFirstLoading() {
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
    public void showGoodsList(List<GoodsBrief> baseGoodsItems) {
        // Replaces the adapter's data with the first page and redraws; appendGoodsList adds later
        // pages the same way.
        mAdapter.setData(baseGoodsItems);
        mAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.leftBtn)
    public void OnLeftBtnClick() {
        // With fightAlone false this does nothing, and the onClick below then finishes the screen
        // anyway, so a click always leaves, going through MainActivity only when the flag is set.
        if (fightAlone) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("fightAlone", fightAlone);
            startActivity(intent);
            finish();
        }
    }


    @Override
    public void appendGoodsList(List<GoodsBrief> baseGoodsItems) {
        mAdapter.addData(baseGoodsItems);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError(FailInfo failInfo) {
        if (failInfo != null) {
            Toast.makeText(this, failInfo.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        if (mPresenter.hasMore()) {
            mPresenter.loadMore();
        } else {
            // With no further pages, only a redraw happens and no request is made.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        mPresenter.refresh();
    }

    /**
     * EventBus calls this for FightAloneBean events while the activity is registered, from onStart
     * until onDestroy.
     */
    public void onEvent(FightAloneBean fightAloneBean) {
        fightAlone= fightAloneBean.isFightAlone();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Runs for every key, not only back; the flag decides whether MainActivity is started
        // before the default key handling in super.
        if (fightAlone) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("fightAlone", fightAlone);
            startActivity(intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        // Only the left button is handled: it runs OnLeftBtnClick's fightAlone check and then
        // finishes in every case.
        switch (v.getId()){
            case R.id.leftBtn:
                OnLeftBtnClick();
                finish();
                break;
        }
    }
}
