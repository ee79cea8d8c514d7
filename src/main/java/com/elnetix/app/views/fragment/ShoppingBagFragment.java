/*
 * Shows the shopping cart as a tab and lets the user select items and pay for them. A
 * CartPresenter loads the cart and calls show(), which fills the BagAdapter and the bottom price
 * bar. The adapter reports each change in selection through onCheckedChange, which stores the
 * selected ids in entity and updates the total. The pay button joins those ids and starts the
 * order payment screen, or starts the login screen for a guest. The edit button toggles the
 * adapter between normal and edit mode.
 */
package com.elnetix.app.views.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.elnetix.app.datasource.errorhandle.ApiFailInfo;
import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.errorhandle.HostFailInfo;
import com.elnetix.app.model.order.ArrCart;
import com.elnetix.app.model.order.Cart;
import com.elnetix.app.model.order.GetCartWrapper;
import com.elnetix.app.mvp.presenters.CartPresenter;
import com.elnetix.app.mvp.views.CartView;
import com.elnetix.app.utils.CustomToast;
import com.elnetix.app.views.activity.LoginActivity;
import com.elnetix.app.views.activity.OnCheckedChangeLister;
import com.elnetix.app.views.activity.OrderPayActivity;
import com.elnetix.app.views.adapter.BagAdapter;
import com.elnetix.app.widgets.LoadingDialog;
import com.elnetix.common.base.AbsTabFragment;

import java.util.List;

public class ShoppingBagFragment extends AbsTabFragment implements CartView, SwipeRefreshLayout.OnRefreshListener,
        OnMoreListener, OnCheckedChangeLister, View.OnClickListener {

    @InjectView(R.id.list)
    SuperRecyclerView mRecyclerView;
    @InjectView(R.id.rightTextView)
    TextView mRightBtn;
    @InjectView(R.id.check_all_radio_btn)
    CheckBox mCheckAll;
    @InjectView(R.id.all_price_tv)
    TextView mAllPrice;
    @InjectView(R.id.bottom_layout)
    LinearLayout mBottomLayout;

    private LoadingDialog mLoadingDialog;
    private CartPresenter mPresenter;
    private BagAdapter adapter;
    /**
     * True while the right button shows "edit", so its next click enters edit mode.
     */
    private boolean isSwitch = true;
    /**
     * Set only while this tab is selected; onResume reloads the cart only then.
     */
    private boolean isLoad;

    /**
     * Ids of the selected cart items, as last reported by the adapter; cleared whenever the
     * selection may be stale.
     */
    private List<String> entity;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the container's layout params are not applied to the root
        // view.
        View view = inflater.inflate(R.layout.fragment_shopping_bag,null);
        ButterKnife.inject(this,view);
        mRightBtn.setText(R.string.edit);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mCheckAll.setOnClickListener(this);
        // The presenter is created before the adapter because the adapter is given it, and
        // attachView comes before onStart.
        mPresenter=new CartPresenter();
        adapter=new BagAdapter(getContext(),this,mPresenter);
        mRecyclerView.setAdapter(adapter);
        mPresenter.attachView(this);
        mPresenter.onStart();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("onResume",isLoad+"..........");
       if(isLoad) {
           mPresenter.load();
       }
        // Dropping the selection here prevents paying for items chosen before the cart was
        // reloaded.
        entity=null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen always returns it to normal mode with the "edit" label.
        isSwitch = true;
        mRightBtn.setText(R.string.edit);
        adapter.setEditEnable(false);
    }

    @OnClick(R.id.rightTextView)
    public void OnRightBtnClick() {
        // Every toggle clears the selection, so no item stays checked across edit and normal mode.
        adapter.setCheckAll(false);
        entity=null;
        if (isSwitch) {
            mRightBtn.setText(R.string.save);
            adapter.setEditEnable(true);
        } else {
            mRightBtn.setText(R.string.edit);
            adapter.setEditEnable(false);
        }
        isSwitch = !isSwitch;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.onStop();
    }

    @OnClick(R.id.pay_btn)
    public void onPayBtnClick(){
        if(UserManager.getInstance().isLogin()){
            // A logged-in user with nothing selected gets no response.
            if(entity!=null&&entity.size()>0){
                Intent  intent = new Intent(getActivity(), OrderPayActivity.class);
                // Each id is prefixed with a comma, so ids "12" and "34" give ",12,34".
                String gid="";
                for(String data:entity){
                    gid+=","+data;
                }
                //传递id到订单支付界面
                intent.putExtra("gid", gid);
                intent.putExtra("isfrom", "default");
                startActivity(intent);
            }
        }else{
            Intent intent1=new Intent(getContext(), LoginActivity.class);
            startActivity(intent1);
        }
    }

    @Override
    public void onTabSelected() {
        Log.e("selected","..........");
        isLoad=true;
        // The presenter is null if the tab is selected before onCreateView runs; isLoad is still
        // set, so onResume loads the cart later.
        if(mPresenter!=null) {
            mPresenter.load();
        }
    }

    @Override
    public void onTabUnSelected() {
        isLoad=false;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
    }

    @Override
    public void showLoading() {
        // Any dialog already showing is dismissed first, so at most one loading dialog is on
        // screen.
        if(mLoadingDialog!=null&&mLoadingDialog.isShowing()){
            mLoadingDialog.dismiss();
        }
        mLoadingDialog = new LoadingDialog(getContext(),R.style.DialogStyle);
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if(mLoadingDialog.isShowing()){
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void show(GetCartWrapper getCartWrapper) {
        // The check-all box and the total are reset before new data arrives, because the old
        // selection no longer applies.
        mCheckAll.setChecked(false);
        mAllPrice.setText(null);
        // A null wrapper or list hides the bottom bar and only redraws the adapter, which keeps
        // its old data.
        if(getCartWrapper==null|| getCartWrapper.getArrCart()==null){
            mBottomLayout.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        }else{
            int count= getCartWrapper.getArrCart().size();
            if(count>0){
                mBottomLayout.setVisibility(View.VISIBLE);
            }else{
                mBottomLayout.setVisibility(View.GONE);
            }
            List<ArrCart> cart = getCartWrapper.getArrCart();
            if(cart==null||cart.size()==0){
                mRightBtn.setVisibility(View.INVISIBLE);
            }else {
                mRightBtn.setVisibility(View.VISIBLE);
            }
            adapter.setData(cart, false);
            // Stores the adapter item count minus twice the number of cart entries under
            // mBagCount, so 7 items and 2 entries store 3.
            Hawk.put("mBagCount",(adapter.getItemCount()-(cart.size()*2)));
        }
    }

    @Override
    public void showError(FailInfo failInfo) {
        if(failInfo!=null) {
            Toast.makeText(getActivity(),failInfo.msg ,Toast.LENGTH_SHORT).show();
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
        CustomToast.showToast(getActivity(),"删除成功",1000);
        // After a successful delete the cart is reloaded from the presenter.
        mPresenter.refresh();
    }

    @Override
    public void showDeleteError(FailInfo failInfo) {
        if(failInfo!=null) {
            // Host failures get a generic message and API failures show their own text; any other
            // FailInfo type shows nothing.
            if(failInfo instanceof HostFailInfo){
                Toast.makeText(getActivity(),"请求失败!" ,Toast.LENGTH_SHORT).show();
            }else if (failInfo instanceof ApiFailInfo) {
                Toast.makeText(getActivity(), failInfo.msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void showUpdating() {
    }

    @Override
    public void hideUpdating() {

    }

    @Override
    public void showUpdateSuccess(List<Cart> cartList) {
        // The returned list is ignored; the cart is reloaded instead.
        mPresenter.refresh();
    }

    @Override
    public void showUpdateError(FailInfo failInfo) {
        if(failInfo!=null) {
            Toast.makeText(getActivity(),failInfo.msg ,Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void onClick(View v) {
        // Only mCheckAll is given this listener, so the cast to CheckBox holds.
        CheckBox cb=(CheckBox)v;
        adapter.setCheckAll(cb.isChecked());
    }

    @Override
    public void onCheckedChange(boolean isAllCheck, int price, List<String> select,boolean isOnSale) {
        // A null selection keeps the previously stored ids.
        if(select!=null){
            entity=select;
        }
        Log.e("isOnsale","sale-----"+isOnSale);
        mCheckAll.setChecked(isAllCheck);
        // The integer price follows a yen sign inside a coloured font tag, so 120 shows as
        // "合计:¥120".
        mAllPrice.setText(Html.fromHtml("合计:<font color='#D1A764'>\u00a5" + price + "</font>"));
    }
}
