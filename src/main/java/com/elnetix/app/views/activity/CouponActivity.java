/*
 * Hosts two tabbed pages, a CouponFragment and a FreightFragment, in a ViewPager linked to a
 * TabLayout. It also has a back button and a check_coupon action that opens
 * ExchangeCouponsActivity. initView builds the pages once, from onCreate.
 */
package com.elnetix.app.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.elnetix.app.R;
import com.elnetix.app.views.adapter.CouponAdapter;
import com.elnetix.app.views.base.BaseActivity;
import com.elnetix.app.views.fragment.CouponFragment;
import com.elnetix.app.views.fragment.FreightFragment;

import java.util.ArrayList;
import java.util.List;

public class CouponActivity extends BaseActivity {
    @InjectView(R.id.leftBtn)
    ImageView leftBtn;
    @InjectView(R.id.titleView)
    TextView titleView;
    @InjectView(R.id.title_rl)
    RelativeLayout titleRl;
    @InjectView(R.id.tab_widget)
    TabLayout tabLayout;
    @InjectView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Kept in the same order as titleList in initView, since the two lists are passed together to
     * CouponAdapter.
     */
    private List<Fragment> fragmentList=new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {

        Fragment fragment1 = new CouponFragment();
        Fragment fragment2 = new FreightFragment();
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);


        List<String> titleList = new ArrayList<String>();//页卡标题集合
        titleList.add("优惠卷");
        titleList.add("运费卷");

        viewPager.setAdapter(new CouponAdapter(getSupportFragmentManager(),this,fragmentList,titleList));
        viewPager.setOffscreenPageLimit(0);

        // Called after setAdapter, so the tabs are built from the adapter's two pages and follow
        // swipes in both directions. MODE_FIXED shows every tab at once instead of letting the
        // strip scroll.
        tabLayout.setupWithViewPager(viewPager);
        // 设置TabLayout的模式
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    @OnClick(R.id.leftBtn)
    public void OnLeftBtnClick() {
        finish();
    }

    @OnClick(R.id.check_coupon)
    public void onCheckCouponClick() {
        // Starts ExchangeCouponsActivity without extras or a result request, so nothing comes back
        // to this screen from it.
        Intent intent = new Intent(this, ExchangeCouponsActivity.class);
        startActivity(intent);
    }
}
