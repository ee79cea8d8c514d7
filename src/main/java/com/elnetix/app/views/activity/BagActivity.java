/*
 * Shows the shopping bag. A CartPresenter loads cart groups into a BagAdapter, and the adapter
 * reports selection changes back through onCheckedChange, which records the selected ids in entity
 * and updates the total and the select-all box. The right button toggles edit mode, and the pay
 * button joins the selected ids into an extra for OrderPayActivity, or sends logged-out users to
 * login. Each resume reloads the cart and clears the selection, so payment only proceeds after
 * items are picked again. Delete and update results from the presenter both trigger a refresh.
 */
package com.elnetix.app.views.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.orhanobut.hawk.Hawk;
import com.elnetix.app.R;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.model.order.ArrCart;
import com.elnetix.app.model.order.Cart;
import com.elnetix.app.model.order.GetCartWrapper;
import com.elnetix.app.mvp.presenters.CartPresenter;
import com.elnetix.app.mvp.views.CartView;
import com.elnetix.app.utils.CustomToast;
import com.elnetix.app.views.adapter.BagAdapter;
import com.elnetix.app.views.base.BaseActivity;
import com.elnetix.app.widgets.LoadingDialog;

import java.util.List;

public class BagActivity extends BaseActivity implements CartView,
        SwipeRefreshLayout.OnRefreshListener,
        OnMoreListener,
        View.OnClickListener,
        OnCheckedChangeLister {

    @InjectView(R.id.list)
    SuperRecyclerView mRecyclerView;
    @InjectView(R.id.titleView)
    TextView mTitle;
    @InjectView(R.id.leftBtn)
    ImageView mLeftBtn;
    @InjectView(R.id.rightTextView)
    TextView mRightBtn;
    @InjectView(R.id.check_all_radio_btn)
    CheckBox mCheckAll;
    @InjectView(R.id.all_price_tv)
    TextView mAllPrice;
    @InjectView(R.id.bottom_layout)
    LinearLayout mBottomLayout;

    private BagAdapter mAdapter;
    private CartPresenter mPresenter;
    private LoadingDialog mLoadingDialog;
    /**
     * Latest cart groups received in show, handed to the adapter and used for the stored count.
     */
    private List<ArrCart> cart;
    /**
     * True while in view mode; the next right-button click enters edit mode and flips it back.
     */
    private boolean isSwitch = true;
    /**
     * Ids of the selected items as last reported by the adapter; null or empty means the pay
     * button does nothing.
     */
    private List<String> entity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bag);
        ButterKnife.inject(this);

        mTitle.setText(R.string.bag);
        mLeftBtn.setVisibility(View.VISIBLE);

        mRightBtn.setText(R.string.edit);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mCheckAll.setOnClickListener(this);
        // The presenter is built before the adapter because the adapter takes it, and the view is
        // attached only after the adapter is set on the list.
        mPresenter = new CartPresenter();
        mAdapter = new BagAdapter(this, this, mPresenter);

        mRecyclerView.setAdapter(mAdapter);
        mPresenter.attachView(this);
        mPresenter.onStart();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume also covers returning from payment or login; clearing entity
        // stops an old selection from being paid after the reload.
        mPresenter.load();
        entity = null;
    }

    @OnClick(R.id.leftBtn)
    public void OnLeftBtnClick() {
        finish();
    }

    @OnClick(R.id.rightTextView)
    public void OnRightBtnClick() {
        // Switching modes in either direction clears all checks and the recorded selection, so
        // items picked in one mode are not carried into the other.
        mAdapter.setCheckAll(false);
        entity = null;

        if (isSwitch) {
            mRightBtn.setText(R.string.save);
            mAdapter.setEditEnable(true);
        } else {
            mRightBtn.setText(R.string.edit);
            mAdapter.setEditEnable(false);
        }

        isSwitch = !isSwitch;
    }

    @OnClick(R.id.pay_btn)
    public void PayBtnClick() {
        if (UserManager.getInstance().isLogin()) {
            // 判断是否有选中要支付的商品
            if (entity != null && entity.size() > 0) {
                Intent intent = new Intent(BagActivity.this, OrderPayActivity.class);
                // Each id gets a leading comma, so a selection of 12 and 15 becomes ",12,15".
                String gid = "";
                for (String data : entity) {
                    gid += "," + data;
                }
                intent.putExtra("gid",gid);
                intent.putExtra("isfrom","default");
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(BagActivity.this,LoginActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void showLoading() {
        // A new dialog is built on each call; hideLoading dereferences mLoadingDialog, so it
        // relies on this having run first.
        mLoadingDialog = new LoadingDialog(getContext(), R.style.DialogStyle);
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is stopped only here, matching its start in onCreate.
        mPresenter.onStop();
    }

    @Override
    public void show(GetCartWrapper getCartWrapper) {
        // Select-all and the total are reset before the early return, so a stale total never
        // survives a reload, even one with no data.
        mCheckAll.setChecked(false);
        mAllPrice.setText(null);
        // With no cart list the adapter is only told to redraw what it already holds.
        if (getCartWrapper == null || getCartWrapper.getArrCart() == null) {
            mAdapter.notifyDataSetChanged();
            return;
        }

        int count = getCartWrapper.getArrCart().size();
        if (count > 0) {
            mBottomLayout.setVisibility(View.VISIBLE);
        } else {
            mBottomLayout.setVisibility(View.GONE);
        }

        cart = getCartWrapper.getArrCart();

        // The edit button is hidden but keeps its space when the cart is empty.
        if (cart == null || cart.size() == 0) {
            mRightBtn.setVisibility(View.INVISIBLE);
        } else {
            mRightBtn.setVisibility(View.VISIBLE);
        }

        mAdapter.setData(cart, false);
        // Stores under mBagCount the adapter's item count minus two per cart group: 9 items over 2
        // groups stores 5.
        Hawk.put("mBagCount", mAdapter.getItemCount() - (cart.size() * 2));
    }

    @Override
    public void showError(FailInfo failInfo) {
        if (failInfo != null) {
            Toast.makeText(this, failInfo.msg, Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void showDeleting() {

    }

    @Override
    public void hideDeleting() {

    }

    @Override
    public void showDeleteSuccess() {
        CustomToast.showToast(BagActivity.this, "删除成功", 1000);
        // Refresh re-fetches the cart, and show then resets the total and the select-all box.
        mPresenter.refresh();
    }

    @Override
    public void showDeleteError(FailInfo failInfo) {
        Toast.makeText(this, failInfo.msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showUpdating() {

    }

    @Override
    public void hideUpdating() {

    }

    @Override
    public void showUpdateSuccess(List<Cart> cart) {
        mPresenter.refresh();
    }

    @Override
    public void showUpdateError(FailInfo failInfo) {
        Toast.makeText(this, failInfo.msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {

    }

    /**
     * Called by the adapter on check changes. A null select keeps the previous selection, while
     * price is shown as given: 120 renders as 合计:¥120 in the accent color.
     */
    @Override
    public void onCheckedChange(boolean isAllCheck, int price, List<String> select, boolean isOnSale) {
        if (select != null) {
            entity = select;
        }
        mCheckAll.setChecked(isAllCheck);
        mAllPrice.setText(Html.fromHtml("合计:<font color='#D1A764'>¥" + price + "</font>"));
    }


    @Override
    public void onClick(View view) {
        // Only mCheckAll is registered with this listener, so the cast holds; its new state is
        // pushed to the adapter.
        CheckBox checkBox = (CheckBox) view;
        mAdapter.setCheckAll(checkBox.isChecked());
    }

}
