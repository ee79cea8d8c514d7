/*
 * Exercises presenters against the test server without screens. Small view classes record what a
 * presenter calls into fields of the test (calls, brands, error, loggedIn), and each test waits on
 * those fields with TestServer.idleUntil. Every presenter is used as attachView, onStart,
 * requests, then onStop. startServer runs before each test, and restorePageSize puts the shared
 * static page size back to 10 after it, since tests lower it.
 */
package com.elnetix.app.mvp.presenters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.elnetix.app.TestServer;
import com.elnetix.app.datasource.errorhandle.ApiFailInfo;
import com.elnetix.app.datasource.events.search.GetSearchBrandSuccessEvent;
import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.errorhandle.HostFailInfo;
import com.elnetix.app.model.search.SearchBrandDetail;
import com.elnetix.app.model.search.SearchBrandListWrapper;
import com.elnetix.app.model.user.User;
import com.elnetix.app.mvp.views.LoginView;
import com.elnetix.app.mvp.views.SearchBrandView;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import xyserver.StubServer;

/** Presenters, use cases and ApiDataSource against the replacement server, as the screens use them. */
@RunWith(RobolectricTestRunner.class)
public class PresenterTest {
    /**
     * Names of the loading and refreshing callbacks in the order the presenter made them; the
     * paging test clears the list and then compares it whole.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Brand names as the view holds them: showGoodsList replaces them, appendGoodsList adds to
     * them.
     */
    private final List<String> brands = new ArrayList<>();
    /**
     * The last failure given to either view; tests wait for it to become non-null.
     */
    private FailInfo error;
    private User loggedIn;

    @Before
    public void startServer() {
        TestServer.start();
    }

    @After
    public void restorePageSize() {
        // DEFAULT_ITEM_COUNT_ONE_PAGE is static and read by every presenter, so a value that a
        // test sets would otherwise carry into the next test.
        PagerPresenter.DEFAULT_ITEM_COUNT_ONE_PAGE = 10;
    }

    @Test
    public void pagedListLoadsFirstPageThenMoreUntilNoneRemain() throws Exception {
        // three brands match "", two a page
        PagerPresenter.DEFAULT_ITEM_COUNT_ONE_PAGE = 2;
        SearchBrandPresenter presenter = new SearchBrandPresenter("", RuntimeEnvironment.getApplication());
        presenter.attachView(new BrandsView());
        presenter.onStart();
        // hideFirstLoading marks the end of the first load; at two a page, two of the three brands
        // are shown and more remain.
        TestServer.idleUntil(() -> calls.contains("hideFirstLoading"));
        assertEquals(2, brands.size());
        assertTrue(presenter.hasMore());

        // The second page holds the one brand left, so the total is three and hasMore turns false.
        presenter.loadMore();
        TestServer.idleUntil(() -> calls.contains("hideLoadingMore"));
        assertEquals(3, brands.size());
        assertFalse(presenter.hasMore());

        // no page remains: nothing is asked and the footer goes away at once
        calls.clear();
        presenter.loadMore();
        assertEquals("[hideLoadingMore]", calls.toString());
        assertEquals(3, brands.size());
        presenter.onStop();
    }

    @Test
    public void aLoadWhoseAnswerCameWhileStoppedIsAskedAgainAfterTheRestart() throws Exception {
        // three brands match "", one a page; the use case moves on a page with every request
        PagerPresenter.DEFAULT_ITEM_COUNT_ONE_PAGE = 1;
        SearchBrandPresenter presenter = new SearchBrandPresenter("", RuntimeEnvironment.getApplication());
        presenter.attachView(new BrandsView());
        presenter.onStart();
        TestServer.idleUntil(() -> brands.size() == 1);
        // The loadMore request goes out, then onStop comes before its answer is delivered;
        // awaitAnswerWhileStopped waits until that answer has been posted and missed.
        presenter.loadMore();
        presenter.onStop();
        awaitAnswerWhileStopped();
        presenter.onStart();
        presenter.loadMore();
        // The count reaching 2 after the restart and a second loadMore shows that the missed page
        // was asked for again, not skipped.
        TestServer.idleUntil(() -> brands.size() == 2);
        presenter.onStop();

        brands.clear();
        // The same case for the first load: stopped before its answer, the first page still
        // arrives after onStart alone.
        SearchBrandPresenter stoppedEarly = new SearchBrandPresenter("", RuntimeEnvironment.getApplication());
        stoppedEarly.attachView(new BrandsView());
        stoppedEarly.onStart();
        stoppedEarly.onStop();
        awaitAnswerWhileStopped();
        stoppedEarly.onStart();
        TestServer.idleUntil(() -> brands.size() == 1);
        stoppedEarly.onStop();
    }

    /** Waits until a page answer has been posted, which a stopped presenter does not receive. */
    private static void awaitAnswerWhileStopped() throws Exception {
        AnswerProbe probe = new AnswerProbe();
        // The probe on the default EventBus sees the success event that the stopped presenter
        // misses; it is unregistered so that it does not stay on the bus.
        EventBus.getDefault().register(probe);
        TestServer.idleUntil(() -> probe.answered);
        EventBus.getDefault().unregister(probe);
    }

    /**
     * Public, with a public onEvent method, because EventBus finds handler methods by that name on
     * the registered object.
     */
    public static class AnswerProbe {
        boolean answered;

        public void onEvent(GetSearchBrandSuccessEvent event) {
            answered = true;
        }
    }

    @Test
    public void loginReachesTheViewAndAFailingStatusGivesTheServersMessage() throws Exception {
        LoginPresenter presenter = new LoginPresenter();
        presenter.attachView(new Login());
        presenter.onStart();
        // A wrong password gets an answer with a failing status, reported as ApiFailInfo with a
        // non-empty message.
        presenter.login("13800000001", "wrong");
        TestServer.idleUntil(() -> error != null);
        assertTrue(error instanceof ApiFailInfo);
        assertTrue(error.msg.length() > 0);

        // The right password for the same number logs in, and the server gives user id 1.
        presenter.login("13800000001", "123456");
        TestServer.idleUntil(() -> loggedIn != null);
        assertEquals("1", loggedIn.getUserId());
        presenter.onStop();
    }

    @Test
    public void noAnswerFromTheHostGivesHostFailInfo() throws Exception {
        // The server is stopped but its port is kept, so the request gets no answer; finally
        // restarts it on the same port so later tests reach it.
        StubServer server = TestServer.start();
        int port = server.port();
        server.stop();
        try {
            SearchBrandPresenter presenter = new SearchBrandPresenter("a", RuntimeEnvironment.getApplication());
            presenter.attachView(new BrandsView());
            presenter.onStart();
            TestServer.idleUntil(() -> error != null);
            assertTrue(error instanceof HostFailInfo);
            // With no page loaded, the presenter stays in the EMPTY state after the failure.
            assertEquals(PagerPresenter.PagerPresenterState.EMPTY, presenter.getCurrentState());
            presenter.onStop();
        } finally {
            TestServer.restart(port);
        }
    }

    private class BrandsView implements SearchBrandView {
        @Override public void onRefresh() { calls.add("onRefresh"); }
        /**
         * Clearing first makes a first page or a refresh replace the list instead of adding to it.
         */
        @Override public void showGoodsList(SearchBrandListWrapper page) { brands.clear(); add(page); }
        @Override public void appendGoodsList(SearchBrandListWrapper page) { add(page); }
        @Override public void showFirstLoading() { calls.add("showFirstLoading"); }
        @Override public void hideFirstLoading() { calls.add("hideFirstLoading"); }
        @Override public void showLoadingMore() { calls.add("showLoadingMore"); }
        @Override public void hideLoadingMore() { calls.add("hideLoadingMore"); }
        @Override public void showRefreshing() { calls.add("showRefreshing"); }
        @Override public void hideRefreshing() { calls.add("hideRefreshing"); }
        @Override public void showError(FailInfo failInfo) { error = failInfo; }
        @Override public Context getContext() { return RuntimeEnvironment.getApplication(); }

        private void add(SearchBrandListWrapper page) {
            for (SearchBrandDetail brand : page.getmSearchBrandDetails()) {
                brands.add(brand.getBrandName());
            }
        }
    }

    private class Login implements LoginView {
        @Override public void showLogining() { }
        @Override public void hideLogining() { }
        @Override public void onLoginSuccess(User user) { loggedIn = user; }
        @Override public void onLoginFail(FailInfo failInfo) { error = failInfo; }
        @Override public Context getContext() { return RuntimeEnvironment.getApplication(); }
    }
}
