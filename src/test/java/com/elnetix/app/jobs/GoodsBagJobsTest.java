/*
 * Drives the app's goods detail, colour/size sheet, global goods list, bag screen and launcher bag
 * tab under Robolectric against TestServer, and checks what each screen shows and which intent it
 * starts. Each screen is built through open, which records its controller so tearDown can pause,
 * stop and destroy it and then clear the saved user. Server answers arrive asynchronously, so
 * every wait goes through TestServer.idleUntil. Each wait polls a view's text, a toast, a started
 * intent or the counters of an Events listener registered on the default EventBus just before the
 * triggering call. Tests that need an account call newUser first, and addToBag fills the bag
 * through the data source rather than through the screens.
 */
package com.elnetix.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.elnetix.app.R;
import com.elnetix.app.TestServer;
import com.elnetix.app.app.AppData;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.datasource.events.collect.CreatCollectSuccessEvent;
import com.elnetix.app.datasource.events.order.AddCartSuccessEvent;
import com.elnetix.app.datasource.events.order.GetCartSuccessEvent;
import com.elnetix.app.model.goods.GlobalGoodsWrapper;
import com.elnetix.app.mvp.presenters.RegisterPresenter;
import com.elnetix.app.views.activity.AddBagActivity;
import com.elnetix.app.views.activity.BagActivity;
import com.elnetix.app.views.activity.GlobalGoodsActivity;
import com.elnetix.app.views.activity.LoginActivity;
import com.elnetix.app.views.activity.MainActivity;
import com.elnetix.app.views.activity.OrderPayActivity;
import com.elnetix.app.views.activity.SingleGoodsDetailActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

/** Jobs 7.1-7.4 and 8.1-8.4 of specs/jobs.md: goods detail, colour/size sheet, bag and checkout. */
@RunWith(RobolectricTestRunner.class)
public class GoodsBagJobsTest {

    /**
     * Runs before every test so each one talks to a running TestServer.
     */
    @Before
    public void setUp() {
        TestServer.start();
    }

    @After
    public void tearDown() {
        // Every screen opened through open is torn down so it stops reacting to later events, and
        // the saved user is then cleared so no login carries into the next test.
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        UserManager.getInstance().save(null);
    }

    /** 7.1: the detail shows the goods with its same-category and same-brand goods. */
    @Test
    public void goodsDetailShowsSameAndMatchingGoods() throws Exception {
        // detail waits until the title is filled, so the price and id below are read only after
        // the server's goods has arrived.
        final Activity detail = detail("1");
        assertEquals("¥199.00", text(detail, R.id.single_goods_price_tv));
        assertEquals("产品编号:1", text(detail, R.id.goods_id_tv));
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.similar_goods_list)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.relevant_goods_list)).getAdapter().getItemCount());
        // Goods 6 is the off-sale case: the no-sale label is shown and the buy bar is hidden.
        Activity offSale = detail("6");
        assertEquals(View.VISIBLE, offSale.findViewById(R.id.tv_no_sale).getVisibility());
        assertEquals(View.GONE, offSale.findViewById(R.id.ll_buy).getVisibility());
    }

    /** 7.2: pick a size and a count on the detail's sheet, add to the bag: the badge shows the bag's count. */
    @Test
    public void chooseSizeAndAddToBag() throws Exception {
        newUser();
        Activity detail = detail("2");
        // The first tap on the add button only opens the sheet; the second tap below confirms the
        // choice.
        click(detail, R.id.add_shpping_bag_btn);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.bag_layout).getVisibility());
        ViewGroup sizes = detail.findViewById(R.id.size_flow_rg);
        // Child 1 of the size group is picked, and one tap on plus raises the count from its
        // starting 1 to 2.
        sizes.getChildAt(1).performClick();
        detail.findViewById(R.id.add_tv).performClick();
        assertEquals("2", text(detail, R.id.count_tv));
        click(detail, R.id.add_shpping_bag_btn);
        // The toast is the only sign that the add has finished, so the badge is read only after it
        // appears.
        TestServer.idleUntil(() -> "添加成功!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2", text(detail, R.id.bag_count_tv));
    }

    /** 7.3: buy now on the detail's sheet opens the order screen with the new bag line's id. */
    @Test
    public void buyNowOpensOrderPay() throws Exception {
        newUser();
        Activity detail = detail("3");
        // As with the add button, the first tap opens the sheet and the second confirms the
        // purchase.
        click(detail, R.id.immediately_pay_btn);
        click(detail, R.id.immediately_pay_btn);
        Intent pay = nextStarted(detail);
        assertEquals(OrderPayActivity.class.getName(), pay.getComponent().getClassName());
        // A single line gives an id made only of digits, with no separator, unlike the comma-led
        // list from the bag checkout.
        assertTrue(pay.getStringExtra("gid").matches("\\d+"));
        assertEquals("default", pay.getStringExtra("isfrom"));
    }

    /** 7.4: create a favourites group from the detail and save the goods in it; the next goods sees it with one item. */
    @Test
    public void saveToNewAndExistingFavouritesGroup() throws Exception {
        newUser();
        Activity detail = detail("1");
        click(detail, R.id.save_img);
        // The groups sheet is a popup window, so it is reached through the application's shadow
        // rather than the activity's views.
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Tapping create while the name field is empty is answered with a toast instead of a new
        // group.
        sheet.findViewById(R.id.add_favorite).performClick();
        assertEquals("名字呢!", ShadowToast.getTextOfLatestToast());
        ((EditText) sheet.findViewById(R.id.favorite_name)).setText("通勤");
        // The listener is registered before the second tap so the created-group answer cannot be
        // missed.
        Events events = listen();
        sheet.findViewById(R.id.add_favorite).performClick();
        TestServer.idleUntil(() -> events.created == 1);
        EventBus.getDefault().unregister(events);
        ViewGroup groups = sheet.findViewById(R.id.ll_favorite);
        // The new group is appended as the last child and starts with zero items.
        TextView created = (TextView) groups.getChildAt(groups.getChildCount() - 1);
        assertEquals("通勤(0)", created.getText().toString());
        created.performClick();
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());

        // A second detail loads its groups from the server, so its sheet is polled until the saved
        // group appears with one item.
        Activity other = detail("2");
        click(other, R.id.save_img);
        final ViewGroup list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.ll_favorite);
        TestServer.idleUntil(() -> list.getChildCount() > 3); // after the sheet's label, name field and button
        assertEquals("通勤  (1)", ((TextView) list.getChildAt(3)).getText().toString());
        list.getChildAt(3).performClick();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
    }

    /** The colour/size sheet (opened by nothing): its goods' colours and sizes, and a count up to the stock. */
    @Test
    public void addBagSheetChoosesColourSizeAndCount() throws Exception {
        // goods("3") supplies the serialised goods exactly as the detail's bag icon passes it on.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddBagActivity.class).putExtra("goods", goods("3"));
        Activity sheet = open(AddBagActivity.class, intent);
        assertEquals("机能防风夹克", text(sheet, R.id.goods_title_tv));
        ViewGroup colours = sheet.findViewById(R.id.color_flow_rg);
        assertEquals("军绿", ((TextView) colours.getChildAt(1)).getText().toString());
        assertEquals(1, ((ViewGroup) sheet.findViewById(R.id.size_flow_rg)).getChildCount());
        // Five taps starting from 1 would reach 6, but the count stops at 5 and the latest toast
        // is the stock message, so the last tap was refused.
        for (int i = 0; i < 5; i++) {
            sheet.findViewById(R.id.add_tv).performClick();
        }
        assertEquals("5", text(sheet, R.id.count_tv));
        assertEquals("库存不足!", ShadowToast.getTextOfLatestToast());
    }

    /** The global goods list (opened by nothing): its goods, and a tap opens that goods' detail. */
    @Test
    public void globalGoodsListOpensDetail() throws Exception {
        // The goods is turned into JSON and put under list_data, then read back with Gson, so the
        // extra has the GlobalGoodsWrapper shape the screen reads.
        JsonArray goods = new JsonArray();
        goods.add(new Gson().toJsonTree(goods("2")));
        JsonObject wrapper = new JsonObject();
        wrapper.add("list_data", goods);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GlobalGoodsActivity.class)
                .putExtra("GlobalGoodsList", new Gson().fromJson(wrapper, GlobalGoodsWrapper.class));
        Activity global = open(GlobalGoodsActivity.class, intent);
        assertEquals("全球极速达", text(global, R.id.titleView));
        RecyclerView list = list(global.getWindow().getDecorView());
        assertEquals("亚麻休闲衬衫", rowText(list, 0, R.id.good_name_tv));
        // Waits a second, as click does, so the row tap is not dropped by the double-tap guard.
        Thread.sleep(1000);
        row(list, 0).performClick();
        assertEquals("2", nextStarted(global).getStringExtra("goodId"));
    }

    /** 8.1: the BAG tab lists valid goods by shipping and invalid ones apart; selecting one shows its total. */
    @Test
    public void bagTabShowsValidAndInvalidItemsAndSelection() throws Exception {
        newUser();
        // The assertions below expect a shipping header at position 0, goods 1 at 1, the
        // invalid-goods header at 3 and the over-stock goods 5 line at 4.
        addToBag("1", "白色", "M");
        addToBag("5", "银色", "");
        addToBag("5", "银色", "");
        addToBag("5", "银色", ""); // 2 in stock: the third piece makes the line invalid
        View bag = bagTab();
        RecyclerView list = list(bag);
        assertEquals("国内直邮", rowText(list, 0, R.id.warehouse_title_tv));
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.iv_no_sale).getVisibility());
        assertEquals("失效商品", rowText(list, 3, R.id.warehouse_title_tv));
        assertEquals(View.VISIBLE, row(list, 4).findViewById(R.id.iv_no_sale).getVisibility());
        // Selecting only the line of goods 1 makes the total its price, 199, the same price the
        // detail shows for that goods.
        row(list, 1).findViewById(R.id.item_box).performClick();
        assertEquals("合计:¥199", ((TextView) bag.findViewById(R.id.all_price_tv)).getText().toString());
        Thread.sleep(1000);
        // The list is measured again before the row tap, which opens goods 1's detail from the
        // launcher.
        row(list(bag), 1).performClick();
        assertEquals("1", nextStarted(mainActivity).getStringExtra("goodId"));
    }

    /** 8.2: in the bag's edit mode + and - change an item's quantity on the server. */
    @Test
    public void bagChangesQuantity() throws Exception {
        newUser();
        addToBag("1", "白色", "M");
        final Activity bag = bagActivity(detail("1"));
        // The right title text switches the bag to edit mode, where rows offer plus, minus and
        // delete.
        bag.findViewById(R.id.rightTextView).performClick();
        Thread.sleep(1000);
        // Row 1 is the first goods row after the header; the count text changes only after the
        // server answers, so it is polled from 1 to 2.
        row(list(bag.getWindow().getDecorView()), 1).findViewById(R.id.add).performClick();
        TestServer.idleUntil(() -> "2".equals(rowText(list(bag.getWindow().getDecorView()), 1, R.id.count_tv)));
        Thread.sleep(1000);
        // Minus brings the same line back from 2 to 1, again one second after the previous tap.
        row(list(bag.getWindow().getDecorView()), 1).findViewById(R.id.muns_tv).performClick();
        TestServer.idleUntil(() -> "1".equals(rowText(list(bag.getWindow().getDecorView()), 1, R.id.count_tv)));
    }

    /** 8.3: the delete icon in edit mode removes the item; the bag is empty. */
    @Test
    public void bagRemovesItem() throws Exception {
        newUser();
        addToBag("2", "米色", "M");
        final Activity bag = bagActivity(detail("2"));
        bag.findViewById(R.id.rightTextView).performClick();
        // Deleting the only line empties the adapter, and the bottom bar with the total and pay
        // button is hidden with it.
        row(list(bag.getWindow().getDecorView()), 1).findViewById(R.id.delate_goods_img).performClick();
        TestServer.idleUntil(() -> list(bag.getWindow().getDecorView()).getAdapter().getItemCount() == 0);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, bag.findViewById(R.id.bottom_layout).getVisibility());
    }

    /** 8.4: select all in the BAG tab and pay: the order screen gets every selected line. */
    @Test
    public void bagChecksOutSelectedItems() throws Exception {
        newUser();
        addToBag("2", "米色", "M");
        addToBag("3", "黑色", "L");
        View bag = bagTab();
        // Select-all takes both lines, so the total is the sum of the prices of goods 2 and goods
        // 3.
        bag.findViewById(R.id.check_all_radio_btn).performClick();
        assertEquals("合计:¥958", ((TextView) bag.findViewById(R.id.all_price_tv)).getText().toString());
        bag.findViewById(R.id.pay_btn).performClick();
        Intent pay = nextStarted(mainActivity);
        assertEquals(OrderPayActivity.class.getName(), pay.getComponent().getClassName());
        // Each selected line's id is preceded by a comma, so two lines give a string of the form
        // ,12,13.
        assertTrue(pay.getStringExtra("gid").matches(",\\d+,\\d+"));
        assertEquals("default", pay.getStringExtra("isfrom"));
    }

    /** The counts stop at the stock: the detail's sheet (with a toast) and the bag's + in edit mode. */
    @Test
    public void countsStopAtStock() throws Exception {
        newUser();
        // Goods 5 has two in stock: two plus taps from 1 stop at 2, and the refused second tap
        // shows the purchase-limit toast.
        Activity detail = detail("5");
        click(detail, R.id.add_shpping_bag_btn);
        detail.findViewById(R.id.add_tv).performClick();
        detail.findViewById(R.id.add_tv).performClick();
        assertEquals("2", text(detail, R.id.count_tv));
        assertEquals("该商品限购2件!", ShadowToast.getTextOfLatestToast());
        click(detail, R.id.add_shpping_bag_btn);
        TestServer.idleUntil(() -> "添加成功!".equals(ShadowToast.getTextOfLatestToast()));
        // The bag line already holds the stock of 2, so plus in edit mode is refused with its own
        // toast.
        Activity bag = bagActivity(detail);
        bag.findViewById(R.id.rightTextView).performClick();
        row(list(bag.getWindow().getDecorView()), 1).findViewById(R.id.add).performClick();
        assertEquals("已到最大库存", ShadowToast.getTextOfLatestToast());
    }

    /** Buy now, saving to favourites and paying for the bag need a login: each opens the login screen. */
    @Test
    public void actionsWithoutLoginOpenLogin() throws Exception {
        // No newUser here, so the actions need a login and lead to the login screen.
        Activity detail = detail("3");
        click(detail, R.id.immediately_pay_btn);
        click(detail, R.id.immediately_pay_btn);
        // Buy now, as elsewhere, needs two taps before the login intent is started.
        assertEquals(LoginActivity.class.getName(), nextStarted(detail).getComponent().getClassName());
        click(detail, R.id.save_img);
        assertEquals("登录后才可以收藏哦！", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), nextStarted(detail).getComponent().getClassName());
        // The bag is opened directly with a plain intent; paying from it without a user also
        // starts login.
        Activity bag = open(BagActivity.class, new Intent(RuntimeEnvironment.getApplication(), BagActivity.class));
        bag.findViewById(R.id.pay_btn).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(bag).getComponent().getClassName());
    }

    // --- helpers

    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * Set by bagTab, and used afterwards to read the intents that the bag tab starts.
     */
    private Activity mainActivity;

    /**
     * setup runs the screen through its lifecycle up to resumed; the controller is kept so
     * tearDown can destroy it.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /**
     * The title becomes non-empty only once the goods' data fills the screen, which marks the
     * detail as loaded.
     */
    private Activity detail(String goodsId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleGoodsDetailActivity.class)
                .putExtra("goodId", goodsId).putExtra("fr", "");
        final Activity detail = open(SingleGoodsDetailActivity.class, intent);
        TestServer.idleUntil(() -> text(detail, R.id.single_goods_title_tv).length() > 0);
        return detail;
    }

    /** The goods as the detail hands it on (its bag icon's intent). */
    private Serializable goods(String goodsId) throws Exception {
        // Opens a detail only to capture the goods object it hands on; that screen stays open
        // until tearDown.
        Activity detail = detail(goodsId);
        detail.findViewById(R.id.bag).performClick();
        return nextStarted(detail).getSerializableExtra("goods");
    }

    /** The bag as the detail's bag icon opens it, once its list has arrived. */
    private Activity bagActivity(Activity detail) throws Exception {
        // The listener is registered before the bag is built, so a cart answer sent while the
        // screen sets up is still counted; unregistering after exactly one answer keeps later
        // events out.
        detail.findViewById(R.id.bag).performClick();
        Events events = listen();
        Activity bag = open(BagActivity.class, nextStarted(detail));
        TestServer.idleUntil(() -> events.loaded == 1);
        EventBus.getDefault().unregister(events);
        return bag;
    }

    /** The launcher's BAG tab, once its list has arrived. The first launch shows the welcome screen. */
    private View bagTab() throws Exception {
        // If the first launch finishes itself to show the welcome screen, a second launch reaches
        // the tabs.
        mainActivity = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        if (mainActivity.isFinishing()) {
            mainActivity = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        }
        Events events = listen();
        // The tab button and its fragment share the tag BAG; the fragment's view is returned only
        // after the cart list has loaded.
        mainActivity.getWindow().getDecorView().findViewWithTag("BAG").performClick();
        TestServer.idleUntil(() -> events.loaded == 1);
        EventBus.getDefault().unregister(events);
        return ((FragmentActivity) mainActivity).getSupportFragmentManager().findFragmentByTag("BAG").getView();
    }

    private static Intent nextStarted(final Activity activity) throws Exception {
        // A one-slot array lets the lambda keep the intent it found, since a lambda cannot assign
        // a local; polling stops at the first non-null intent, which is taken off the shadow's
        // queue.
        final Intent[] next = new Intent[1];
        TestServer.idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The screen's list, laid out tall enough to hold every row. */
    private static RecyclerView list(View root) {
        // Measuring at 480 by 4000 pixels and laying out lets the RecyclerView bind rows well
        // below a normal screen, so findViewHolderForAdapterPosition can reach them.
        RecyclerView list = ((SuperRecyclerView) root.findViewById(R.id.list)).getRecyclerView();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // Throws a NullPointerException when no row is bound at that position.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(RecyclerView list, int position, int id) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A missing row yields an empty string instead of throwing, so idleUntil conditions keep
        // polling until the row appears.
        return holder == null ? "" : ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A tap, a second after the last one: the app's double-tap guards (DoubleClick) drop faster ones. */
    private static void click(Activity activity, int id) throws InterruptedException {
        // One second of real time before each tap keeps it outside the guard's window.
        Thread.sleep(1000);
        activity.findViewById(id).performClick();
    }

    /** Counts the answers that no screen shows. */
    public static class Events {
        /**
         * volatile so the polling in idleUntil sees increments made by whichever thread delivers
         * the event.
         */
        volatile int added;
        volatile int created;
        volatile int loaded;

        /**
         * EventBus finds these handlers by the onEvent name and the event's parameter type; each
         * one only counts.
         */
        public void onEvent(AddCartSuccessEvent event) {
            added++;
        }

        public void onEvent(CreatCollectSuccessEvent event) {
            created++;
        }

        public void onEvent(GetCartSuccessEvent event) {
            loaded++;
        }
    }

    private static Events listen() {
        Events events = new Events();
        // Callers unregister the listener once their wait is over, so counts from one step do not
        // leak into the next.
        EventBus.getDefault().register(events);
        return events;
    }

    /** Puts one piece in the logged-in user's bag through the app's DataSource, as the detail's button does. */
    private static void addToBag(String goodsId, String color, String size) throws Exception {
        final Events events = listen();
        // The user id comes from the user saved by newUser, so a login must come first; the
        // listener is registered before the call so the add answer is counted.
        AppData.getInstance().getApiDataSource().addCart(UserManager.getInstance().getCurrentUserId(), goodsId, "1", color, size, "1", "");
        TestServer.idleUntil(() -> events.added == 1);
        EventBus.getDefault().unregister(events);
    }

    /** Registers a fresh phone through the app's RegisterPresenter, which saves the user. */
    private static void newUser() throws Exception {
        // nextInt(89999999) gives 0 to 89999998, so the suffix runs from 10000000 to 99999998 and
        // the phone always has 11 digits; for example 0 gives 13710000000.
        final String phone = "137" + (10000000 + new SecureRandom().nextInt(89999999));
        RegisterPresenter register = new RegisterPresenter();
        // The presenter is started before use and stopped only after the user is saved.
        register.onStart();
        register.sendCode(phone);
        // TestServer.start() hands back the server, which records the code sent to each phone; the
        // registration uses that code.
        TestServer.idleUntil(() -> TestServer.start().telCode(phone) != null);
        register.register(phone, "123456", "goods", TestServer.start().telCode(phone));
        // The registration is complete once UserManager reports a login.
        TestServer.idleUntil(() -> UserManager.getInstance().isLogin());
        register.onStop();
    }
}
