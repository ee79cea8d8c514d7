/*
 * Drives the app's start-up and home screens under Robolectric against the local test server, one
 * scenario per test, as a user at the launcher would. Screens are built through open or launch;
 * open records each controller in screens, so closeScreensAndLogOut can destroy it and clear the
 * saved user after the test. startServer runs before every test. Asynchronous work is awaited with
 * TestServer.idleUntil or with the bounded idle loop. Results are read from started intents, the
 * window list, the fragment manager and the server's store, which store reaches by reflection.
 */
package com.elnetix.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TabWidget;
import android.widget.TextView;

import com.elnetix.app.R;
import com.elnetix.app.TestServer;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.model.selected.GoodSelect;
import com.elnetix.app.mvp.presenters.PagerPresenter;
import com.elnetix.app.views.activity.CateGoodsAcitivity;
import com.elnetix.app.views.activity.DiscountPrefectureActivity;
import com.elnetix.app.views.activity.HfiveBannerDetailActivity;
import com.elnetix.app.views.activity.LoginActivity;
import com.elnetix.app.views.activity.MainActivity;
import com.elnetix.app.views.activity.NormalBannerActivity;
import com.elnetix.app.views.activity.QuickIconActivity;
import com.elnetix.app.views.activity.SingleGoodsDetailActivity;
import com.elnetix.app.views.activity.WelcomeActivity;
import com.elnetix.app.views.adapter.MainAdapter;
import com.elnetix.app.views.fragment.MainFragment;
import com.elnetix.app.widgets.UpdateDialog;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import xyserver.StubServer;

/** Jobs 1.1-1.5, 19.1 and 2.1-2.3: the start, the main tabs and the home feed, run from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    /**
     * Every controller that open creates, in creation order, so the teardown can destroy each one.
     * The throwaway screens built inside launch are destroyed there and never added.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void startServer() {
        // Runs before each test so every request the screens make has a server to answer; store
        // calls the same method to get at that server.
        TestServer.start();
    }

    @After
    public void closeScreensAndLogOut() {
        // @After also runs after a failed test, so screens left open by a failing assertion are
        // destroyed too.
        for (ActivityController<?> screen : screens) {
            screen.destroy();
        }
        // Clears the saved user, so a login made by one test through logIn does not carry into the
        // next.
        UserManager.getInstance().save(null);
    }

    @Test
    public void welcomeScreenShowsOnFirstRunAndAfterAnUpgrade() throws Exception {
        // Opened with no intent on a fresh install, MainActivity finishes at once and starts
        // WelcomeActivity instead; the two assertions below check both.
        Activity main = open(MainActivity.class, null);
        assertTrue(main.isFinishing());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        Activity welcome = open(WelcomeActivity.class, next);
        ViewPager pager = welcome.findViewById(R.id.welcome_pager);
        // Jumps to the last welcome page, since the start button is clicked only after that: with
        // an adapter of 3 pages this selects index 2.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        welcome.findViewById(R.id.start_btn).performClick();
        next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Once the start button has been used, MainActivity stays open on the next start.
        assertFalse(open(MainActivity.class, next).isFinishing());

        // the version stored by an older install brings the welcome screen back once
        Hawk.put("mOldVersionName", "90");
        // With an older version name stored under mOldVersionName, the next start goes to the
        // welcome screen again, and a later open that skips it still stays: the upgrade brings the
        // welcome screen back only once.
        main = open(MainActivity.class, null);
        assertTrue(main.isFinishing());
        assertEquals(WelcomeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(open(MainActivity.class, null).isFinishing());
    }

    @Test
    public void fiveTabsSwitchAndMineAsksForLoginFirst() throws Exception {
        // launch gets past any first-run welcome screen, so the test begins on a MainActivity that
        // stays open.
        MainActivity main = launch(null);
        assertEquals(5, main.getTabWidget().getTabCount());
        // Tab widths are set only by layout, which runs on the main looper; idle lets it run
        // before the width check.
        idle();
        for (int i = 0; i < 5; i++) {
            assertTrue("tab " + i + " has a width", main.getTabWidget().getChildTabViewAt(i).getWidth() > 0);
        }
        // Each pair is a tab title and the fragment tag that its click must make visible; the MINE
        // tab is left out because, while logged out, it opens the login screen instead.
        for (String[] t : new String[][] {{"首页", "XY"}, {"分类", "CAT"}, {"购物袋", "BAG"}, {"专题", "NAVI"}}) {
            tab(main, t[0]).performClick();
            idle();
            assertTrue(t[1], main.getSupportFragmentManager().findFragmentByTag(t[1]).isVisible());
        }
        // logged out, MINE opens the login screen and the tab stays where it was
        logIn(main);
        // logIn began with a click on the MINE tab, yet the NAVI fragment clicked last is still
        // visible, so that click did not switch tabs.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("NAVI").isVisible());
        // Logged in now, the same click shows the MINE fragment.
        tab(main, "我的").performClick();
        idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("MINE").isVisible());
    }

    @Test
    public void bootAdShowsAndItsLinkOpensThenClosesThePopup() throws Exception {
        MainActivity main = launch(null);
        // The boot ad comes from the server after launch, so the test waits until popup finds its
        // window.
        TestServer.idleUntil(() -> popup(main) != null);
        popup(main).findViewById(R.id.ad_img).performClick();
        // Tapping the ad image starts HfiveBannerDetailActivity with the ad's link; the page title
        // and the URL its WebView loads come from the server's ad data.
        Intent link = shadowOf(main).getNextStartedActivity();
        assertEquals(HfiveBannerDetailActivity.class.getName(), link.getComponent().getClassName());
        Activity page = open(HfiveBannerDetailActivity.class, link);
        assertEquals("冬季上新", ((TextView) page.findViewById(R.id.titleView)).getText().toString());
        assertTrue(shadowOf((WebView) page.findViewById(R.id.wb_hf)).getLastLoadedUrl().contains("/Assets/cat_size/bootad.html"));
        // The pop-up is expected to be gone once main gets a cancelled result for the link intent,
        // so popup returns null.
        shadowOf(main).receiveResult(link, Activity.RESULT_CANCELED, null);
        assertNull(popup(main));
    }

    @Test
    public void deepLinkOpensTheSharedGoods() throws Exception {
        // The share link carries id=3, type=1 and share_user_id=42; MainActivity starts the goods
        // detail at once and keeps a channel suffix built from those values.
        MainActivity main = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("xyshop://share?id=3&type=1&share_user_id=42")));
        Intent goods = shadowOf(main).getNextStartedActivity();
        assertEquals(SingleGoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        // The suffix is share_user_id, type and id, each after a dash: 42, 1 and 3 give -42-1-3.
        assertEquals("-42-1-3", main.getChannelIdEnd());
        Activity detail = open(SingleGoodsDetailActivity.class, goods);
        // The detail screen loads the goods from the server, so the wait ends when any TextView in
        // its window shows the name.
        TestServer.idleUntil(() -> shows(detail.getWindow().getDecorView(), "机能防风夹克"));
    }

    @Test
    public void deviceIsRegisteredAfterTheFirstHomeLoadAndAfterLogin() throws Exception {
        MainActivity main = launch(null);
        // Counting first makes before the index of the first registration this test adds, whatever
        // the store already held.
        int before = devices().size();
        tab(main, "首页").performClick();
        // Advances Robolectric's clock by 600 ms so a registration that is posted with a delay can
        // fall due before the wait.
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        TestServer.idleUntil(() -> devices().size() > before);
        // While logged out, the first registration carries an empty UserId; DeviceType is the
        // string 2.
        assertEquals("", device(before, "UserId"));
        assertEquals("2", device(before, "DeviceType"));
        // Logging in registers the device again, now with the user id the server gives, 1.
        logIn(main);
        TestServer.idleUntil(() -> devices().size() > before + 1);
        assertEquals("1", device(before + 1, "UserId"));
    }

    @Test
    public void newerVersionOffersAnUpdateThatIsForcedWhenTheServerSaysSo() throws Exception {
        // The test edits the version record taken from the server's store; was keeps its text from
        // before the edits so that finally can put it back.
        JsonObject version = store("one", "version");
        String was = version.toString();
        try {
            // A Version of 9.5 makes an UpdateDialog open, and with Is_update 1 it is the optional
            // kind, with a visible cancel button.
            version.addProperty("Version", 9.5);
            version.addProperty("Is_update", "1");
            MainActivity main = launch(null);
            TestServer.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("修复了一些问题", ((TextView) dialog.findViewById(R.id.update_message)).getText().toString());
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.update_negative).getVisibility());
            // Tapping update starts a view intent for the download page and closes the optional
            // dialog.
            dialog.findViewById(R.id.update_positive).performClick();
            Intent browser = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertTrue(browser.getDataString().endsWith("/Assets/cat_size/download.html"));
            assertFalse(dialog.isShowing());

            // With Is_update 0 the update is forced: the cancel button is gone, the dialog cannot
            // be cancelled and it stays open after the update tap.
            version.addProperty("Is_update", "0");
            launch(null);
            // The first dialog may still be the latest, so the wait skips it and ends only at a
            // new UpdateDialog.
            TestServer.idleUntil(() -> ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog() instanceof UpdateDialog);
            Dialog forced = ShadowDialog.getLatestDialog();
            assertEquals(View.GONE, forced.findViewById(R.id.update_negative).getVisibility());
            assertFalse(shadowOf(forced).isCancelable());
            forced.findViewById(R.id.update_positive).performClick();
            assertTrue(forced.isShowing());
        } finally {
            // Both changed fields are restored from a parse of the saved text, even after a failed
            // assertion, so later tests see the seeded version.
            JsonObject seeded = new JsonParser().parse(was).getAsJsonObject();
            version.add("Version", seeded.get("Version"));
            version.add("Is_update", seeded.get("Is_update"));
        }
    }

    @Test
    public void homeFeedLoadsPagesAndRefreshes() throws Exception {
        // ten rows a page: the whole feed comes in one answer
        int whole = feedRows(launch(null));
        // The page size is a private static field of PagerPresenter, reached through reflection;
        // at 4 rows a page, the same feed takes several requests.
        Field pageSize = PagerPresenter.class.getDeclaredField("DEFAULT_ITEM_COUNT_ONE_PAGE");
        pageSize.setAccessible(true);
        // A null target sets the static field, so every presenter that reads it from now on uses
        // 4.
        pageSize.setInt(null, 4);
        try {
            // four a page: the list asks for the next pages as it is scrolled to its end
            MainActivity main = launch(null);
            RecyclerView list = feed(main);
            // Each poll scrolls to the last row and returns the row count. Reaching the end asks
            // for the next page, so the count grows one page at a time until it equals the
            // one-answer total whole.
            TestServer.idleUntil(() -> scrolledToEnd(list) == whole);
            // pull to refresh: the first page replaces the list, and it pages through again
            SuperRecyclerView view = (SuperRecyclerView) main.findViewById(R.id.list);
            // The spinner is turned on by hand and onRefresh is called directly, as the swipe
            // gesture would do; the wait below ends when the fragment turns the spinner off.
            view.getSwipeToRefresh().setRefreshing(true);
            ((MainFragment) main.getSupportFragmentManager().findFragmentByTag("XY")).onRefresh();
            TestServer.idleUntil(() -> !view.getSwipeToRefresh().isRefreshing());
            // After the refresh, the list pages through to the same total again.
            TestServer.idleUntil(() -> scrolledToEnd(list) == whole);
        } finally {
            // Puts back the page size of 10, even after a failure, because the field is shared by
            // every later test.
            pageSize.setInt(null, 10);
        }
    }

    @Test
    public void bannerAndQuickEntryOpenTheirTargetsByType() throws Exception {
        MainActivity main = launch(null);
        RecyclerView list = feed(main);
        TestServer.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        // The first feed row holds the banner; clickable taps the first view under it that has a
        // click listener.
        clickable(row(list, 0)).performClick();
        Intent banner = shadowOf(main).getNextStartedActivity();
        assertEquals(NormalBannerActivity.class.getName(), banner.getComponent().getClassName());
        // The banner opens NormalBannerActivity, and its cover id goes along as the coverId extra.
        assertEquals("201", banner.getStringExtra("coverId"));
        // icon_1 is the first quick entry; it opens CateGoodsAcitivity with its type and title as
        // extras.
        prefectureRow(list).findViewById(R.id.icon_1).performClick();
        Intent entry = shadowOf(main).getNextStartedActivity();
        assertEquals(CateGoodsAcitivity.class.getName(), entry.getComponent().getClassName());
        assertEquals("2", entry.getStringExtra("icon_type"));
        assertEquals("衬衫", entry.getStringExtra("title"));
        // share-and-earn (type 12) needs a login: logged out, the login screen opens instead
        MainAdapter.quickEnterClickListener(new Gson().fromJson("{\"icon_type\": \"12\"}", GoodSelect.class), main);
        // While logged out, the type 12 entry starts LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void allQuickIconsListAndOpenByType() throws Exception {
        MainActivity main = launch(null);
        RecyclerView list = feed(main);
        TestServer.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        // ll_more_right on the quick-entry row opens the list of all quick icons.
        prefectureRow(list).findViewById(R.id.ll_more_right).performClick();
        Intent more = shadowOf(main).getNextStartedActivity();
        assertEquals(QuickIconActivity.class.getName(), more.getComponent().getClassName());
        Activity icons = open(QuickIconActivity.class, more);
        RecyclerView grid = ((SuperRecyclerView) icons.findViewById(R.id.recycler_view)).getRecyclerView();
        // The wait asks for more than one icon so that row 1 exists; tapping that icon's image
        // must open DiscountPrefectureActivity.
        TestServer.idleUntil(() -> grid.getAdapter().getItemCount() > 1);
        assertTrue(shows(row(grid, 1), "低至7折"));
        row(grid, 1).findViewById(R.id.iv_title).performClick();
        assertEquals(DiscountPrefectureActivity.class.getName(), shadowOf(icons).getNextStartedActivity().getComponent().getClassName());
    }

    /** Opens a screen as the host would; it is closed after the test. */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup takes the screen through create, start and resume and makes it visible, so views
        // can be found and clicked; the controller is kept for the teardown.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    /** Starts the app from the launcher, past the welcome screen of a first run, as the host would. */
    private MainActivity launch(Intent intent) {
        // makeMainActivity gives the main action with the launcher category, the intent a launcher
        // sends.
        Intent launcher = Intent.makeMainActivity(new ComponentName(RuntimeEnvironment.getApplication(), MainActivity.class));
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        // A first MainActivity that finishes means a first run: the welcome screen it started is
        // built and its start button clicked, so the next start stays open. Neither throwaway
        // screen goes into screens; each is destroyed here.
        if (first.get().isFinishing()) {
            ActivityController<WelcomeActivity> welcome =
                    Robolectric.buildActivity(WelcomeActivity.class, shadowOf(first.get()).getNextStartedActivity()).setup();
            first.destroy();
            welcome.get().findViewById(R.id.start_btn).performClick();
            welcome.destroy();
        } else {
            first.destroy();
        }
        // The returned screen gets the caller's intent, such as a deep link, or the launcher
        // intent when none is given.
        return open(MainActivity.class, intent != null ? intent : launcher);
    }

    private static View tab(MainActivity main, String title) {
        TabWidget tabs = main.getTabWidget();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView text = tabs.getChildAt(i).findViewById(R.id.indicator_title);
            // Matches on the indicator_title text; contentEquals compares it with the CharSequence
            // without converting it, and a title that no tab shows fails the test.
            if (text != null && title.contentEquals(text.getText())) {
                return tabs.getChildAt(i);
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /** Runs what is due on the main looper, a bounded batch: the home feed keeps re-posting its redraw at its end. */
    private static void idle() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // runOneTask runs the next due task, so the loop ends as soon as nothing more is due, or
        // after 1000 tasks.
        for (int i = 0; i < 1000 && !main.isIdle(); i++) {
            main.runOneTask();
        }
    }

    /** Logs in as the user would: the login screen that the MINE tab opens, filled in and sent. */
    private void logIn(MainActivity main) throws Exception {
        // Needs a logged-out user: the MINE tab must start LoginActivity, which the assertion
        // checks.
        tab(main, "我的").performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        Activity login = open(LoginActivity.class, intent);
        ((EditText) login.findViewById(R.id.login_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.login_password)).setText("123456");
        login.findViewById(R.id.submit_btn).performClick();
        // The login screen finishes when the server accepts the login, so the wait ends there.
        TestServer.idleUntil(login::isFinishing);
    }

    /** The home feed list of the XY tab, opened. */
    private static RecyclerView feed(MainActivity main) {
        // Clicking the XY tab and idling lets its fragment be shown and get a view before getView
        // is read.
        tab(main, "首页").performClick();
        idle();
        View view = main.getSupportFragmentManager().findFragmentByTag("XY").getView();
        return ((SuperRecyclerView) view.findViewById(R.id.list)).getRecyclerView();
    }

    private static int feedRows(MainActivity main) throws Exception {
        RecyclerView list = feed(main);
        // Returns the count from the first answer, which homeFeedLoadsPagesAndRefreshes uses as
        // the full feed size.
        TestServer.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        return list.getAdapter().getItemCount();
    }

    /** Scrolls the list to its last row, as the user does to see more; gives the rows it holds. */
    private static int scrolledToEnd(RecyclerView list) {
        // The count is read before any page that the scroll asks for has arrived, so callers poll
        // this method until it matches.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        return list.getAdapter().getItemCount();
    }

    /** The view of the list's row at position, scrolled into the screen. */
    private static View row(RecyclerView list, int position) {
        // Scrolls first and idles so a holder is bound for the position;
        // findViewHolderForAdapterPosition returns null for a row that is not laid out.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The quick-entry row of the home feed (MainAdapter's row type 2). */
    private static View prefectureRow(RecyclerView list) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Returns the first row whose view type is 2.
            if (list.getAdapter().getItemViewType(i) == 2) {
                return row(list, i);
            }
        }
        throw new AssertionError("no quick entries on the home feed");
    }

    /** The first view under root that reacts to a tap. */
    private static View clickable(View root) {
        // Depth first, in child order: root wins when it has a listener, otherwise the first child
        // subtree that holds one; null when none does.
        if (root.hasOnClickListeners()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = clickable(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean shows(View root, String text) {
        // True when root or any view under it is a TextView whose text contains the given text;
        // the search goes depth first and stops at the first match.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The boot ad pop-up that main shows, or null when none is open. */
    private static View popup(Activity main) {
        // Pop-ups live in their own windows, not under the activity's views, so every root view
        // that WindowManagerGlobal knows is searched.
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            // A root counts only when it holds ad_img and its window token is main's, so a pop-up
            // opened by another screen is not taken.
            if (root != null && root.findViewById(R.id.ad_img) != null
                    && ((WindowManager.LayoutParams) root.getLayoutParams()).token == main.getWindow().getDecorView().getWindowToken()) {
                return root;
            }
        }
        return null;
    }

    /** Calls a method of the replacement server's store (package-private there) with one name. */
    @SuppressWarnings("unchecked")
    private static <T> T store(String method, String name) throws Exception {
        // StubServer keeps its store in a private field; the field and the named method are made
        // accessible, and the method is called on the running server's store with the one String
        // argument.
        Field field = StubServer.class.getDeclaredField("store");
        field.setAccessible(true);
        Object store = field.get(TestServer.start());
        Method m = store.getClass().getDeclaredMethod(method, String.class);
        m.setAccessible(true);
        // The cast is unchecked, so a caller that expects the wrong type fails with
        // ClassCastException where it uses the result.
        return (T) m.invoke(store, name);
    }

    private static JsonArray devices() throws Exception {
        // The server's list of device registrations; device reads one field of the entry at index
        // as a string.
        return store("list", "devices");
    }

    private static String device(int index, String prop) throws Exception {
        return devices().get(index).getAsJsonObject().get(prop).getAsString();
    }
}

