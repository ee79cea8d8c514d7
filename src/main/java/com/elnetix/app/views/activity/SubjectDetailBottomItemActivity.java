/*
 * Shows the goods list passed in the "data" extra as a horizontal RecyclerView, laid over a
 * background view and a bottom view. Tapping either of those views finishes the screen. It is
 * opened by the subject detail screen's bottom goods button.
 */
package com.elnetix.app.views.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.elnetix.app.R;
import com.elnetix.app.model.goods.GoodsBrief;
import com.elnetix.app.views.adapter.SubjectDetailItemAdapter;
import com.elnetix.app.views.base.BaseActivity;

import java.util.List;

public class SubjectDetailBottomItemActivity extends BaseActivity {

    @InjectView(R.id.bg_v) View mBgv;
    @InjectView(R.id.list) RecyclerView mList;
    @InjectView(R.id.bottom_v) View mBottomv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_detail_bottom_item);
        ButterKnife.inject(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        SubjectDetailItemAdapter madapter = new SubjectDetailItemAdapter(this);
        mList.setLayoutManager(linearLayoutManager);
        mList.setAdapter(madapter);

        // The extra is a Serializable cast back to List<GoodsBrief>, matching the list that
        // showSubjectImageGoodsList puts under "data".
        List<GoodsBrief> data = (List<GoodsBrief>) getIntent().getSerializableExtra("data");
        madapter.setProductList(data);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Both handlers only finish; ButterKnife.inject in onCreate wires them to their views.
     */
    @OnClick(R.id.bg_v) public void cancleImgClick(){
        finish();
    }

    @OnClick(R.id.bottom_v) public void cancleClick(){
        finish();
    }
}
