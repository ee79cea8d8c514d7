/*
 * Shows a list of user addresses and lets the user open the add-address form. A
 * GetUserAddressListPresenter is created and attached in onCreate, started and asked to load on
 * every onStart, and stopped in onStop. It reports back through show and showError. Returning from
 * AddressAddActivity with result code 5 or 6 starts another load, so a newly added address appears
 * without leaving this screen.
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
import android.widget.TextView;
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
import com.elnetix.app.views.adapter.AddressAdapter;
import com.elnetix.app.views.base.BaseActivity;

import java.util.List;

/**
 * 选择地址界面
 */
public class AddressActivity extends BaseActivity implements GetUserAddressListView ,SwipeRefreshLayout.OnRefreshListener , OnMoreListener{

    @InjectView(R.id.titleView)
    TextView mTitle;
    @InjectView(R.id.leftBtn)
    ImageView mLeftBtn;

    @InjectView(R.id.list)
    SuperRecyclerView mRecyclerView;

    @InjectView(R.id.add_address_btn)
    Button addAddress;

    private AddressAdapter mAdapter;

    private GetUserAddressListPresenter mPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        ButterKnife.inject(this);
        mTitle.setText(R.string.choice_address);
        mLeftBtn.setVisibility(View.VISIBLE);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AddressAdapter(AddressActivity.this);
        mRecyclerView.setAdapter(mAdapter);

        // The activity is passed to the presenter both as the constructor argument and as the
        // attached view, and attachView runs here so the view is in place before onStart first
        // calls load.
        mPresenter = new GetUserAddressListPresenter(this);
        mPresenter.attachView(this);
    }

    @OnClick(R.id.leftBtn)
    public void OnLeftBtnClick(){
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mPresenter.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mPresenter.onStart();
        // load runs on every start, so the list is fetched again whenever this screen becomes
        // visible after being stopped.
        mPresenter.load();
    }

    @OnClick(R.id.add_address_btn)
    public void addAddress(){
        Intent intent = new Intent(AddressActivity.this, AddressAddActivity.class);
        // Request code 1 is what onActivityResult checks to recognise the add form's reply.
        startActivityForResult(intent, 1);

    }


    @Override
    public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {

    }

    @Override
    public void showLoading() {


    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onRefresh() {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only replies from the add form that carry data count here, so a form closed without a
        // result leaves the list alone. Code 5 is what AddressAddActivity sets after a successful
        // add, and code 6 triggers the same reload.
        if(requestCode == 1 && data != null){
            Address address = (Address)data.getSerializableExtra("address");
            //新增地址成功
            if(resultCode == 5){
                mPresenter.load();
            }

            if(resultCode == 6){
                mPresenter.load();
            }
        }

    }

    @Override
    public void show(List<Address> list) {
        // A non-null list, even an empty one, replaces the adapter data through setData. A null
        // list keeps the current data and only refreshes the display.
        if(list != null){
            mAdapter.setData(list);
        }else {
            mAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showError(FailInfo errorFail) {
        // HostFailInfo gets a fixed request-failed toast and ApiFailInfo shows its own msg. A null
        // value or any other FailInfo type shows nothing.
        if(errorFail != null){
            if(errorFail instanceof HostFailInfo){
                Toast.makeText(this,"请求失败!",Toast.LENGTH_SHORT).show();
            }else if(errorFail instanceof ApiFailInfo){
                Toast.makeText(this,errorFail.msg,Toast.LENGTH_SHORT).show();
            }
        }
    }
}
