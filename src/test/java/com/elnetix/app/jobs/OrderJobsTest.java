/*
 * Drives the order, payment, order-list, logistics and coupon screens under Robolectric as a user
 * would, against a TestServer, and checks what each screen shows. Each test first logs in through
 * the login screen itself, then builds screens with open(), which records every ActivityController
 * so leaveScreens() can pause and stop them and logOut() can destroy them after the test. The
 * Events list is registered on the default EventBus and collects every posted event, so helpers
 * can wait with TestServer.idleUntil for answers no screen shows, such as a cart add or a
 * registration. Screens reached by a tap are built from the intent the tapping screen started,
 * through start().
 */
package com.elnetix.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.elnetix.app.R;
import com.elnetix.app.TestServer;
import com.elnetix.app.app.AppData;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.datasource.api.APIConstants;
import com.elnetix.app.datasource.events.order.AddCartSuccessEvent;
import com.elnetix.app.datasource.events.order.GetCouponListSuccessEvent;
import com.elnetix.app.datasource.events.user.RegisterSuccessEvent;
import com.elnetix.app.domain.order.AddCartUserCase;
import com.elnetix.app.domain.order.AddCartUserCaseController;
import com.elnetix.app.domain.user.RegisterUserCaseController;
import com.elnetix.app.domain.user.SendTelCodeUserCaseController;
import com.elnetix.app.model.goods.GoodsDetail;
import com.elnetix.app.views.activity.CouponActivity;
import com.elnetix.app.views.activity.CouponsActivity;
import com.elnetix.app.views.activity.DeclarationlActivity;
import com.elnetix.app.views.activity.ExchangeCouponsActivity;
import com.elnetix.app.views.activity.LoginActivity;
import com.elnetix.app.views.activity.LookLogisticsActivity;
import com.elnetix.app.views.activity.OrderActivity;
import com.elnetix.app.views.activity.OrderPayActivity;
import com.elnetix.app.views.activity.ShareActivity;
import com.elnetix.app.views.activity.ShareCouponActivity;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.pingplusplus.android.PaymentActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 9.x (order and pay), 10.x (orders, logistics) and 11.x (coupons), run as a user would. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
    /**
     * Events posted since the last clear(). Helpers clear it right before an action so that a
     * success event left over from an earlier call is not taken as the new answer.
     */
    private final Events events = new Events();
    /**
     * Controllers of screens opened and not yet left; leaveScreens() moves them to left.
     */
    private final List<ActivityController<?>> shown = new ArrayList<>();
    /**
     * Controllers already paused and stopped. They are destroyed only in logOut(), so views taken
     * from them earlier in a test can still be read after the user has moved on.
     */
    private final List<ActivityController<?>> left = new ArrayList<>();

    /**
     * The server is started and the event list registered before the login, so that the login's
     * own answer is already heard.
     */
    @Before
    public void logIn() throws Exception {
        TestServer.start();
        EventBus.getDefault().register(events);
        logIn("13800000001");
    }

    /**
     * Logs in by typing into the login screen and tapping submit, the same path a user takes.
     */
    private void logIn(String phone) throws Exception {
        // Clearing the saved user first makes isLogin() false, so the wait below ends only once
        // this login's answer is stored and not at once because of an earlier user.
        UserManager.getInstance().save(null);
        LoginActivity login = open(LoginActivity.class, null);
        ((EditText) login.findViewById(R.id.login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.login_password)).setText("123456");
        login.findViewById(R.id.submit_btn).performClick();
        // Blocks until the login answer has been handled and the user is stored as logged in.
        TestServer.idleUntil(() -> UserManager.getInstance().isLogin());
    }

    /** A user of my own, with no address yet, logged in. */
    private void logInAsNewUser() throws Exception {
        // The remainder adds at most eight digits to 13900000000, so the number keeps eleven
        // digits, and a fresh one is drawn for each call. For example, a remainder of 12345678
        // gives 13912345678.
        String phone = String.valueOf(13900000000L + System.nanoTime() % 100000000L);
        // Asks the server to send a register code to the new phone number, as the registration
        // screen does.
        new SendTelCodeUserCaseController(AppData.getInstance().getApiDataSource()).execute(phone, APIConstants.API_SEND_MOBILE_CODE_SCENE_REGISTER);
        // Waits until the server has recorded a code for this phone, so the code can be read back
        // instead of received by text.
        TestServer.idleUntil(() -> TestServer.start().telCode(phone) != null);
        // Cleared here so the wait below sees only this registration's success event.
        events.clear();
        new RegisterUserCaseController(AppData.getInstance().getApiDataSource()).execute(phone, "123456", "", TestServer.start().telCode(phone));
        TestServer.idleUntil(() -> events.stream().anyMatch(e -> e instanceof RegisterSuccessEvent));
        // The new account is then logged in through the login screen, like the default user.
        logIn(phone);
    }

    /**
     * Runs after each test, whether it passed or failed.
     */
    @After
    public void logOut() {
        // Screens still open are stopped first, so every controller is destroyed only after pause
        // and stop, in lifecycle order.
        leaveScreens();
        for (ActivityController<?> screen : left) {
            screen.destroy();
        }
        // Unregistering stops the default bus from holding and feeding this test's list once the
        // test is over.
        EventBus.getDefault().unregister(events);
        UserManager.getInstance().save(null);
    }

    @Test
    public void reviewOrderShowsAddressGoodsCouponsAndFreight() throws Exception {
        // Goods 1 bought as white, size M, for the default user, who already has an address.
        OrderPayActivity pay = openNewOrder("1", "白色", "M");
        assertEquals("林一", text(pay, R.id.user_name_tv));
        assertEquals("上海市 上海市 徐汇区漕溪北路1号", text(pay, R.id.address_tv));
        // one logistics group: its header, the shirt and the freight plan
        ListView goods = (ListView) pay.findViewById(R.id.goods_list);
        // Three rows: the logistics group header, the shirt, and the freight plan, which puts the
        // plan at index 2.
        assertEquals(3, goods.getAdapter().getCount());
        View plan = goods.getAdapter().getView(2, null, goods);
        assertEquals("国内直邮", ((TextView) plan.findViewById(R.id.first_route_name_tv)).getText().toString());
        // The route price is goods plus freight: 199 + 10 = 209.
        assertEquals("¥209", ((TextView) plan.findViewById(R.id.route_price_count)).getText().toString());
        assertEquals("¥199.0", text(pay, R.id.all_goods_price));
        assertEquals("¥10.0", text(pay, R.id.international_freight));
        // The trailing space is part of the shown text when no coupon is chosen.
        assertEquals("请选择优惠券 ", text(pay, R.id.choice_coupon));
        // With no coupon, the total equals the route price, 209.0.
        assertEquals("¥209.0", text(pay, R.id.total_price_tv));
    }

    @Test
    public void submittedOrderStaysUnpaidWhenThePaymentStandInAnswers() throws Exception {
        OrderPayActivity pay = openNewOrder("3", "黑色", "L");
        // Tapping pay places the order and returns the intent the pay screen started for the
        // payment screen.
        Intent charge = submitOrder(pay);
        Activity payment = open(PaymentActivity.class, charge);
        // The payment screen's first content child holds the amount text at index 0 and the pay
        // button at index 1.
        ViewGroup screen = (ViewGroup) ((ViewGroup) payment.findViewById(android.R.id.content)).getChildAt(0);
        // 729.0 is goods 3's 699 plus its 30 freight, the same sum the order detail shows.
        assertTrue(((TextView) screen.getChildAt(0)).getText().toString().contains("金额: 729.0"));
        Button payButton = (Button) screen.getChildAt(1);
        assertEquals("支付", payButton.getText().toString());
        payButton.performClick();
        // Hands the payment screen's result code and data back to the pay screen, as the host
        // would on return.
        shadowOf(pay).receiveResult(charge, shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
        // The pay screen reports the result as a missing payment plugin and stays open, so the
        // order stays unpaid.
        assertEquals("支付插件未安装", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
    }

    @Test
    public void unpaidOrderIsPaidFromTheOrderList() throws Exception {
        // orders(1) leaves the pay screen and opens the unpaid tab once it has rows.
        submitOrder(openNewOrder("3", "黑色", "L"));
        RecyclerView unpaid = orders(1);
        // Row 2 of an unpaid order is its price and action row, which holds the go-to-pay button.
        row(unpaid, 2).findViewById(R.id.goto_pay_tv).performClick();
        OrderPayActivity pay = (OrderPayActivity) start(unpaid, OrderPayActivity.class);
        // The pay screen loads the order from the server, so the test waits until a total is
        // shown.
        TestServer.idleUntil(() -> text(pay, R.id.total_price_tv).startsWith("¥"));
        assertEquals("林一", text(pay, R.id.user_name_tv));
        // Reopened orders show the total with two decimals, unlike the one decimal on a new order.
        assertEquals("¥729.00", text(pay, R.id.total_price_tv));
        pay.findViewById(R.id.pay_btn).performClick();
        // Tapping pay starts the payment screen only after the server's charge answer, so the test
        // waits for that start.
        TestServer.idleUntil(() -> shadowOf(pay).peekNextStartedActivity() != null);
        Intent charge = shadowOf(pay).getNextStartedActivity();
        // a paid answer, as the host would hand back the payment screen's result
        shadowOf(pay).receiveResult(charge, Activity.RESULT_OK, new Intent().putExtra("pay_result", "success"));
        // On a paid result, the pay screen opens the orders screen at tab 2 and finishes itself.
        Intent next = shadowOf(pay).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("currentTab", 0));
        assertTrue(pay.isFinishing());
    }

    @Test
    public void payAsksToAgreeToTheDeclarationAndForAnIdCardOnAFreeFeePlan() throws Exception {
        OrderPayActivity pay = openNewOrder("1", "白色", "M");
        pay.findViewById(R.id.declaration_agree).performClick();
        // the box starts ticked, as the screen starts out agreeing: the tap unticks it
        assertFalse(((CheckBox) pay.findViewById(R.id.declaration_agree)).isChecked());
        // With the box unticked, pay is refused with a toast and nothing is submitted.
        pay.findViewById(R.id.pay_btn).performClick();
        assertEquals("同意声明后才可支付!", ShadowToast.getTextOfLatestToast());
        // Ticking the box again lets pay reach the ID-card check.
        pay.findViewById(R.id.declaration_agree).performClick();
        // the shirt's plan is a free-fee one and the address has no ID card uploaded
        pay.findViewById(R.id.pay_btn).performClick();
        // The dialog's message is the app's upload-ID-card string, and no screen is started while
        // it is shown.
        assertEquals(pay.getString(R.string.declaration_upidcard), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(null, shadowOf(pay).getNextStartedActivity());
    }

    @Test
    public void payAsksForAnAddressFirst() throws Exception {
        // The new user has no address, so the order screen has none to fill in.
        logInAsNewUser();
        OrderPayActivity pay = openNewOrder("3", "黑色", "L");
        // The empty-address layout is shown in place of an address.
        assertEquals(View.VISIBLE, pay.findViewById(R.id.emputy_layout).getVisibility());
        // Pay is refused before anything is sent, so no payment screen is started.
        pay.findViewById(R.id.pay_btn).performClick();
        assertEquals("请选择地址!", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(pay).getNextStartedActivity());
    }

    @Test
    public void orderDetailIsReadOnly() throws Exception {
        submitOrder(openNewOrder("3", "黑色", "L"));
        RecyclerView all = orders(0);
        // Row 1 is the order's goods row; tapping it opens the read-only order screen.
        row(all, 1).performClick();
        OrderPayActivity detail = (OrderPayActivity) start(all, OrderPayActivity.class);
        // The detail screen fills its total only after the order answer arrives.
        TestServer.idleUntil(() -> text(detail, R.id.tv_total_money).contains("¥"));
        assertEquals("订单详情", text(detail, R.id.titleView));
        // The bottom bar holding the pay button is hidden on a detail.
        assertEquals(View.GONE, detail.findViewById(R.id.bottom_layout).getVisibility());
        assertEquals("林一", text(detail, R.id.user_name_tv));
        assertEquals("未使用优惠券", text(detail, R.id.choice_coupon));
        assertEquals("¥699.00", text(detail, R.id.all_goods_price));
        assertEquals("¥30.0", text(detail, R.id.international_freight));
        // 699.00 goods plus 30.0 freight gives the 729.00 total.
        assertEquals("总计：¥ 729.00", text(detail, R.id.tv_total_money));
        ListView goods = (ListView) detail.findViewById(R.id.goods_list);
        // Row 0 of the goods list is the group header, so the bought jacket sits at row 1 with its
        // chosen colour.
        assertEquals("颜色黑色", ((TextView) goods.getAdapter().getView(1, null, goods).findViewById(R.id.bag_item_color_tv)).getText().toString());
        // The buyer's message can't be edited on a submitted order.
        assertFalse(detail.findViewById(R.id.message_et).isEnabled());
    }

    @Test
    public void declarationsOpenTheirPages() throws Exception {
        OrderPayActivity pay = openNewOrder("3", "黑色", "L");
        // The three arrays are matched by index: each link's page title and the file its web view
        // loads.
        int[] links = {R.id.declaration_liability, R.id.declaration_privacy, R.id.declaration_return_goods};
        String[] titles = {"免责声明", "隐私声明", "售后说明"};
        String[] pages = {"disclaimer.html", "privacy.html", "after_sales.html"};
        for (int i = 0; i < links.length; i++) {
            pay.findViewById(links[i]).performClick();
            // Each tap starts the declaration screen; start() consumes that intent so the next
            // loop step sees only the next tap's start.
            Activity page = start(pay, DeclarationlActivity.class);
            assertEquals(titles[i], text(page, R.id.titleView));
            WebView web = (WebView) page.findViewById(R.id.show_wb);
            // Each page loads a file under /Assets/cat_size/, checked by suffix only.
            assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/Assets/cat_size/" + pages[i]));
        }
    }

    @Test
    public void ordersAreListedByStatus() throws Exception {
        submitOrder(openNewOrder("3", "黑色", "L"));
        RecyclerView unpaid = orders(1);
        // Each order takes three rows: status at 0, goods at 1, paid price and actions at 2.
        assertEquals("待付款", ((TextView) row(unpaid, 0).findViewById(R.id.status_tv)).getText().toString());
        assertEquals("机能防风夹克", ((TextView) row(unpaid, 1).findViewById(R.id.order_goods_name)).getText().toString());
        assertEquals("实付: ¥729.00", ((TextView) row(unpaid, 2).findViewById(R.id.order_goods_pay_price)).getText().toString());
        // The order number on the newest unpaid order must head the all tab too, showing both tabs
        // list the same order.
        String sn = orderSn(unpaid, 0);
        assertEquals(sn, orderSn(orders(0), 0));
    }

    @Test
    public void twoStatusTabsLoadingTogetherShowTheirOwnOrders() throws Exception {
        submitOrder(openNewOrder("3", "黑色", "L"));
        // Only the screen opened next is left running, so no older screen handles its list
        // answers.
        leaveScreens();
        OrderActivity screen = open(OrderActivity.class, new Intent().putExtra("currentTab", 1));
        // the user turns to the next tab before the unpaid list has come
        ((ViewPager) screen.findViewById(R.id.pager)).setCurrentItem(2);
        // both tabs ask for their lists (a tab asks 100 ms after it is shown) before either answer is handled
        Thread.sleep(500);
        // The unpaid tab's fragment still exists after switching to tab 2, so its list can be
        // read.
        RecyclerView unpaid = page(screen, 1);
        TestServer.idleUntil(() -> unpaid.getAdapter().getItemCount() > 0);
        assertEquals("待付款", ((TextView) row(unpaid, 0).findViewById(R.id.status_tv)).getText().toString());
        RecyclerView next = page(screen, 2);
        // Tab 2 may be empty; if it has rows, its first must not carry the unpaid status, which
        // would mean it had been filled with tab 1's answer.
        assertTrue(next.getAdapter().getItemCount() == 0
                || !"待付款".equals(((TextView) row(next, 0).findViewById(R.id.status_tv)).getText().toString()));
    }

    @Test
    public void unpaidOrderIsCancelled() throws Exception {
        submitOrder(openNewOrder("3", "黑色", "L"));
        // the user looks at 全部 first, then turns to 待付款
        RecyclerView all = orders(0);
        // The all tab's row count before cancelling, compared after the unpaid tab reloads.
        int listed = all.getAdapter().getItemCount();
        // The list's context is the orders screen hosting both tabs.
        OrderActivity screen = (OrderActivity) all.getContext();
        ((ViewPager) screen.findViewById(R.id.pager)).setCurrentItem(1);
        RecyclerView unpaid = page(screen, 1);
        // The unpaid tab's adapter may not be set yet right after switching, so the wait checks
        // for it first.
        TestServer.idleUntil(() -> unpaid.getAdapter() != null && unpaid.getAdapter().getItemCount() > 0);
        String sn = orderSn(unpaid, 0);
        // On an unpaid order, the logistics button in the action row is labelled and used as the
        // cancel button.
        TextView cancel = (TextView) row(unpaid, 2).findViewById(R.id.order_goods_look_logistics);
        assertEquals("取消订单", cancel.getText().toString());
        cancel.performClick();
        // The confirm dialog's negative button is the one that carries out the cancel.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestServer.idleUntil(() -> "取消成功!".equals(ShadowToast.getTextOfLatestToast()));
        // the unpaid list reloads without it
        TestServer.idleUntil(() -> unpaid.getAdapter().getItemCount() == 0 || !sn.equals(orderSn(unpaid, 0)));
        // only the tab that cancelled reloads: the 全部 tab is not filled with another tab's answer
        assertEquals(listed, all.getAdapter().getItemCount());
        // A fresh orders screen at tab 4; the earlier one is stopped but its lists stay readable.
        RecyclerView cancelled = orders(4);
        // The cancelled order heads the cancelled tab with the cancelled status.
        assertEquals(sn, orderSn(cancelled, 0));
        assertEquals("已取消", ((TextView) row(cancelled, 0).findViewById(R.id.status_tv)).getText().toString());
    }

    @Test
    public void logisticsShowOnePagePerPackage() throws Exception {
        submitOrder(openNewOrder("3", "黑色", "L"));
        RecyclerView all = orders(0);
        // no order gets paid here, so the logistics button's intent is built as it builds it: the order's id
        Intent intent = new Intent().putExtra("id", (String) row(all, 1).getTag());
        LookLogisticsActivity logistics = open(LookLogisticsActivity.class, intent);
        ViewPager pager = (ViewPager) logistics.findViewById(R.id.pager);
        // The pager gets its adapter only once the logistics answer has come.
        TestServer.idleUntil(() -> pager.getAdapter() != null);
        assertEquals(1, pager.getAdapter().getCount());
        // A single package, titled with its number.
        assertEquals("包裹1", pager.getAdapter().getPageTitle(0).toString());
        // The tag follows FragmentPagerAdapter's naming, android:switcher plus pager id plus
        // position, which finds the fragment for page 0.
        View page = logistics.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":0").getView();
        RecyclerView timeline = ((SuperRecyclerView) page.findViewById(R.id.list)).getRecyclerView();
        // The timeline's row 0 shows the package's goods and row 1 its latest status message.
        assertEquals("机能防风夹克", ((TextView) row(timeline, 0).findViewById(R.id.order_goods_name)).getText().toString());
        assertEquals("订单已提交，等待付款", ((TextView) row(timeline, 1).findViewById(R.id.discription)).getText().toString());
    }

    @Test
    public void myGoodsAndFreightCouponsAreListed() throws Exception {
        // The coupons screen opens on tab 0, the goods coupons.
        CouponActivity coupons = open(CouponActivity.class, null);
        RecyclerView goods = couponList(coupons, 0);
        // This screen writes prices with the full-width ￥ sign, unlike the ¥ on the order screens.
        assertEquals("￥20", ((TextView) row(goods, 0).findViewById(R.id.tv_price)).getText().toString());
        assertEquals("全场通用", ((TextView) row(goods, 0).findViewById(R.id.tv_bottom)).getText().toString());
        ((ViewPager) coupons.findViewById(R.id.view_pager)).setCurrentItem(1);
        // Tab 1 lists freight coupons, marked as taken off the freight.
        RecyclerView freight = couponList(coupons, 1);
        assertEquals("抵运费", ((TextView) row(freight, 0).findViewById(R.id.tv_bottom)).getText().toString());
    }

    @Test
    public void redeemedCodeIsRefusedAfterwardsAndAnUnknownOneToo() throws Exception {
        ExchangeCouponsActivity exchange = openExchange();
        // A good code is accepted and the exchange screen finishes.
        redeem(exchange, "FREESHIP", "兑换成功");
        assertTrue(exchange.isFinishing());
        // A fresh exchange screen, since the first one finished.
        exchange = openExchange();
        // The same code is refused once used, and an unknown code is refused with the code echoed
        // in the message.
        redeem(exchange, "FREESHIP", "兑换码已使用");
        redeem(exchange, "NOSUCHCODE", "兑换码无效: NOSUCHCODE");
        // Refusals keep the screen open.
        assertFalse(exchange.isFinishing());
    }

    @Test
    public void emptyCodeIsNotSent() throws Exception {
        ExchangeCouponsActivity exchange = openExchange();
        // Cleared after the first coupon load, so any event from here on would come from the tap.
        events.clear();
        exchange.findViewById(R.id.submit).performClick();
        assertEquals("兑换码不能为空", ShadowToast.getTextOfLatestToast());
        // No event is posted because the empty code is caught before any request is made.
        assertTrue(events.isEmpty());
    }

    @Test
    public void chosenCouponLowersTheOrderTotal() throws Exception {
        OrderPayActivity pay = openNewOrder("3", "黑色", "L");
        // Goods 699 plus freight 30, before any coupon.
        assertEquals("¥729.0", text(pay, R.id.total_price_tv));
        pay.findViewById(R.id.coupon_layout).performClick();
        Activity chooser = start(pay, CouponsActivity.class);
        assertEquals("优惠券", text(chooser, R.id.titleView));
        // Tapping the first coupon picks it, sets the chooser's result and finishes the chooser.
        row(((SuperRecyclerView) chooser.findViewById(R.id.listView)).getRecyclerView(), 0).performClick();
        assertTrue(chooser.isFinishing());
        // The chooser was built with the intent the pay screen started, so that intent matches the
        // pay screen's request.
        shadowOf(pay).receiveResult(chooser.getIntent(), shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        assertEquals("满100减20", text(pay, R.id.choice_coupon));
        assertEquals("¥20", text(pay, R.id.coupon_price_tv));
        // The 20 coupon is taken off the total: 729 - 20 = 709.
        assertEquals("¥709.0", text(pay, R.id.total_price_tv));
    }

    @Test
    public void shareCouponsPageShowsTheUsersPageAndItsInviteLinkShares() throws Exception {
        ShareCouponActivity share = open(ShareCouponActivity.class, null);
        WebView web = (WebView) share.findViewById(R.id.wb_share_coupon);
        // The share page is loaded after the screen learns the user, so the test waits for a URL.
        TestServer.idleUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        // The page's URL carries the user id as a query parameter.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/Assets/cat_size/share.html?user_id=1"));
        // Simulates the page following an invite link; the screen's web client catches it and
        // starts the share screen.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "xy://invite");
        Intent next = shadowOf(share).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), next.getComponent().getClassName());
        // The share screen gets a GoodsDetail whose name carries the share text.
        assertEquals("送你一张优惠券", ((GoodsDetail) next.getSerializableExtra("goods")).getGoodsName());
    }

    @Test
    public void shareCouponsPageAsksToLogInFirst() throws Exception {
        // Logged out before the screen opens, so it finds no user.
        UserManager.getInstance().save(null);
        ShareCouponActivity share = open(ShareCouponActivity.class, null);
        assertEquals("登录后方可分享!", ShadowToast.getTextOfLatestToast());
        // No page is loaded without a user.
        assertEquals(null, shadowOf((WebView) share.findViewById(R.id.wb_share_coupon)).getLastLoadedUrl());
    }

    /** A coupons tab's list, once its coupons have arrived. */
    private static RecyclerView couponList(CouponActivity coupons, int tab) throws Exception {
        // Coupon tabs use the same FragmentPagerAdapter tag naming, here on the view pager.
        View page = coupons.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + tab).getView();
        RecyclerView list = ((SuperRecyclerView) page.findViewById(R.id.listView)).getRecyclerView();
        // Returns only once the tab's adapter has at least one coupon.
        TestServer.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** The exchange screen, as the coupons screen opens it, once its first load is answered. */
    private ExchangeCouponsActivity openExchange() throws Exception {
        // Cleared so the wait below sees this screen's own first load.
        events.clear();
        ExchangeCouponsActivity exchange = open(ExchangeCouponsActivity.class, null);
        // Waiting for the first coupon list makes later toasts come from redeem() and not from the
        // load.
        TestServer.idleUntil(() -> events.stream().anyMatch(e -> e instanceof GetCouponListSuccessEvent));
        return exchange;
    }

    private static void redeem(ExchangeCouponsActivity exchange, String code, String answer) throws Exception {
        ((EditText) exchange.findViewById(R.id.exchange_code)).setText(code);
        exchange.findViewById(R.id.submit).performClick();
        // Waits until the latest toast is the expected answer, so a test passes only on that exact
        // text.
        TestServer.idleUntil(() -> answer.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps pay on a new order and returns the payment screen's intent once the order is placed and charged. */
    private Intent submitOrder(OrderPayActivity pay) throws Exception {
        // The order is placed and charged on the server before the payment screen is started.
        pay.findViewById(R.id.pay_btn).performClick();
        // peek waits without consuming; the get below then consumes, so later reads see only later
        // starts.
        TestServer.idleUntil(() -> shadowOf(pay).peekNextStartedActivity() != null);
        return shadowOf(pay).getNextStartedActivity();
    }

    /** The screen as the host starts it; every screen stays open until the user leaves it. */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the screen through create, start, post-create and resume and makes it
        // visible.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        shown.add(controller);
        return controller.get();
    }

    /** The user goes elsewhere: the open screens stop, and stop listening. */
    private void leaveScreens() {
        // Pause then stop, as when the user leaves for another screen.
        for (ActivityController<?> screen : shown) {
            screen.pause().stop();
        }
        // Kept for destruction in logOut(), and their views stay readable until then.
        left.addAll(shown);
        shown.clear();
    }

    /** My orders at a status tab (0 all, 1 unpaid, 4 cancelled), as MINE's order entries open them, once listed. */
    private RecyclerView orders(int tab) throws Exception {
        // Leaving first means only the new orders screen handles list answers.
        leaveScreens();
        // The tab is passed as currentTab, the extra the orders screen reads to pick its page.
        OrderActivity orders = open(OrderActivity.class, new Intent().putExtra("currentTab", tab));
        RecyclerView list = page(orders, tab);
        // Returns only once the tab lists at least one row.
        TestServer.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** The order list on a status tab's page of the orders screen. */
    private static RecyclerView page(OrderActivity orders, int tab) {
        View page = orders.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + tab).getView();
        return ((SuperRecyclerView) page.findViewById(R.id.list)).getRecyclerView();
    }

    private static View row(RecyclerView list, int position) throws Exception {
        // Scrolling lays the row out so that a view holder can exist for it.
        list.scrollToPosition(position);
        // Waits until the row is bound to the given adapter position.
        TestServer.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The screen the user's tap started, built with the intent the app gave it. */
    private Activity start(Object from, Class<? extends Activity> screen) {
        // from may be a view, such as a RecyclerView, whose context is the hosting screen.
        Activity host = from instanceof Activity ? (Activity) from : (Activity) ((View) from).getContext();
        // Consumes the started intent, so each tap's start is read only once.
        Intent intent = shadowOf(host).getNextStartedActivity();
        // Fails when the tap started any screen other than the expected one.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    private static String orderSn(RecyclerView orders, int position) throws Exception {
        // The order number shown in the row's order id field.
        return ((TextView) row(orders, position).findViewById(R.id.order_id)).getText().toString();
    }

    /** Buys goods now (7.3's bag entry) and opens the order screen with the intent the goods screen builds. */
    private OrderPayActivity openNewOrder(String goodsId, String color, String size) throws Exception {
        // Cleared so the lookup below finds this add's event and not an earlier one.
        events.clear();
        // A buy-now add of one item for the logged-in user, as the goods screen sends it.
        new AddCartUserCaseController(AppData.getInstance().getApiDataSource()).execute(UserManager.getInstance().getCurrentUserId(),
                goodsId, "1", color, size, AddCartUserCase.TYPE_BUY_IMMEDIATELY, "");
        TestServer.idleUntil(() -> events.stream().anyMatch(e -> e instanceof AddCartSuccessEvent));
        AddCartSuccessEvent added = (AddCartSuccessEvent) events.stream().filter(e -> e instanceof AddCartSuccessEvent).findFirst().get();
        // The order screen gets the cart entry's gid and isfrom "default", the extras the goods
        // screen puts in.
        Intent intent = new Intent().putExtra("gid", added.getAddCartWrapper().getGid()).putExtra("isfrom", "default");
        OrderPayActivity pay = open(OrderPayActivity.class, intent);
        // Waits until the goods price is shown, which happens once the order data has loaded.
        TestServer.idleUntil(() -> text(pay, R.id.all_goods_price).startsWith("¥"));
        return pay;
    }

    private static String text(Activity activity, int id) {
        // Throws ClassCastException when the view is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Hears every event the app posts, to wait for answers that the screens don't show. */
    public static class Events extends CopyOnWriteArrayList<Object> {
        /**
         * EventBus 2 calls methods named onEvent; the Object parameter matches every event type.
         */
        public void onEvent(Object event) {
            add(event);
        }
    }
}
