/*
 * Checks saved-goods groups, followed brands, collected subjects and movies, sharing and the
 * customer-service chat by driving the screens under Robolectric. Before each test a user is
 * logged in against TestServer. Fixtures are made directly on the server through api, which calls
 * the app's API base with a query string and parses the JSON reply, so each test reads data it
 * created itself. Screens are reached by tapping views in the launcher, in its MINE tab or on
 * detail pages, and each started intent becomes a running screen through open. The launcher kept
 * in a field is torn down after each test, along with the app login and the chat session.
 */
package com.elnetix.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.easemob.chat.EMChat;
import com.easemob.chat.EMChatManager;
import com.elnetix.app.R;
import com.elnetix.app.TestServer;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.chat.ChatUserManager;
import com.elnetix.app.chat.DemoHelper;
import com.elnetix.app.datasource.api.APIConstants;
import com.elnetix.app.model.goods.GoodsDetail;
import com.elnetix.app.views.activity.CollectChangeNameActivity;
import com.elnetix.app.views.activity.LoginActivity;
import com.elnetix.app.views.activity.MainActivity;
import com.elnetix.app.views.activity.MovieDetailActivity;
import com.elnetix.app.views.activity.SaveGoodsActivity;
import com.elnetix.app.views.activity.ShareActivity;
import com.elnetix.app.views.activity.SingleGoodsDetailActivity;
import com.elnetix.app.views.activity.WBShareActivity;
import com.elnetix.app.views.activity.WelcomeActivity;
import com.elnetix.app.views.fragment.MineFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.singulariti.deepshare.DeepShare;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Collections (15.1-15.6), share (17.1) and customer-service chat (18.1, 18.2), run as a user would. */
@RunWith(RobolectricTestRunner.class)
public class CollectShareChatJobsTest {
    /** The open launcher, closed after each test so that the chat stand-in keeps none of its listeners. */
    private ActivityController<MainActivity> launcher;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        // Every test here acts as this seeded user, whose id 1 is also used in the api queries.
        Users.logIn("13800000001", "123456");
    }

    @After
    public void tearDown() {
        if (launcher != null) {
            // Each controller step calls only its own lifecycle callback, so pause, stop and
            // destroy are all run, in that order.
            launcher.pause().stop().destroy();
        }
        UserManager.getInstance().save(null);
        // The chat session is ended as well, so the next test's chat login starts from scratch.
        DemoHelper.getInstance().logout(false, null);
    }

    @Test
    public void savedGoodsGroupsListEachGroupWithItsGoods() throws Exception {
        String name = newGroupWithGoods("1");
        Activity groups = fromMine(R.id.save_goods_5);
        // A new group lands in the last row, so the list is scrolled there before its name can be
        // on screen.
        TestServer.idleUntil(() -> showsLastGroup(groups) && texts(groups).contains(name));
        List<String> shown = texts(groups);
        // The count label is its own text view, with a leading space, and shows the one goods item
        // put in the group.
        assertTrue(shown.toString(), shown.contains(" (1)"));
        assertTrue(shown.toString(), shown.contains("牛津纺白衬衫"));
    }

    @Test
    public void groupScreenShowsTheGroupsGoods() throws Exception {
        String name = newGroupWithGoods("2");
        Activity group = openGroup(name);
        // The group screen fills its goods list from the server, so the item name is awaited.
        TestServer.idleUntil(() -> texts(group).contains("亚麻休闲衬衫"));
        assertEquals(name, ((TextView) group.findViewById(R.id.titleView)).getText().toString());
    }

    @Test
    public void renamingAGroupRetitlesItAndTheServerKeepsTheName() throws Exception {
        String name = newGroupWithGoods("1");
        Activity group = openGroup(name);
        Activity rename = fromEditor(group, R.id.change_name);
        ((EditText) rename.findViewById(R.id.et_newName)).setText("新名字" + name);
        rename.findViewById(R.id.btn_yes).performClick();
        // The rename screen finishes itself once done, and its result is read only after that.
        TestServer.idleUntil(rename::isFinishing);
        // Robolectric does not deliver a started-for-result screen's result on its own. The code
        // and intent the rename screen set are handed to the group screen, which retitles itself
        // from them.
        shadowOf(group).receiveResult(rename.getIntent(), shadowOf(rename).getResultCode(), shadowOf(rename).getResultIntent());
        assertEquals("新名字" + name, ((TextView) group.findViewById(R.id.titleView)).getText().toString());
        TestServer.idleUntil(() -> "修改成功!".equals(ShadowToast.getTextOfLatestToast()));
        // A fresh list screen reads from the server, which shows that the name was stored and not
        // just displayed.
        Activity groups = Robolectric.buildActivity(SaveGoodsActivity.class).setup().get();
        TestServer.idleUntil(() -> showsLastGroup(groups) && texts(groups).contains("新名字" + name));
    }

    @Test
    public void anEmptyGroupNameIsRefusedOnTheSpot() throws Exception {
        // Opened directly with a group id extra, and the toast is read without any wait, since the
        // refusal is expected on the spot.
        Activity rename = Robolectric.buildActivity(CollectChangeNameActivity.class,
                new Intent().putExtra("mGroupId", "1")).setup().get();
        ((EditText) rename.findViewById(R.id.et_newName)).setText("  ");
        rename.findViewById(R.id.btn_yes).performClick();
        assertEquals("收藏夹名字由大小写字母、数字或中文组成", ShadowToast.getTextOfLatestToast());
        assertFalse(rename.isFinishing());
    }

    @Test
    public void deletingAGroupClosesItAndDropsItFromTheList() throws Exception {
        String name = newGroupWithGoods("1");
        Activity group = openGroup(name);
        Activity delete = fromEditor(group, R.id.delete_collect);
        delete.findViewById(R.id.btn_yes).performClick();
        // The delete screen's result is handed over by hand, as with renaming; receiving it is
        // what closes the group screen.
        shadowOf(group).receiveResult(delete.getIntent(), shadowOf(delete).getResultCode(), shadowOf(delete).getResultIntent());
        assertTrue(group.isFinishing());
        TestServer.idleUntil(() -> "收藏夹删除成功!".equals(ShadowToast.getTextOfLatestToast()));
        Activity groups = Robolectric.buildActivity(SaveGoodsActivity.class).setup().get();
        // The wait is only for the list to reach its end; the deleted name must then be absent
        // from every text shown.
        TestServer.idleUntil(() -> showsLastGroup(groups));
        assertFalse(texts(groups).contains(name));
    }

    @Test
    public void followedBrandsAreListed() throws Exception {
        // The follow is made through the API before the screen opens, so the list has something to
        // show.
        api("makeCollect?user_id=1&rec_type=3&attention=1&goods_id=101");
        Activity brands = fromMine(R.id.brand_above_6);
        TestServer.idleUntil(() -> texts(brands).contains("Northwind"));
    }

    @Test
    public void collectedSubjectsAndMoviesAreListedAndAMovieOpensItsScreen() throws Exception {
        api("makeCollect?user_id=1&rec_type=2&attention=1&goods_id=701");
        api("makeCollect?user_id=1&rec_type=4&attention=1&goods_id=702");
        Activity subjects = fromMine(R.id.subject_9);
        TestServer.idleUntil(() -> texts(subjects).contains("夹克的一天"));
        assertTrue(texts(subjects).contains("通勤衬衫指南"));
        // Climbs from the title's parent up to the row with id subject_collection_item and taps
        // that row.
        View movieRow = (View) find(subjects.getWindow().getDecorView(), "夹克的一天").getParent();
        while (movieRow.getId() != R.id.subject_collection_item) {
            movieRow = (View) movieRow.getParent();
        }
        movieRow.performClick();
        Intent next = shadowOf(subjects).getNextStartedActivity();
        assertEquals(MovieDetailActivity.class.getName(), next.getComponent().getClassName());
        // The movie screen receives the collected item's id in the mId extra.
        assertEquals("702", next.getStringExtra("mId"));
    }

    @Test
    public void aGoodsItemIsSharedToEachPlatformWithTheDeepLinkParameters() throws Exception {
        openMain();
        Activity goods = openGoods("1");
        goods.findViewById(R.id.share_img).performClick();
        Intent share = shadowOf(goods).getNextStartedActivity();
        // The share screen gets the whole goods item, and its share url must point at this item's
        // page.
        String url = ((GoodsDetail) share.getSerializableExtra("goods")).getShareUrl();
        assertTrue(url, url.endsWith("/goods1.html"));
        int[] buttons = {R.id.app_share_wx, R.id.app_share_wx_circle, R.id.app_share_sina, R.id.app_share_qq};
        for (int i = 0; i < buttons.length; i++) {
            // The toast is reset for each platform, so the toast read below comes from this share.
            ShadowToast.reset();
            // A new share screen is built from the same intent for each platform, because each tap
            // finishes its screen.
            Activity screen = Robolectric.buildActivity(ShareActivity.class, share).setup().get();
            screen.findViewById(buttons[i]).performClick();
            assertTrue(screen.isFinishing());
            if (buttons[i] == R.id.app_share_sina) {
                // Only app_share_sina starts a further screen, and opening it must give
                // WBShareActivity.
                assertTrue(open(shadowOf(screen).getNextStartedActivity()) instanceof WBShareActivity);
            }
            assertEquals(" 分享成功啦!", ShadowToast.getTextOfLatestToast());
            ShareAction made = ShareAction.getLastShare();
            // The test expects the buttons in the same order as the first four SHARE_MEDIA values,
            // so index i pairs each button with its platform.
            assertEquals(SHARE_MEDIA.values()[i], made.getPlatform());
            // The target url is the goods share url with three parameters appended: appid, the
            // sender id and share_user_id, which is the logged-in user's id 1.
            assertEquals(url + "?appid=DEEPSHARE_APP_ID&sender_id=" + DeepShare.getSenderId() + "&share_user_id=1", made.getTargetUrl());
            assertEquals("纯棉牛津纺，修身版型", made.getText());
        }
        assertNotNull(DeepShare.getSenderId());
    }

    @Test
    public void sharingWithoutALoginOpensTheLoginScreen() throws Exception {
        // The login made in setUp is dropped, so the share button meets a logged-out user.
        UserManager.getInstance().save(null);
        Activity goods = openGoods("1");
        goods.findViewById(R.id.share_img).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(goods).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void chatAboutAGoodsItemSendsItsCardAndATypedMessage() throws Exception {
        Activity goods = openGoods("1");
        // The service button logs into the chat on a background thread and starts the chat from
        // there, so nextStarted waits for that intent.
        goods.findViewById(R.id.server).performClick();
        Activity chat = open(nextStarted(goods));
        assertTrue(EMChat.getInstance().isLoggedIn());
        assertEquals("牛津纺白衬衫", ((TextView) chat.findViewById(R.id.goods_title)).getText().toString());
        chat.findViewById(R.id.send_goods_btn).performClick();
        ViewGroup input = (ViewGroup) chat.findViewById(R.id.input_menu);
        ((EditText) input.getChildAt(0)).setText("有M码吗");
        input.getChildAt(1).performClick();
        TestServer.idleUntil(() -> texts(chat).contains("有M码吗"));
        // The goods card is one text with the title, goods number and price on separate lines.
        assertTrue(texts(chat).contains("牛津纺白衬衫\n商品编号:1\n¥199.00"));
    }

    @Test
    public void aServiceMessageIsNotifiedAndMarkedAndARemovedAccountIsLoggedOut() throws Exception {
        Activity main = openMain();
        main.getWindow().getDecorView().findViewWithTag("MINE").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ImageView serviceIcon = (ImageView) main.findViewById(R.id.server);
        serviceIcon.performClick();
        Activity chat = open(nextStarted(main));
        // A message from the service account arrives while the chat screen is open. The looper is
        // idled so that the notification and the icon change are applied.
        EMChatManager.getInstance().receiveMessage("xy_service", "您好，请问有什么可以帮您？");
        shadowOf(Looper.getMainLooper()).idle();
        Notification shown = shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("您好，请问有什么可以帮您？", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The MINE tab's service icon switches to the unread drawable.
        assertEquals(R.drawable.mine_server_yes, shadowOf(serviceIcon.getDrawable()).getCreatedFromResId());

        // Removing the current account on the server must close the chat screen and log out both
        // the chat library and the app's chat user.
        EMChatManager.getInstance().removeAccountOnServer(EMChatManager.getInstance().getCurrentUser());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(chat.isFinishing());
        assertFalse(EMChat.getInstance().isLoggedIn());
        assertFalse(ChatUserManager.getInstance().isLoggedIn());
    }

    @Test
    public void leavingBeforeTheChatLoginEndsLeavesTheAppRunning() throws Exception {
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Uncaught exceptions from any thread are collected instead of ending the run, and the
        // previous handler is restored in finally.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            Activity main = openMain();
            main.getWindow().getDecorView().findViewWithTag("MINE").performClick();
            shadowOf(Looper.getMainLooper()).idle();
            List<Thread> login = new ArrayList<>();
            // the chat service answers only after the user has closed the app
            synchronized (EMChatManager.getInstance()) {
                main.findViewById(R.id.server).performClick();
                // The launcher is destroyed while the lock is held, and the field is cleared so
                // that tearDown does not destroy it a second time.
                launcher.pause().stop().destroy();
                launcher = null;
                // the tap's login thread, waiting for the service
                for (long end = System.currentTimeMillis() + 5000; login.isEmpty() && System.currentTimeMillis() < end; Thread.sleep(10)) {
                    Thread.getAllStackTraces().forEach((thread, frames) -> {
                        if (Arrays.stream(frames).anyMatch(frame -> frame.getClassName().startsWith(MineFragment.class.getName()))) {
                            login.add(thread);
                        }
                    });
                }
            }
            // Exactly one such thread must be found, so the join below waits on the tap's login.
            assertEquals(1, login.size());
            // The lock has been released, so the login can finish. The thread gets up to 15
            // seconds, and after that no crash may have been recorded.
            login.get(0).join(15000);
            assertEquals(new ArrayList<Throwable>(), crashes);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    /** The saved-goods list, as MINE opens it, then the screen of the group with this name. */
    private static Activity openGroup(String name) throws Exception {
        Activity groups = Robolectric.buildActivity(SaveGoodsActivity.class).setup().get();
        TestServer.idleUntil(() -> showsLastGroup(groups) && texts(groups).contains(name));
        ((View) find(groups.getWindow().getDecorView(), name).getParent()).findViewById(R.id.tv_big_more).performClick();
        return open(shadowOf(groups).getNextStartedActivity());
    }

    /**
     * Scrolls the saved-goods list to its last row, where a new group comes, as the user would; whether that row
     * is on screen now (the screen asks twice on opening, and each answer puts a new list at the top).
     */
    private static boolean showsLastGroup(Activity groups) {
        RecyclerView list = ((SuperRecyclerView) groups.findViewById(R.id.list)).getRecyclerView();
        if (list.getAdapter() == null || list.getAdapter().getItemCount() == 0) {
            return false;
        }
        // Scrolling and then idling lets the layout manager place the last row before visibility
        // is checked. An empty or unset adapter returns false so the waits go on.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        return ((LinearLayoutManager) list.getLayoutManager()).findLastVisibleItemPosition() == list.getAdapter().getItemCount() - 1;
    }

    /** Taps the group screen's edit button, then this choice of its pop-up, and opens the screen started for a result. */
    private static Activity fromEditor(Activity group, int choice) throws Exception {
        group.findViewById(R.id.change_tv).performClick();
        PopupWindow editor = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        editor.getContentView().findViewById(choice).performClick();
        // The pop-up must close as soon as a choice is tapped. The screen was started for a
        // result, so it is read from that queue rather than the plain one.
        assertFalse(editor.isShowing());
        return open(shadowOf(group).getNextStartedActivityForResult().intent);
    }

    /** Opens the launcher, then the MINE tab, taps the view with this id and opens the screen it starts. */
    private Activity fromMine(int id) throws Exception {
        Activity main = openMain();
        main.getWindow().getDecorView().findViewWithTag("MINE").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(id).performClick();
        return open(shadowOf(main).getNextStartedActivity());
    }

    /** The launcher as it stays open: a first start hands over to the welcome screen and finishes. */
    private Activity openMain() {
        launcher = Robolectric.buildActivity(MainActivity.class).setup();
        // A launcher that finishes during setup has handed over to the welcome screen. It is
        // destroyed and built again, and the second build is the one kept.
        if (launcher.get().isFinishing()) {
            assertEquals(WelcomeActivity.class.getName(), shadowOf(launcher.get()).getNextStartedActivity().getComponent().getClassName());
            launcher.destroy();
            launcher = Robolectric.buildActivity(MainActivity.class).setup();
        }
        return launcher.get();
    }

    /** The goods detail screen as the goods lists open it, once the goods item has come. */
    private static Activity openGoods(String goodsId) throws Exception {
        Activity goods = Robolectric.buildActivity(SingleGoodsDetailActivity.class,
                new Intent().putExtra(SingleGoodsDetailActivity.TAG_GOODS_ID, goodsId)).setup().get();
        TestServer.idleUntil(() -> texts(goods).contains("牛津纺白衬衫"));
        return goods;
    }

    /** The screen this one starts from a background thread, as the chat login does. */
    private static Intent nextStarted(Activity activity) throws Exception {
        // peek leaves the intent in the queue; only once it is there does get remove it.
        TestServer.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Activity open(Intent intent) throws Exception {
        assertNotNull("no screen was started", intent);
        // The screen class is loaded from the intent's component name, so any started screen can
        // be opened the same way.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    /** A new saved-goods group of the seeded user, holding this goods item, made on the server; its name. */
    private static String newGroupWithGoods(String goodsId) throws Exception {
        // nanoTime modulo 100000 gives a suffix of at most five digits; a nanoTime ending in 12345
        // gives the suffix 12345, so groups from different tests get different names.
        String name = "收藏" + System.nanoTime() % 100000;
        // The name contains non-ASCII characters, so it is URL-encoded before going into the
        // query. The new group's id is read from data.group_id in the reply.
        String groupId = api("createCollect?user_id=1&group_name=" + java.net.URLEncoder.encode(name, "UTF-8"))
                .getAsJsonObject("data").get("group_id").getAsString();
        api("makeCollect?user_id=1&rec_type=1&attention=1&goods_id=" + goodsId + "&group_id=" + groupId);
        return name;
    }

    private static JsonObject api(String query) throws Exception {
        // try-with-resources closes the reader, and with it the connection's stream; the reply is
        // decoded as UTF-8.
        try (InputStreamReader in = new InputStreamReader(new URL(APIConstants.API_BASE + query).openStream(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(in).getAsJsonObject();
        }
    }

    private static List<String> texts(Activity activity) {
        // Gives the texts of every shown TextView in depth-first order, so tests can check
        // contents without knowing view ids.
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static TextView find(View view, String text) {
        // Only shown views match, so a hidden copy of the same text elsewhere in the tree is
        // passed over.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> out) {
        // isShown requires the view and all its ancestors to be visible, so texts inside hidden
        // parts of the screen are left out.
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
