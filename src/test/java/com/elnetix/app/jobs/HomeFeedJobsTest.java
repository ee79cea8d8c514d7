/*
 * Opens each campaign and listing screen reachable from the home feed under Robolectric and checks
 * the texts it shows once TestServer has answered. Each screen is reached either by tapping the
 * feed row that leads to it or by building the intent that row would build. feedRow launches the
 * main screen and lays out the first feed row of a given adapter view type; tap clears
 * DoubleClick's stored time by reflection before clicking, and next builds whichever screen the
 * tap started. Texts are read by walking the laid-out view tree into a bar-separated string, which
 * waitFor polls and assertShows checks. Every screen goes into a static list that the After method
 * destroys newest first.
 */
package com.elnetix.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.elnetix.app.R;
import com.elnetix.app.TestServer;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.utils.DoubleClick;
import com.elnetix.app.views.activity.CollectionBannerDetailActivity;
import com.elnetix.app.views.activity.HfiveBannerDetailActivity;
import com.elnetix.app.views.activity.LoginActivity;
import com.elnetix.app.views.activity.MainActivity;
import com.elnetix.app.views.activity.PrefectureActivity;
import com.elnetix.app.views.activity.SingleGoodsDetailActivity;
import com.elnetix.app.views.activity.SpecialPerformanceMoreActivity;
import com.elnetix.app.views.activity.SpecialellingDetailActivity;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Jobs 2.4 to 2.17: the home feed's campaign screens, each opened from the screen and with
 * the intent the program builds, against the replacement server (seed: stubs/server/data.json).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedJobsTest {
    /**
     * Static because the helpers are static; it is emptied after each test, so screens never pile
     * up across tests.
     */
    private static final List<ActivityController<?>> screens = new ArrayList<>();
    // view types of MainAdapter's rows
    private static final int BANNER = 1, QUICK_ENTRIES = 2, DAILY_TITLE = 8, WEEKLIES = 11, HOT_LIST = 16, LIMITED = 17;

    @Before
    public void startServer() {
        // Runs before every test so each screen finds a running server.
        TestServer.start();
    }

    /** Closes the screens a test opened, so their presenters leave the event bus, and logs out. */
    @After
    public void closeScreensAndLogOut() {
        // Newest first, so a screen opened from another is destroyed before the one that opened
        // it.
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).pause().stop().destroy();
        }
        screens.clear();
        UserManager.getInstance().save(null);
    }

    @Test
    public void coverGoodsPageOpensFromHomeBanner() throws Exception {
        // The view tagged with the integer 0 inside the banner row is the one tapped.
        View banner = feedRow(BANNER);
        tap(banner.findViewWithTag(0));
        Activity page = next(banner);
        waitFor(page, "牛津纺白衬衫");
        assertShows(page, "新季衬衫", "亚麻休闲衬衫");
    }

    @Test
    public void singleBannerPageOpensFromHotListCard() throws Exception {
        View hot = feedRow(HOT_LIST);
        tap(hot.findViewById(R.id.hot_img));
        Activity page = next(hot);
        waitFor(page, "牛津纺白衬衫");
        assertShows(page, "新季衬衫");
    }

    @Test
    public void brandCollectionPageShowsTheGoodsOfItsCovers() throws Exception {
        // as the home banner of cover type 8 builds it
        Intent intent = new Intent().putExtra("coverId", "204").putExtra("titleName", "品牌专场");
        // open sets the component itself, so the intent carries only the extras.
        Activity page = open(CollectionBannerDetailActivity.class, intent);
        waitFor(page, "牛津纺白衬衫");
        assertShows(page, "通勤与周末的衬衫", "防风与保暖", "机能防风夹克");
    }

    @Test
    public void campaignPageCarriesTheUserAndRecordsAShare() throws Exception {
        // Logging in first makes the page URL carry a user_id parameter.
        logIn();
        Activity page = open(HfiveBannerDetailActivity.class, campaignIntent());
        WebView web = page.findViewById(R.id.wb_hf);
        String loaded = shadowOf(web).getLastLoadedUrl();
        // The loaded URL keeps the link's share=0 and adds flag, fr and user_id parameters.
        assertTrue(loaded, loaded.contains("cover203.html?share=0&flag=1&fr=") && loaded.contains("&user_id="));
        assertShows(page, "配饰指南");

        // The title's right button opens a share screen; tapping a share target there and running
        // the main looper makes the page load the same cover with share=1.
        tap(page.findViewById(R.id.rightBtn));
        Activity share = next(page);
        tap(share.findViewById(R.id.app_share_wx));
        idle();
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("cover203.html?share=1&flag=1"));
    }

    @Test
    public void campaignShareWithoutLoginAsksForLogin() throws Exception {
        Activity page = open(HfiveBannerDetailActivity.class, campaignIntent());
        tap(page.findViewById(R.id.rightBtn));
        // Without a login, the share button goes straight to the login screen instead of the share
        // screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void specialPerformancesListOpensTheEventsGoods() throws Exception {
        // opened by a deep link of type 7, which passes no extras
        Activity list = open(SpecialPerformanceMoreActivity.class, new Intent());
        // The list comes from the server, so its count is polled; the layout afterwards is what
        // gives the list a child to tap.
        RecyclerView events = list(list, R.id.list);
        TestServer.idleUntil(() -> events.getAdapter().getItemCount() > 0);
        assertEquals(1, events.getAdapter().getItemCount());
        layout(list);
        tap(events.getChildAt(0));
        Activity detail = next(list);
        waitFor(detail, "亚麻休闲衬衫");
        assertShows(detail, "机能外套周", "机能防风夹克");
    }

    @Test
    public void specialSaleShowsCountdownGoodsAndItsArea() throws Exception {
        Activity discounts = discountList();
        RecyclerView sales = list(discounts, R.id.list);
        // Child 1 is the second discount entry, the special sale; child 0, used in the flash-sale
        // test, is the flash sale.
        tap(sales.getChildAt(1));
        Activity sale = next(discounts);
        waitFor(sale, "机能防风夹克");
        assertShows(sale, "亚麻休闲衬衫");
        // Only a leading bar is used, so this matches any text that starts with the countdown
        // word, whatever time follows it.
        assertTrue("the sale counts down", texts(sale).contains("|仅剩"));
        tap(sale.findViewById(R.id.bay_start_button));
        // The buy button's intent is taken off the queue here, so it is checked directly and not
        // built with next.
        assertEquals("2", shadowOf(sale).getNextStartedActivity().getStringExtra("goodId"));
        layout(sale);
        tap(sale.findViewById(R.id.prefecture_img));
        Activity areaPage = next(sale);
        waitFor(areaPage, "机能防风夹克");
        assertShows(areaPage, "外套");
    }

    @Test
    public void specialSaleWithoutAnEndTimeShowsItsGoodsAndNoCountdown() throws Exception {
        // as a discount-list item of type 10 builds it, for the sale whose end time is empty
        Activity sale = open(SpecialellingDetailActivity.class, new Intent().putExtra("AdvId", "402"));
        waitFor(sale, "牛津纺白衬衫");
        // The check that finds the countdown on timed sales fails here, so no countdown text is
        // shown.
        assertFalse(texts(sale).contains("|仅剩"));
    }

    @Test
    public void limitedDiscountListOpensFlashSaleWithCountdown() throws Exception {
        Activity discounts = discountList();
        RecyclerView sales = list(discounts, R.id.list);
        // Exactly two entries: the flash sale at 0 and the special sale at 1.
        assertEquals(2, sales.getAdapter().getItemCount());
        tap(sales.getChildAt(0));
        Activity flash = next(discounts);
        waitFor(flash, "牛津纺白衬衫");
        assertShows(flash, "限时衬衫特卖", "亚麻休闲衬衫");
        assertTrue("the flash sale counts down", texts(flash).contains("|仅剩"));
    }

    @Test
    public void hotListRanksCoversWithTheirGoods() throws Exception {
        View hot = feedRow(HOT_LIST);
        tap(hot.findViewById(R.id.ll_more_right));
        Activity page = next(hot);
        waitFor(page, "新季衬衫");
        assertShows(page, "配饰指南", "牛津纺白衬衫");
    }

    @Test
    public void weekliesMoreListsEveryWeekly() throws Exception {
        View weeklies = feedRow(WEEKLIES);
        tap(weeklies.findViewById(R.id.ll_more_right));
        Activity page = next(weeklies);
        waitFor(page, "本周好物：白衬衫");
        assertShows(page, "本周好物：机械表", "一件衬衫的四种穿法");
    }

    @Test
    public void weeklyItemShowsItsArticleAndBuysItsGoods() throws Exception {
        View weeklies = feedRow(WEEKLIES);
        layout(weeklies);
        tap(weeklies.findViewById(R.id.ll_single_good));
        Activity page = next(weeklies);
        WebView web = page.findViewById(R.id.weeklies_wb);
        TestServer.idleUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        // The subject id 701 appears both in the article's file name and in its id parameter.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/Assets/cat_size/subject701.html?id=701"));
        assertShows(page, "本周好物：白衬衫");
        tap(page.findViewById(R.id.buy_btn));
        Intent buy = shadowOf(page).getNextStartedActivity();
        assertEquals(SingleGoodsDetailActivity.class.getName(), buy.getComponent().getClassName());
        // the article's goods ids (subject 701 names goods 1 and 2)
        assertEquals("1,2", buy.getStringExtra("goodId"));
    }

    @Test
    public void dailyPicksListEveryPick() throws Exception {
        View title = feedRow(DAILY_TITLE);
        tap(title.findViewById(R.id.ll_more_right));
        Activity page = next(title);
        RecyclerView goods = list(page, R.id.list);
        // The adapter is taken before the wait and is the same object afterwards, so its count is
        // read once the last pick's name is shown.
        waitFor(page, "皮质托特包");
        assertEquals(6, goods.getAdapter().getItemCount());
    }

    @Test
    public void bigBrandSaleShowsDiscountedGoods() throws Exception {
        View entries = feedRow(QUICK_ENTRIES);
        // icon_2 leads to the brand sale; icon_1 is tapped in the category test.
        tap(entries.findViewById(R.id.icon_2));
        Activity page = next(entries);
        waitFor(page, "亚麻休闲衬衫");
        assertShows(page, "机能防风夹克", "钢带机械表");
        assertEquals(3, list(page, R.id.list).getAdapter().getItemCount());
    }

    @Test
    public void prefectureShowsTheZonesGoods() throws Exception {
        // as quick entry type 9 builds it
        Intent intent = new Intent().putExtra("type", "1").putExtra("quicklyEnterfr", "");
        Activity page = open(PrefectureActivity.class, intent);
        waitFor(page, "钢带机械表");
        assertEquals(3, list(page, R.id.list).getAdapter().getItemCount());
    }

    @Test
    public void categoryGoodsOpenFromQuickEntry() throws Exception {
        View entries = feedRow(QUICK_ENTRIES);
        tap(entries.findViewById(R.id.icon_1));
        Activity page = next(entries);
        waitFor(page, "牛津纺白衬衫");
        assertShows(page, "衬衫", "亚麻休闲衬衫");
        assertEquals(2, list(page, R.id.list).getAdapter().getItemCount());
    }

    /** The intent the home banner of type 7 builds for the campaign cover 203. */
    private static Intent campaignIntent() {
        // The host comes from the system property xy.api.host and prefixes both the page link and
        // the share image.
        String host = System.getProperty("xy.api.host");
        return new Intent().putExtra("linkUrl", host + "/Assets/cat_size/cover203.html?share=0").putExtra("titleName", "配饰指南")
                .putExtra("shareImage", host + "/img/cover203.png").putExtra("fr", "navi");
    }

    /** Home feed, limited-discount row, "more". */
    private static Activity discountList() throws Exception {
        View limited = feedRow(LIMITED);
        tap(limited.findViewById(R.id.ll_more_right));
        Activity page = next(limited);
        // Waits for the entries, then lays the page out so callers can take rows with getChildAt.
        RecyclerView sales = list(page, R.id.list);
        TestServer.idleUntil(() -> sales.getAdapter().getItemCount() > 0);
        layout(page);
        return page;
    }

    /** Logs in with the seeded account on the login screen, as the user would. */
    private static void logIn() throws Exception {
        // Filling the fields and tapping submit goes through the login screen's own handling; the
        // wait ends when UserManager reports a login.
        Activity login = open(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.login_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.login_password)).setText("123456");
        login.findViewById(R.id.submit_btn).performClick();
        TestServer.idleUntil(() -> UserManager.getInstance().isLogin());
    }

    /**
     * Launches the app (a first run shows the welcome screen, so it is launched again), taps the XY
     * tab, waits for the home feed and scrolls to the first row of the given view type.
     */
    private static View feedRow(int type) throws Exception {
        Activity main = open(MainActivity.class, new Intent());
        if (main.isFinishing()) {
            main = open(MainActivity.class, new Intent());
        }
        main.getWindow().getDecorView().findViewWithTag("XY").performClick();
        // shown is an effectively final copy of main, which the lambda needs because main may be
        // reassigned above.
        Activity shown = main;
        TestServer.idleUntil(() -> list(shown, R.id.list) != null && list(shown, R.id.list).getAdapter().getItemCount() > 0);
        RecyclerView feed = list(main, R.id.list);
        // The first position with the type wins: scroll to it, lay out, wait until its holder is
        // bound, then lay out again so the row's children have sizes before they are tapped.
        for (int i = 0; i < feed.getAdapter().getItemCount(); i++) {
            if (feed.getAdapter().getItemViewType(i) == type) {
                feed.scrollToPosition(i);
                layout(main);
                int position = i;
                TestServer.idleUntil(() -> feed.findViewHolderForAdapterPosition(position) != null);
                layout(main);
                return feed.findViewHolderForAdapterPosition(position).itemView;
            }
        }
        // Reached only when no position has the type, which fails the test and names the missing
        // type.
        throw new AssertionError("the home feed has no row of type " + type);
    }

    private static Activity open(Class<? extends Activity> screen, Intent intent) {
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup();
        screens.add(controller);
        return controller.get();
    }

    /** Builds the screen that the tap on view started, with the intent the program built. */
    private static Activity next(View view) {
        // Casts the view's context to the activity that started the next screen.
        return next((Activity) view.getContext());
    }

    private static Activity next(Activity from) {
        // Takes the next intent off the shadow's queue and builds the class it names with that
        // same intent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A tap, long after the previous one: DoubleClick drops a tap within a second of the last, and
     * its static time stamp outlives each test's clock, so it is moved back first.
     */
    private static void tap(View view) throws Exception {
        Field last = DoubleClick.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Halving Long.MIN_VALUE leaves room for a current time minus this value to stay within
        // long range, which Long.MIN_VALUE itself would not.
        last.setLong(null, Long.MIN_VALUE / 2);
        // performClick returns false when the view has no click listener, so a dead tap fails the
        // test instead of passing silently.
        assertTrue("the view can be tapped", view != null && view.performClick());
    }

    private static void idle() {
        // Runs the main looper's queued tasks, such as the page reload after a share.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView list(Activity activity, int id) {
        View list = activity.findViewById(id);
        // Unwraps a SuperRecyclerView to its inner list; a view that is not found stays null,
        // which the wait in feedRow allows for.
        return list instanceof SuperRecyclerView ? ((SuperRecyclerView) list).getRecyclerView() : (RecyclerView) list;
    }

    private static void waitFor(Activity activity, String text) throws Exception {
        // Bars on both sides make the text match a whole view's text, not part of a longer one.
        TestServer.idleUntil(() -> texts(activity).contains("|" + text + "|"));
    }

    private static void assertShows(Activity activity, String... shown) {
        String all = texts(activity);
        for (String text : shown) {
            assertTrue(text + " in " + all, all.contains("|" + text + "|"));
        }
    }

    /** The texts the screen shows, each between bars, after laying it out on a tall screen. */
    private static String texts(Activity activity) {
        // Starting with a bar and ending each text with one gives strings such as |A|B|, so |A|
        // matches only a whole text.
        layout(activity);
        StringBuilder out = new StringBuilder("|");
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // isShown is false when the view or any ancestor is not visible, so hidden texts are left
        // out.
        if (view instanceof TextView && view.isShown()) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void layout(Activity activity) {
        layout(activity.getWindow().getDecorView());
    }

    private static void layout(View view) {
        // The whole window is laid out from its root at 480 by 3000 pixels, taller than a phone
        // screen, so lower rows get laid out too.
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 3000);
    }
}
