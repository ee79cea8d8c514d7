/*
 * Drives the app's content screens under Robolectric against a local test server, acting as a user
 * would: it opens screens with intents, taps views, and waits until the screen shows the expected
 * texts or row counts. Every screen opened through open is recorded in OPENED and torn down after
 * each test. After each test the user is also logged out and the page size is set back to 10, so
 * no live screen or session carries over to the next test. All waiting goes through
 * TestServer.idleUntil, which waitFor wraps to report what the screen shows on a time-out. The
 * helpers walk the view tree recursively to find views by id, the visible texts, and the first
 * shown RecyclerView, whose row count the tests compare.
 */
package com.elnetix.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.elnetix.app.R;
import com.elnetix.app.TestServer;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.mvp.presenters.BrandGoodsListPresenter;
import com.elnetix.app.mvp.presenters.PagerPresenter;
import com.elnetix.app.mvp.presenters.PushFirstAndSecondCommentPresenter;
import com.elnetix.app.mvp.presenters.RegisterPresenter;
import com.elnetix.app.mvp.presenters.WriteCommentForSubjectPresenter;
import com.elnetix.app.utils.VersionUtils;
import com.elnetix.app.views.activity.AssortDetailActivity;
import com.elnetix.app.views.activity.AssortTotalActivity;
import com.elnetix.app.views.activity.LoginActivity;
import com.elnetix.app.views.activity.MainActivity;
import com.elnetix.app.views.activity.MessageAlertActivity;
import com.elnetix.app.views.activity.MovieDetailActivity;
import com.elnetix.app.views.activity.MoviePlayActivity;
import com.elnetix.app.views.activity.NewTabListActivity;
import com.elnetix.app.views.activity.SubjectDetailActivity;
import com.elnetix.app.views.activity.SingleGoodsDetailActivity;
import com.elnetix.app.views.activity.SubjectDetailBottomItemActivity;
import com.elnetix.app.views.activity.SubjectWithTypeActivity;
import com.elnetix.app.views.activity.TopicActivity;
import com.elnetix.app.views.activity.TopicCommentDetailActivity;
import com.elnetix.app.views.activity.TopicCommentImageActivity;
import com.elnetix.app.views.activity.TopicWriteCommentActivity;
import com.elnetix.app.views.activity.WriteCommentForSubjectActivity;
import com.elnetix.app.views.activity.XyListActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

/** The content feed, subjects, topics, comments, video and message alerts, run as a user would. */
@RunWith(RobolectricTestRunner.class)
public class ContentJobsTest {

    @Before
    public void startServer() {
        // Runs before every test; registerNewUser also calls TestServer.start() to reach the
        // server's telCode.
        TestServer.start();
    }

    @After
    public void closeAndLogOut() throws Exception {
        // Screens are destroyed first, so none of them can react to the logout or to the next
        // test's server answers.
        closeAll();
        // Saving null clears the session, so each test starts logged out; several tests rely on
        // this to see the login screen.
        UserManager.getInstance().save(null);
        // pageSize writes a static field that outlives the test in the same JVM, so it is put back
        // to 10 here.
        pageSize(10);
    }

    // 3.1: the NAVI tab shows the feed a page at a time and loads it again once the user logs in
    @Test
    public void feedPagesAndReloadsAfterLogin() throws Exception {
        // Two rows per page forces the feed to load several pages as the test scrolls.
        pageSize(2);
        Activity paged = launchMain();
        // the banner, the hot list and the two newest rows (the ad and the film) come first; scrolling
        // down brings the next pages (weekly, topic, outfit), the oldest subject, then the end marker
        waitFor(paged, () -> rows(paged) >= 4);
        // scrollToEnd always returns true, so each poll scrolls to the last row before checking
        // the texts; each scroll to the end may bring in the next page.
        waitFor(paged, () -> scrollToEnd(paged) && texts(paged).containsAll(List.of("从面料到领型", "没有更多了")));
        // Counted from the rows named above: banner and hot list (2), ad and film (2), weekly,
        // topic and outfit (3), oldest subject (1), end marker (1), which makes 9.
        assertEquals(9, rows(paged));

        // with all six rows on the first page, the reload after a login is what shows that the
        // seeded user has collected the subject
        closeAll();
        // With six rows per page no paging interferes, and the single collect icon is already on
        // the first page.
        pageSize(6);
        // Stores a collect on the server before the screen opens; the finally block removes it, so
        // other tests see subject 701 uncollected.
        collectForTheSeededUser(1);
        try {
            Activity main = launchMain();
            waitFor(main, () -> scrollToEnd(main) && count(main, R.id.iv_subject_collect) == 1);
            // While logged out the icon shows the not-collected drawable, even though the server
            // holds the seeded user's collect.
            assertEquals(R.drawable.subject_no_collect, background(views(main.getWindow().getDecorView(), R.id.iv_subject_collect).get(0)));
            // logIn opens its own LoginActivity; the main screen stays open and is expected to
            // reload by itself once the login succeeds.
            logIn();
            waitFor(main, () -> scrollToEnd(main) && count(main, R.id.iv_subject_collect) == 1
                    && background(views(main.getWindow().getDecorView(), R.id.iv_subject_collect).get(0)) == R.drawable.subject_yes_collect);
        } finally {
            collectForTheSeededUser(0);
        }
    }

    // 3.2: the tab strip entry opens one list per content type
    @Test
    public void contentListsByCategoryTab() throws Exception {
        Activity main = launchMain();
        // The entry starts hidden, so the test waits for it to become visible before tapping it.
        View entry = main.findViewById(R.id.ll_subject_list);
        waitFor(main, () -> entry.getVisibility() == View.VISIBLE);
        entry.performClick();
        XyListActivity list = (XyListActivity) startNext(main);
        waitFor(list, () -> texts(list).containsAll(List.of("全部", "话题", "搭配", "视频", "从面料到领型")));
        ViewPager pager = (ViewPager) list.findViewById(R.id.view_pager);
        // Tab 0 is the all-items tab, already covered by the text check above; tabs 1 to 3 each
        // hold one item.
        for (int tab = 1; tab < 4; tab++) {
            pager.setCurrentItem(tab);
            // The fragment's view only exists once the pager has built that page, which is why the
            // wait below checks getView for null first.
            android.support.v4.app.Fragment page = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(tab);
            // one topic, one outfit, one film
            waitFor(list, () -> page.getView() != null && rows(page.getView()) == 1);
        }
        // the film gets a film card
        assertEquals(1, views(((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(3).getView(), R.id.img_movie).size());
        // the system re-creates the screen, as after a turn of the device: every tab comes back, the film tab with its list
        ActivityController<? extends Activity> screen = OPENED.get(OPENED.size() - 1);
        // recreate destroys the activity and builds a new one through the same controller, so
        // get() below returns the new instance and OPENED still closes it.
        screen.recreate();
        Activity again = screen.get();
        waitFor(again, () -> views(again.getWindow().getDecorView(), R.id.img_movie).size() == 1);
    }

    // 3.3: a category's subjects
    @Test
    public void subjectsOfOneCategory() throws Exception {
        // The title extra is expected back among the screen's texts, together with the category's
        // two subjects.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubjectWithTypeActivity.class)
                .putExtra("categoryId", "1").putExtra("title", "穿搭").putExtra("quicklyEnterfr", "");
        Activity screen = open(SubjectWithTypeActivity.class, intent);
        waitFor(screen, () -> texts(screen).containsAll(List.of("穿搭", "通勤衬衫指南", "夹克的一天")));
    }

    // 3.4: everything with one tag
    @Test
    public void itemsWithATag() throws Exception {
        // The tag's name is shown as a title, and the list holds the two items that carry that
        // tag.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewTabListActivity.class).putExtra("tagId", "1").putExtra("tagName", "通勤");
        Activity screen = open(NewTabListActivity.class, intent);
        waitFor(screen, () -> texts(screen).containsAll(List.of("通勤", "从面料到领型")) && rows(screen) == 2);
    }

    // 3.5: a subject shows its title, comment count and article page, whose subject links open that subject
    @Test
    public void readASubject() throws Exception {
        Activity screen = openSubject();
        WebView web = screen.findViewById(R.id.webView);
        // The page URL is set once the subject has loaded, so the test waits for the first loaded
        // URL.
        waitFor(screen, () -> shadowOf(web).getLastLoadedUrl() != null);
        // Passing the URL as the message shows the actual value when the check fails.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().endsWith("/Assets/cat_size/subject701.html?id=701"));
        assertTrue(texts(screen).contains("通勤衬衫指南"));
        assertTrue(Integer.parseInt(((TextView) screen.findViewById(R.id.comment_num_tv)).getText().toString()) >= 1);
        // a link to another subject opens it in place of this one
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://subject_id/702");
        Intent other = shadowOf(screen).getNextStartedActivity();
        assertEquals(SubjectDetailActivity.class.getName(), other.getComponent().getClassName());
        assertEquals("702", other.getStringExtra("mId"));
        // The current screen finishes itself, so the new subject takes its place rather than
        // stacking on top of it.
        assertTrue(screen.isFinishing());
    }

    // 3.6: the goods button lists the subject's goods; a goods link with one id opens that goods
    @Test
    public void shopTheGoodsOfASubject() throws Exception {
        Activity screen = openSubject();
        screen.findViewById(R.id.goods_btn).performClick();
        // The goods screen may be started only after a server answer, so the test idles until a
        // start is pending.
        Activity goods = waitStarted(screen);
        assertTrue(goods instanceof SubjectDetailBottomItemActivity);
        waitFor(goods, () -> rows(goods) == 2);

        Thread.sleep(1000); // a second tap within a second is taken for a double tap
        WebView web = screen.findViewById(R.id.webView);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://goods_id/1");
        // The goods start may also follow a request, so the test idles until an intent is queued,
        // without consuming it.
        TestServer.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent single = shadowOf(screen).getNextStartedActivity();
        assertEquals(SingleGoodsDetailActivity.class.getName(), single.getComponent().getClassName());
        assertEquals("1", single.getStringExtra("goodId"));
    }

    // 3.7: collect then uncollect a subject; logged out, the button asks for a login
    @Test
    public void collectAndUncollectASubject() throws Exception {
        Activity out = openSubject();
        out.findViewById(R.id.collect_btn).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(out).getNextStartedActivity().getComponent().getClassName());

        logIn();
        Activity screen = openSubject();
        // The starting state is read rather than assumed, since the server may hold the subject
        // collected from an earlier run; the expected drawable is then the other of the two.
        int before = background(screen.findViewById(R.id.collect_btn));
        int flipped = before == R.drawable.bottom_collect_image ? R.drawable.bottom_uncollect_image : R.drawable.bottom_collect_image;
        screen.findViewById(R.id.collect_btn).performClick();
        // The drawable flips at once on the tap, before the server state is checked.
        assertEquals(flipped, background(screen.findViewById(R.id.collect_btn)));
        // the server kept it: the page opened again shows the new state, and a second tap undoes it
        Activity again = openSubject();
        assertEquals(flipped, background(again.findViewById(R.id.collect_btn)));
        again.findViewById(R.id.collect_btn).performClick();
        // A fourth screen opened after the second tap shows the state from before the first tap.
        assertEquals(before, background(openSubject().findViewById(R.id.collect_btn)));
    }

    // 3.8: read a subject's comments, write one, reply to one; an empty comment is refused
    @Test
    public void subjectCommentsWriteAndReply() throws Exception {
        logIn();
        Activity subject = openSubject();
        subject.findViewById(R.id.comment_btn).performClick();
        Activity screen = startNext(subject);
        assertTrue(screen instanceof WriteCommentForSubjectActivity);
        waitFor(screen, () -> texts(screen).contains("牛津纺很耐穿"));

        // With the field empty the tap is refused with a toast and nothing is sent.
        screen.findViewById(R.id.do_comment).performClick();
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());

        // Adding nanoTime makes the text unique, so a comment left by an earlier run cannot
        // satisfy the wait.
        String mine = "领口很挺 " + System.nanoTime();
        ((EditText) screen.findViewById(R.id.write_comment_et)).setText(mine);
        screen.findViewById(R.id.do_comment).performClick();
        waitFor(screen, () -> texts(screen).contains(mine));

        // Tapping an existing comment turns the input into a reply to its author, which the hint
        // shows.
        clickText(screen, "牛津纺很耐穿");
        assertEquals("回复:小林", ((EditText) screen.findViewById(R.id.write_comment_et)).getHint().toString());
        String reply = "同意 " + System.nanoTime();
        ((EditText) screen.findViewById(R.id.write_comment_et)).setText(reply);
        screen.findViewById(R.id.do_comment).performClick();
        waitFor(screen, () -> texts(screen).contains(reply));
    }

    // 3.9: a topic shows its text, tags and comments
    @Test
    public void readATopic() throws Exception {
        Activity topic = openTopic();
        // The list of texts is the failure message, so a mismatch shows what the screen held.
        assertTrue(texts(topic).toString(), texts(topic).containsAll(List.of("晒出你的表", "通勤", "第一块是钢带三针")));
        // logged out, writing and opening a comment's thread ask for a login
        topic.findViewById(R.id.rightBtn).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(topic).getNextStartedActivity().getComponent().getClassName());
        // The comment count view of the first comment opens that comment's thread when logged in.
        views(topic.getWindow().getDecorView(), R.id.comment_count).get(0).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(topic).getNextStartedActivity().getComponent().getClassName());
    }

    // 3.10: write a topic comment with photos from the Pictures folder; empty text is refused.
    // The comment screen runs on the host's clock, which stands still while the photos are scaled.
    @Test
    @Config(instrumentedPackages = "com.elnetix.app.views.activity")
    public void writeATopicCommentWithPhotos() throws Exception {
        logIn();
        Activity topic = openTopic();
        topic.findViewById(R.id.rightBtn).performClick();
        // The write screen is started for a result, so the intent is kept to hand its result back
        // to the topic later.
        Intent writeIntent = shadowOf(topic).getNextStartedActivityForResult().intent;
        TopicWriteCommentActivity write = open(TopicWriteCommentActivity.class, writeIntent);

        write.findViewById(R.id.push_comment).performClick();
        // The empty-text check comes before any photo is chosen, so the refusal does not depend on
        // the photos.
        assertEquals("文字不能为空", ShadowToast.getTextOfLatestToast());

        // The picker reads the Pictures folder, which needs this permission granted in the shadow
        // application.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // Three PNGs 8, 6 and 4 pixels wide and 2 high; at half size they become 4, 3 and 2 wide.
        for (int width : new int[] {8, 6, 4}) {
            try (FileOutputStream out = new FileOutputStream(new File(pictures, "watch" + width + ".png"))) {
                Bitmap.createBitmap(width, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        write.findViewById(R.id.choice_photo).performClick();
        // pick opens the picker the write screen started, selects three photos and returns its
        // result.
        Picked picked = pick(write);
        // Delivers the picker's result to the write screen as its activity result, as the host
        // would after the picker closes.
        shadowOf(write).receiveResult(picked.intent, picked.code, picked.result);
        // One row per picked photo in the photo list.
        assertEquals(3, rows(write.findViewById(R.id.photo_list)));

        String text = "我的是石英表 " + System.nanoTime();
        // The topic's row count is taken before posting, so the wait below can tell when exactly
        // one comment has been added.
        int before = rows(topic);
        ((EditText) write.findViewById(R.id.comment_et)).setText(text);
        write.findViewById(R.id.push_comment).performClick();
        // The write screen finishes itself once the post succeeds.
        waitFor(write, write::isFinishing);
        assertEquals("发布成功！", ShadowToast.getTextOfLatestToast());
        // Passes the write screen's result back to the topic, which then reloads its comments.
        shadowOf(topic).receiveResult(writeIntent, shadowOf(write).getResultCode(), shadowOf(write).getResultIntent());
        waitFor(topic, () -> rows(topic) == before + 1);
        scrollToEnd(topic);
        waitFor(topic, () -> texts(topic).contains(text));
        // After scrolling to the end, the last shown photo strip belongs to the newest comment;
        // its tag holds the uploaded photo URLs in order.
        View photos = views(topic.getWindow().getDecorView(), R.id.three_p_ll).stream().filter(View::isShown).reduce((a, b) -> b).get();
        // each photo is sent once, at half its size, in the order picked
        List<Integer> halves = new ArrayList<>();
        // SELECTED_PHOTOS lists the picked files' paths in the order they were picked.
        for (String path : picked.result.getStringArrayListExtra("SELECTED_PHOTOS")) {
            // Integer division, so for these widths it gives exactly 4, 3 and 2.
            halves.add(ImageIO.read(new File(path)).getWidth() / 2);
        }
        List<Integer> widths = new ArrayList<>();
        for (Object url : (List<?>) photos.getTag()) {
            widths.add(ImageIO.read(new URL(url.toString())).getWidth());
        }
        // Sorted, the halves must be exactly 2, 3 and 4, so each photo was picked once.
        assertEquals(List.of(2, 3, 4), halves.stream().sorted().collect(Collectors.toList()));
        // Compared without sorting, so the uploaded widths must follow the pick order.
        assertEquals(halves, widths);
    }

    // 3.11: a comment's thread: read it and reply
    @Test
    public void commentThreadAndReply() throws Exception {
        logIn();
        Activity topic = openTopic();
        views(topic.getWindow().getDecorView(), R.id.comment_count).get(0).performClick();
        Activity thread = startNext(topic);
        assertTrue(thread instanceof TopicCommentDetailActivity);
        waitFor(thread, () -> texts(thread).containsAll(List.of("你的第一块机械表是什么？", "第一块是钢带三针")));
        thread.findViewById(R.id.do_comment).performClick();
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        String reply = "钢带好看 " + System.nanoTime();
        ((EditText) thread.findViewById(R.id.write_comment_et)).setText(reply);
        thread.findViewById(R.id.do_comment).performClick();
        // Replies are shown with a leading colon after the author's name, so the text is matched
        // with that colon.
        waitFor(thread, () -> scrollToEnd(thread) && texts(thread).contains(":" + reply));

        // tapping a reply answers it
        clickText(thread, ":" + reply);
        assertEquals("回复:小林", ((EditText) thread.findViewById(R.id.write_comment_et)).getHint().toString());
        String second = "谢谢 " + System.nanoTime();
        ((EditText) thread.findViewById(R.id.write_comment_et)).setText(second);
        thread.findViewById(R.id.do_comment).performClick();
        waitFor(thread, () -> scrollToEnd(thread) && texts(thread).contains(":" + second));
    }

    // 3.12: like a comment, then take the like back
    @Test
    public void likeAndUnlikeAComment() throws Exception {
        logIn();
        Activity topic = openTopic();
        String before = likes(topic);
        ImageView zan = (ImageView) views(topic.getWindow().getDecorView(), R.id.zan_image).get(0);
        // The like state is read from the resource the icon was made from: zan_image means already
        // liked, so the tap takes the like back.
        boolean liked = shadowOf(zan.getDrawable()).getCreatedFromResId() == R.drawable.zan_image;
        // Worked example: a count of "3" on a liked comment is expected to become "2", and on an
        // unliked one "4".
        String after = String.valueOf(Integer.parseInt(before) + (liked ? -1 : 1));
        zan.performClick();
        // The count changes at once, without waiting for the server.
        assertEquals(after, likes(topic));
        // the server kept it: the topic opened again shows the new count, and a second tap undoes it
        Activity reopened = openTopic();
        // The count is read again from a freshly opened topic, so it must come from the server.
        waitFor(reopened, () -> likes(reopened).equals(after));
        Thread.sleep(1000); // a second tap within a second is taken for a double tap
        views(reopened.getWindow().getDecorView(), R.id.zan_image).get(0).performClick();
        assertEquals(before, likes(reopened));
        Activity third = openTopic();
        waitFor(third, () -> likes(third).equals(before));
    }

    /** The like count of the topic's first comment. */
    private static String likes(Activity topic) {
        // The first zan_count in the tree is taken as the first comment's count.
        return ((TextView) views(topic.getWindow().getDecorView(), R.id.zan_count).get(0)).getText().toString();
    }

    // 3.13: a comment's photos full screen
    @Test
    public void commentPhotosFullScreen() throws Exception {
        // Only the counter text is checked, so the image URLs do not need to load.
        ArrayList<String> images = new ArrayList<>(List.of("http://127.0.0.1/img/a.png", "http://127.0.0.1/img/b.png", "http://127.0.0.1/img/c.png"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicCommentImageActivity.class).putStringArrayListExtra("imageList", images);
        Activity screen = open(TopicCommentImageActivity.class, intent);
        // The counter shows position and total, starting at 1.
        assertTrue(texts(screen).contains("1 of 3"));
        screen.findViewById(R.id.right_arrow).performClick();
        assertTrue(texts(screen).contains("2 of 3"));
    }

    // 3.14: an outfit shows its goods and its tag; the all-outfits list opens it
    @Test
    public void outfitDetailAndAllOutfits() throws Exception {
        // A null intent is enough, since the all-outfits screen reads no extras.
        Activity all = open(AssortTotalActivity.class, null);
        waitFor(all, () -> texts(all).contains("周末通勤搭配"));
        clickText(all, "周末通勤搭配");
        Activity outfit = startNext(all);
        assertTrue(outfit instanceof AssortDetailActivity);
        waitFor(outfit, () -> texts(outfit).containsAll(List.of("周末通勤搭配", "牛津纺白衬衫")));
        outfit.findViewById(R.id.rightBtn).performClick();
        Intent tag = shadowOf(outfit).getNextStartedActivity();
        assertEquals(NewTabListActivity.class.getName(), tag.getComponent().getClassName());
        // The right title button on the outfit screen opens the tag list for the outfit's tag 1.
        assertEquals("1", tag.getStringExtra("tagId"));
    }

    // 4.1: a film shows its title and goods, and is collected and uncollected
    @Test
    public void movieDetailWithCollect() throws Exception {
        Activity out = openMovie();
        // Logged out, tapping the collect icon starts the login screen instead of collecting.
        views(out.getWindow().getDecorView(), R.id.iv_video_collect).get(0).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(out).getNextStartedActivity().getComponent().getClassName());

        logIn();
        Activity movie = openMovie();
        assertTrue(texts(movie).contains("夹克的一天"));
        // The goods sit below the title, so the test scrolls the list to the end until the
        // jacket's goods row is shown.
        waitFor(movie, () -> scrollToEnd(movie) && texts(movie).contains("机能防风夹克"));
        int before = background(views(movie.getWindow().getDecorView(), R.id.iv_video_collect).get(0));
        // As with subjects, the expected drawable is the opposite of the one shown now, whichever
        // that is.
        int flipped = before == R.drawable.subject_yes_collect ? R.drawable.subject_no_collect : R.drawable.subject_yes_collect;
        views(movie.getWindow().getDecorView(), R.id.iv_video_collect).get(0).performClick();
        Activity again = openMovie();
        View collect = views(again.getWindow().getDecorView(), R.id.iv_video_collect).get(0);
        assertEquals(flipped, background(collect));
        collect.performClick();
        // The icon on a third opened screen shows the starting state again after the second tap.
        assertEquals(before, background(views(openMovie().getWindow().getDecorView(), R.id.iv_video_collect).get(0)));
    }

    private static int background(View view) {
        // Compares backgrounds by the resource id Robolectric records when the drawable is
        // inflated, since drawables themselves cannot be compared.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    // 4.2: the play button opens the player, which plays the film once it is ready on Wi-Fi
    @Test
    public void playTheVideo() throws Exception {
        Activity movie = openMovie();
        // The player intent is taken from the movie screen rather than built here, so it carries
        // whatever extras the movie screen sets.
        movie.findViewById(R.id.iv_title_play).performClick();
        Intent play = shadowOf(movie).getNextStartedActivity();
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi network is set before the player opens, so the player finds Wi-Fi when
        // it checks the connection.
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        MoviePlayActivity player = open(MoviePlayActivity.class, play);
        VideoView video = (VideoView) player.findViewById(R.id.videoView);
        assertTrue(shadowOf(video).getVideoURIString().endsWith("/Assets/cat_size/subject702.mp4"));
        // The video never really prepares under Robolectric, so the test calls the prepared
        // listener itself with a bare MediaPlayer.
        shadowOf(video).getOnPreparedListener().onPrepared(new MediaPlayer());
        assertTrue(video.isPlaying());
    }

    // 16.1: another user's replies reach me as alerts, each opening its thread
    @Test
    public void messageAlertsOpenTheirThreads() throws Exception {
        // registerNewUser leaves the new user logged in, so the two comments below are sent as
        // that user.
        registerNewUser();
        String them = UserManager.getInstance().getUser().getUserId();
        String text = "表盘很好看 " + System.nanoTime();
        String name = UserManager.getInstance().getUser().getNickName();
        new PushFirstAndSecondCommentPresenter().pushFirst("901", "1", them, "表盘很好看");
        new WriteCommentForSubjectPresenter("701", RuntimeEnvironment.getApplication()).replySubjectComment("951", "1", text, "小林");
        // These presenters run without a screen to wait on, so settle gives their requests time to
        // reach the server.
        settle();
        UserManager.getInstance().save(null);
        // Switching to the seeded user, who receives the alerts for the replies just sent.
        logIn();
        Activity alerts = open(MessageAlertActivity.class, null);
        waitFor(alerts, () -> texts(alerts).contains("评论了你的 \"" + text + "\"") && texts(alerts).contains("评论了你的 \"第一块是钢带三针\""));
        // The alert names the new user who sent the replies.
        assertTrue(texts(alerts).contains(name));
        clickText(alerts, "评论了你的 \"" + text + "\"");
        Intent subject = shadowOf(alerts).getNextStartedActivity();
        assertEquals(WriteCommentForSubjectActivity.class.getName(), subject.getComponent().getClassName());
        assertEquals("701", subject.getStringExtra("subjectId"));
        // The second alert is tapped on the same screen, because the first only queued an intent
        // and did not leave the screen.
        clickText(alerts, "评论了你的 \"第一块是钢带三针\"");
        Intent thread = shadowOf(alerts).getNextStartedActivity();
        assertEquals(TopicCommentDetailActivity.class.getName(), thread.getComponent().getClassName());
        assertEquals("901", thread.getStringExtra("topicReplyId"));
    }

    // ---- helpers

    /** Every screen a test opened: closed after it, so that none of them answers a later test's events. */
    private static final List<ActivityController<? extends Activity>> OPENED = new ArrayList<>();

    /** Starts the screen with the intent, as the host would. */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup runs the screen through create, start, resume and making it visible.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        // Recording the controller lets closeAll and the recreate test reach every screen later.
        OPENED.add(controller);
        return controller.get();
    }

    private static void closeAll() {
        // Goes from last opened to first, so screens started from others are destroyed before the
        // ones that started them.
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            OPENED.get(i).pause().stop().destroy();
        }
        OPENED.clear();
    }

    /** The page size that paged lists are built with (PagerPresenter's, package-private). */
    private static void pageSize(int size) throws Exception {
        // Reflection reaches the package-private static field; setInt gets a null target because
        // the field is static.
        java.lang.reflect.Field field = PagerPresenter.class.getDeclaredField("DEFAULT_ITEM_COUNT_ONE_PAGE");
        field.setAccessible(true);
        field.setInt(null, size);
    }

    /** Collects (1) or uncollects (0) subject 701 for the seeded user, as its collect button does. */
    private static void collectForTheSeededUser(int attention) throws Exception {
        // Makes the same presenter call the collect button makes; attention 1 collects and 0
        // uncollects.
        new BrandGoodsListPresenter("701", "").makeCollect("1", "701", 2, "", attention, "240");
        // This call gives the test no event to wait for, so settle waits a fixed half second
        // instead.
        settle();
    }

    /** Gives requests that answer with no event half a second to reach the server. */
    private static void settle() throws Exception {
        long sent = System.currentTimeMillis();
        // Polls until more than 500 ms of wall-clock time have passed, letting idleUntil keep the
        // main looper and the server running meanwhile.
        TestServer.idleUntil(() -> System.currentTimeMillis() - sent > 500);
    }

    private static Activity launchMain() {
        // Seeds the Hawk keys MainActivity reads at start-up before the screen is built.
        Hawk.put("isFirst", false);
        String version = VersionUtils.getVersion(RuntimeEnvironment.getApplication());
        // Parses the first four characters of the version name and multiplies by 100; for a
        // version name "1.25.3" this gives "1.25", then 125.0, then "125".
        Hawk.put("mOldVersionName", "" + (int) (Double.parseDouble(version.substring(0, 4)) * 100));
        return open(MainActivity.class, null);
    }

    private static Activity openSubject() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubjectDetailActivity.class)
                .putExtra("mId", "701").putExtra("title", "通勤衬衫指南");
        Activity screen = open(SubjectDetailActivity.class, intent);
        // The comment count is filled only after the subject loads, so a non-empty count marks a
        // loaded screen.
        waitFor(screen, () -> ((TextView) screen.findViewById(R.id.comment_num_tv)).getText().length() > 0);
        return screen;
    }

    private static Activity openTopic() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicActivity.class)
                .putExtra("mId", "801").putExtra("title", "你的第一块机械表是什么？");
        Activity screen = open(TopicActivity.class, intent);
        // The first comment's text appearing marks a loaded topic.
        waitFor(screen, () -> texts(screen).contains("第一块是钢带三针"));
        return screen;
    }

    private static Activity openMovie() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailActivity.class).putExtra("mId", "702");
        Activity screen = open(MovieDetailActivity.class, intent);
        // A single shown collect icon marks a loaded movie screen.
        waitFor(screen, () -> count(screen, R.id.iv_video_collect) == 1);
        return screen;
    }

    /** Logs the seeded user in on the login screen. */
    private static void logIn() throws Exception {
        Activity login = open(LoginActivity.class, null);
        ((EditText) login.findViewById(R.id.login_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.login_password)).setText("123456");
        // The login answer arrives from the server, so the test idles until UserManager reports a
        // session.
        login.findViewById(R.id.submit_btn).performClick();
        TestServer.idleUntil(() -> UserManager.getInstance().isLogin());
    }

    /** Registers a fresh phone through the app's register presenter, which logs it in. */
    private static void registerNewUser() throws Exception {
        // The phone number is "139" followed by eight zero-padded digits of nanoTime; for nanoTime
        // 123456789012 the remainder is 56789012, which gives 13956789012.
        String phone = "139" + String.format("%08d", System.nanoTime() % 100000000L);
        RegisterPresenter presenter = new RegisterPresenter();
        // onStart comes before any request and onStop after the login, keeping the presenter's
        // calls inside its start and stop.
        presenter.onStart();
        presenter.sendCode(phone);
        // The server records a code for the phone once sendCode reaches it; register is sent only
        // after that.
        TestServer.idleUntil(() -> TestServer.start().telCode(phone) != null);
        presenter.register(phone, "123456", "", TestServer.start().telCode(phone));
        TestServer.idleUntil(() -> UserManager.getInstance().isLogin());
        presenter.onStop();
    }

    private static Picked pick(Activity from) throws Exception {
        // The write screen started the picker for a result, and its component names the picker's
        // class.
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        Activity picker = open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        // The first ListView anywhere on the picker is taken as the photo list.
        ListView list = (ListView) views(picker.getWindow().getDecorView(), -1).stream().filter(v -> v instanceof ListView).findFirst().get();
        // The list fills from storage, so the test waits until it holds all three photos.
        waitFor(picker, () -> list.getAdapter().getCount() >= 3);
        for (int i = 0; i < 3; i++) {
            // Clicks positions 0 to 2, using each position as the id too.
            list.performItemClick(list, i, i);
        }
        // The first Button on the picker confirms the selection and sets the picker's result.
        views(picker.getWindow().getDecorView(), -1).stream().filter(v -> v instanceof android.widget.Button).findFirst().get().performClick();
        return new Picked(intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /**
     * Holds the picker's request intent, result code and result intent, exactly what receiveResult
     * needs.
     */
    private static final class Picked {
        final Intent intent;
        final int code;
        final Intent result;

        Picked(Intent intent, int code, Intent result) {
            this.intent = intent;
            this.code = code;
            this.result = result;
        }
    }

    private static Activity startNext(Activity from) {
        // Takes the intent off the queue, so the same intent cannot be opened twice.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", next);
        try {
            return open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        } catch (ClassNotFoundException e) {
            // A component naming a class that is not present is reported as a test failure rather
            // than an exception.
            throw new AssertionError(e);
        }
    }

    private static Activity waitStarted(Activity from) throws Exception {
        // peek leaves the intent queued, so startNext can still take it.
        TestServer.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return startNext(from);
    }

    private static RecyclerView list(View root) {
        // Depth-first order, so the outermost shown list with an adapter is found first.
        for (View v : views(root, -1)) {
            if (v instanceof RecyclerView && v.isShown() && ((RecyclerView) v).getAdapter() != null) {
                return (RecyclerView) v;
            }
        }
        // A screen with no shown list fails here; waitFor catches this to report "no list".
        throw new AssertionError("no list shown");
    }

    /** The rows of the first list shown. */
    private static int rows(Activity activity) {
        return rows(activity.getWindow().getDecorView());
    }

    private static int rows(View root) {
        return list(root).getAdapter().getItemCount();
    }

    private static boolean scrollToEnd(Activity activity) {
        RecyclerView list = list(activity.getWindow().getDecorView());
        // Scrolling to the last position lets a paged list ask for its next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Always true, so a condition can begin with a scroll and then check what the screen
        // shows.
        return true;
    }

    /** Idles until the condition holds; on a time-out, says what the screen shows. */
    private static void waitFor(Activity activity, Callable<Boolean> condition) throws Exception {
        try {
            // A time-out from idleUntil arrives as an AssertionError, which is caught and rethrown
            // with the screen's state.
            TestServer.idleUntil(condition);
        } catch (AssertionError e) {
            String rows;
            try {
                rows = String.valueOf(rows(activity));
            } catch (AssertionError none) {
                rows = "no list";
            }
            // Keeps the original error as the cause, along with the shown texts, row count and
            // latest toast.
            throw new AssertionError("screen shows " + texts(activity) + "; rows " + rows + "; toast " + ShadowToast.getTextOfLatestToast(), e);
        }
    }

    private static void clickText(Activity activity, String text) {
        for (View v : views(activity.getWindow().getDecorView(), -1)) {
            // Only an exact match on a shown TextView counts, and the first one in depth-first
            // order is used.
            if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) {
                View target = v;
                // Rows often put their listener on a parent, so the search climbs until it finds a
                // view with a click listener or reaches the top view.
                while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                target.performClick();
                return;
            }
        }
        throw new AssertionError("no " + text + " on " + texts(activity));
    }

    private static int count(Activity activity, int id) {
        int n = 0;
        for (View v : views(activity.getWindow().getDecorView(), id)) {
            // Hidden views with the id are not counted, so recycled or collapsed rows do not
            // change the count.
            if (v.isShown()) {
                n++;
            }
        }
        return n;
    }

    /** The views under root with the id, or all of them for -1. */
    private static List<View> views(View root, int id) {
        List<View> out = new ArrayList<>();
        // The root itself is included when it matches, and -1 matches every view.
        if (id == -1 || root.getId() == id) {
            out.add(root);
        }
        // Recurses into each child in order, so the result is a depth-first, parent-first list.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return out;
    }

    private static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        for (View v : views(activity.getWindow().getDecorView(), -1)) {
            // EditText and Button are TextViews, so a field's typed text and button labels appear
            // here too; empty texts are skipped.
            if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) {
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }
}
