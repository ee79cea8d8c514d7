/*
 * Shows the detail of one goods collection identified by the "mId", "title" and "fr" extras.
 * AdvGoodsDetailPresenter is built from the id and "fr" and started in onCreate. It reports back
 * through showAdvGoodsDetail, which passes the whole wrapper to a single-column adapter. The tag
 * list is also kept from the cover, so the right button can open NewTabListActivity for the first
 * tag. A loading dialog is shown and hidden through the first-loading callbacks.
 */
package com.elnetix.app.views.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.elnetix.app.R;
import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.model.goods.AdvGoodsWrapper;
import com.elnetix.app.model.goods.GoodsBrief;
import com.elnetix.app.model.subject.TagBean;
import com.elnetix.app.mvp.presenters.AdvGoodsDetailPresenter;
import com.elnetix.app.mvp.views.AdvGoodsDetailView;
import com.elnetix.app.views.adapter.AssortDetailAdapter;
import com.elnetix.app.views.base.BaseActivity;
import com.elnetix.app.widgets.LoadingDialog;

import java.util.List;

public class AssortDetailActivity extends BaseActivity implements AdvGoodsDetailView ,View.OnClickListener{

    @InjectView(R.id.leftBtn)
    ImageView mLeftButton;
    @InjectView(R.id.titleView)
    TextView mTitleTv;
    @InjectView(R.id.rightBtn)
    ImageView rightBtn;



    private AdvGoodsDetailPresenter mAdvGoodsDetailPresenter;  // 业务逻辑操作层
    private AssortDetailAdapter mAssortDetailAdapter;// 适配器
    private LoadingDialog mLoadingDialog;// loading状态

    @InjectView(R.id.assort_recycler_view)
    SuperRecyclerView mAssort_recycler_view;
    private GridLayoutManager mManager;
    /**
     * Stays null until showAdvGoodsDetail runs, and is read only by onClick.
     */
    private List<TagBean> tagList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assort_detail);
        ButterKnife.inject(this);

        String mId = getIntent().getStringExtra("mId");
        String mTitle = getIntent().getStringExtra("title");
        String mFr = getIntent().getStringExtra("fr");
        mLeftButton.setVisibility(View.VISIBLE);
        mTitleTv.setVisibility(View.VISIBLE);
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setImageResource(R.drawable.xy_hot_more_image);
        mTitleTv.setText(mTitle);


        initView();

        Log.e("AssortDetailActivity", mId + "---" + mTitle + "---" + mFr);
        // initView runs before this because showAdvGoodsDetail uses the adapter and layout manager
        // created there.
        mAdvGoodsDetailPresenter = new AdvGoodsDetailPresenter(mId, mFr);
        mAdvGoodsDetailPresenter.attachView(this);
        mAdvGoodsDetailPresenter.onStart();
    }

    /**
     * 初始化
     */
    private void initView() {
        // A span count of 1 makes the grid a single vertical column.
        mManager = new GridLayoutManager(this, 1);
        mAssort_recycler_view.setLayoutManager(mManager);
        mAssortDetailAdapter = new AssortDetailAdapter(getContext());
        mAssort_recycler_view.setAdapter(mAssortDetailAdapter);


        mLeftButton.setOnClickListener(this);
        rightBtn.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.leftBtn:
              finish();
                break;
            case R.id.rightBtn:
                // 数据未加载或无标签时不跳转
                if (tagList == null || tagList.isEmpty()) {
                    break;
                }
                Intent intent = new Intent(this,NewTabListActivity.class);
                // Only the first tag is used. For tags [A, B], tapping opens the tab list for A.
                intent.putExtra("tagId",tagList.get(0).getId());
                intent.putExtra("tagName",tagList.get(0).getName());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void appendGoodsList(List<GoodsBrief> goodsBriefs) {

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
        // Each call creates a new dialog and replaces the stored reference.
        mLoadingDialog = new LoadingDialog(getContext(), R.style.DialogStyle);
        mLoadingDialog.show();
    }

    @Override
    public void hideFirstLoading() {
        // Requires showFirstLoading to have run first, since mLoadingDialog is assigned only
        // there.
        if(mLoadingDialog.isShowing()){
            mLoadingDialog.dismiss();
        }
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
    protected void onDestroy() {
        super.onDestroy();
        mAdvGoodsDetailPresenter.onStop();
    }

    @Override
    public void showAdvGoodsDetail(AdvGoodsWrapper advGoodsWrapper) {
        // Each result replaces the tag list, so the right button always follows the latest load.
        tagList = advGoodsWrapper.getCover().getTagList();
        mAssortDetailAdapter.setData(advGoodsWrapper);
        mAssortDetailAdapter.notifyDataSetChanged();
        // Asks the layout manager to re-measure after the adapter content changes.
        mManager.requestLayout();
    }
}
