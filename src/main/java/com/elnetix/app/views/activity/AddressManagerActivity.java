/*
 * Lists the user's saved addresses in a SuperRecyclerView backed by AddressManagerAdapter.
 * GetUserAddressListPresenter loads the data and calls back show or showError. The presenter is
 * attached in onCreate, started and asked to load in every onStart, and asked to load again when
 * the add screen returns result code 5 or 6.
 */
package com.elnetix.app.views.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.elnetix.app.R;
import com.elnetix.app.datasource.errorhandle.ApiFailInfo;
import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.errorhandle.HostFailInfo;
import com.elnetix.app.model.user.Address;
import com.elnetix.app.mvp.presenters.GetUserAddressListPresenter;
import com.elnetix.app.mvp.views.GetUserAddressListView;
import com.elnetix.app.views.adapter.AddressManagerAdapter;
import com.elnetix.app.views.base.BaseActivity;

import java.util.List;

public class AddressManagerActivity extends BaseActivity implements GetUserAddressListView, SwipeRefreshLayout.OnRefreshListener, OnMoreListener {

    @InjectView(R.id.leftBtn)
    ImageView mLeftBtn;

    @InjectView(R.id.rightBtn)
    ImageView mRightBtn;

    @InjectView(R.id.list)
    SuperRecyclerView mRecyclerView;

    @InjectView(R.id.add_address_btn)
    Button addAddress;

    private AddressManagerAdapter mAdapter;

    private GetUserAddressListPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);

        ButterKnife.inject(this);
        mRightBtn.setVisibility(View.VISIBLE);
        // A layout manager must be set before the list can lay out rows. LinearLayoutManager gives
        // a vertical list by default.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mPresenter = new GetUserAddressListPresenter(this);
        // The adapter holds the same presenter instance that the activity attaches and drives.
        mAdapter = new AddressManagerAdapter(this, mPresenter);
        mRecyclerView.setAdapter(mAdapter);
        mPresenter.attachView(this);

    }
    @OnClick(R.id.leftBtn)
    public void OnLeftBtnClick(){
        finish();
    }

    @OnClick(R.id.rightBtn)
    public void OnRightBtnClick(){
        Intent intent = new Intent(this,ShoppingInstructionsActivity.class);
        intent.putExtra("type",3);
        startActivity(intent);
    }

    @OnClick(R.id.add_address_btn)
    public void addAddress(){
        Intent intent = new Intent(this,AddressAddActivity.class);
        // Request code 1 matches the check in onActivityResult.
        startActivityForResult(intent, 1);

    }

    @Override
    protected void onStop() {
        super.onStop();
        mPresenter.onStop();
    }

    @Override protected void onStart() {
        super.onStart();
        mPresenter.onStart();
        // Loading in onStart refreshes the list each time the screen becomes visible again, not
        // only when it is first created.
        mPresenter.load();
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results that carry data are considered. Codes 5 and 6 both trigger a reload, and
        // any other code is ignored.
        if (requestCode == 1) {
            if(data!=null){
                Address address = (Address) data.getSerializableExtra("address");
                if (resultCode == 5) {
                    mPresenter.load();
                }
                if(resultCode==6){
                    mPresenter.load();
                }
            }

        }
    }


    @Override
    public void show(List<Address> addressList) {
        // A null list keeps the adapter's current data and only asks it to redraw.
        if(addressList!=null){
            mAdapter.setData(addressList);
        }else{
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showError(FailInfo failInfo) {
        if (failInfo != null) {
            // Host failures show a generic toast and API failures show their own message. Any
            // other FailInfo subtype, or null, shows nothing.
            if (failInfo instanceof HostFailInfo) {
                Toast.makeText(this, "请求失败!", Toast.LENGTH_SHORT).show();
            } else if (failInfo instanceof ApiFailInfo) {
                Toast.makeText(this, failInfo.msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

}
