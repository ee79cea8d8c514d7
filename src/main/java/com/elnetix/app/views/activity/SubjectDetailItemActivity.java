/*
 * Lists the goods passed in the "data" extra in a horizontal RecyclerView, with a close image that
 * finishes the screen. The subject detail screen opens it for goods tapped in its page when the
 * lookup returns other than exactly one item.
 */
package com.elnetix.app.views.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.elnetix.app.R;
import com.elnetix.app.model.goods.GoodsBrief;
import com.elnetix.app.views.adapter.SubjectDetailItemAdapter;
import com.elnetix.app.views.base.BaseActivity;

import java.util.List;

public class SubjectDetailItemActivity extends BaseActivity {


    @InjectView(R.id.list)
    RecyclerView mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_detail_item);
        ButterKnife.inject(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        SubjectDetailItemAdapter madapter = new SubjectDetailItemAdapter(this);
        mList.setLayoutManager(linearLayoutManager);
        mList.setAdapter(madapter);
        // The cast assumes the sender put a Serializable List<GoodsBrief> under "data".
        List<GoodsBrief> data = (List<GoodsBrief>) getIntent().getSerializableExtra("data");
        madapter.setProductList(data);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    /**
     * ButterKnife.inject in onCreate wires this to the close image; finishing returns to the
     * subject detail screen beneath.
     */
    @OnClick(R.id.cancle_img) public void cancleImgClick(){
        finish();
    }
}
