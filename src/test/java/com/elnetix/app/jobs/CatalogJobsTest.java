/*
 * Drives the category, brand and search screens end to end under Robolectric against TestServer,
 * which is started before each test; each test ends logged out. Each test reaches a screen the way
 * a user would: it taps a launcher tab found by its view tag, or the search button of the XY tab.
 * It then taps views, picks rows in pop-up windows, and checks the intents started and the text
 * shown. Server replies arrive asynchronously, so checks that depend on them wait through
 * TestServer.idleUntil. Rows are read only after layout has measured the screen, so that the lists
 * have bound their children.
 */
package com.elnetix.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.elnetix.app.R;
import com.elnetix.app.TestServer;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.utils.VersionUtils;
import com.elnetix.app.views.activity.BrandDetailActivity;
import com.elnetix.app.views.activity.CateGoodsAcitivity;
import com.elnetix.app.views.activity.MainActivity;
import com.elnetix.app.views.activity.SearchBrandActivity;
import com.elnetix.app.views.activity.SearchGoodsActivity;
import com.elnetix.app.views.activity.SearchStartActivity;
import com.elnetix.app.views.activity.SortDetailActivity;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.orhanobut.hawk.Hawk;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 5.1-5.4 and 6.1-6.3: categories, brands and search, run as a user would. */
@RunWith(RobolectricTestRunner.class)
public class CatalogJobsTest {

    @Before
    public void startServer() {
        // Runs before every test, so each screen's first request finds the server up.
        TestServer.start();
    }

    @After
    public void logOut() {
        // Saving a null user drops the login that some tests make, so the next test starts logged
        // out.
        UserManager.getInstance().save(null);
    }

    @Test
    public void categoryTabShowsTreeAndQuickEntries() throws Exception {
        Activity main = openTab("CAT");
        RecyclerView list = (RecyclerView) main.findViewById(R.id.list_recyclerview);
        RecyclerView grid = (RecyclerView) main.findViewById(R.id.grid_recyclerview);
        TestServer.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        // The seeded tree has two top categories in the left list and two entries for the selected
        // one in the grid. Only the left list is awaited; the grid is counted right after it.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(2, grid.getAdapter().getItemCount());
        // getChildAt returns rows only after the RecyclerViews have been measured and laid out,
        // which this forces.
        layout(main);
        assertEquals("男装", ((TextView) list.getChildAt(0).findViewById(R.id.radio_btn)).getText().toString());
        assertEquals("衬衫", ((TextView) grid.getChildAt(0).findViewById(R.id.goods_name_tv)).getText().toString());
        // the first quick entry (icon type 2) opens its goods list
        main.findViewById(R.id.category_entry1).performClick();
        // getNextStartedActivity removes the intent from the activity's queue, so each started
        // screen can be checked only once.
        Intent quick = shadowOf(main).getNextStartedActivity();
        assertEquals(CateGoodsAcitivity.class.getName(), quick.getComponent().getClassName());
        assertEquals("外套", quick.getStringExtra("title"));
        assertEquals("12", quick.getStringExtra("type"));
    }

    @Test
    public void categoryGoodsFollowPriceOrderPriceRangeAndBrandFilters() throws Exception {
        Activity main = openTab("CAT");
        RecyclerView grid = (RecyclerView) main.findViewById(R.id.grid_recyclerview);
        TestServer.idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        layout(main);
        grid.getChildAt(0).performClick();
        // The sort screen is built from the very intent the grid tap started, so that intent's
        // extras reach it.
        Activity sort = Robolectric.buildActivity(SortDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ViewPager pages = (ViewPager) sort.findViewById(R.id.pager); // one page per sibling category
        // The title is read from the pager adapter, so no tab strip needs to be laid out. Index 1
        // is the second page.
        assertEquals("外套", pages.getAdapter().getPageTitle(1).toString());
        // firstTile lays the screen out and reads the first good_name_tv, so this waits for the
        // default order to put this item on top.
        TestServer.idleUntil(() -> "牛津纺白衬衫".equals(firstTile(sort)));

        sort.findViewById(R.id.ll_left).performClick();
        // The left control opens an order pop-up, and pick taps the grid row with this label in
        // it.
        pick(R.id.gridview, "最新上架");
        // A different item on top proves that the newer order reached the server and its reply was
        // shown.
        TestServer.idleUntil(() -> "亚麻休闲衬衫".equals(firstTile(sort)));
        assertEquals("最新上架", ((TextView) sort.findViewById(R.id.spinner_left)).getText().toString());

        sort.findViewById(R.id.ll_middle).performClick(); // price, low to high
        // With prices ascending, the lowest-priced item comes back to the top.
        TestServer.idleUntil(() -> "牛津纺白衬衫".equals(firstTile(sort)));

        sort.findViewById(R.id.ll_right).performClick();
        View brands = pick(R.id.recyclerview, "Northwind"); // the first brand, below the "all brands" row
        // The brand pop-up applies its choice only on its confirm button, which is found in the
        // pop-up view that pick returns.
        brands.findViewById(R.id.sure).performClick();
        // The wait is on the row count, not the first tile, because the matching item was already
        // first; a single row shows that the filter took effect.
        TestServer.idleUntil(() -> ((SuperRecyclerView) sort.findViewById(R.id.list)).getAdapter().getItemCount() == 1);
        assertEquals("牛津纺白衬衫", firstTile(sort));
    }

    @Test
    public void brandTabListsAllBrandsAToZUnderTheirInitials() throws Exception {
        Activity main = openTab("CAT");
        // leaving the CAT tab and coming back keeps its pages
        main.getWindow().getDecorView().findViewWithTag("XY").performClick();
        main.getWindow().getDecorView().findViewWithTag("CAT").performClick();
        // Idling the main looper runs whatever the two tab taps queued before the label is
        // searched for.
        shadowOf(Looper.getMainLooper()).idle();
        // findText walks the whole decor view and taps the first TextView whose text is exactly
        // this label.
        findText(main.getWindow().getDecorView(), "品牌").performClick();
        ListView list = (ListView) main.findViewById(R.id.brand_list);
        TestServer.idleUntil(() -> list.getAdapter().getCount() > 1);
        // row 0 is the top-brand header, shown once the brands have come; every brand follows, the last one included
        assertEquals(4, list.getAdapter().getCount());
        layout(main);
        // The header's top_brand view holds one group whose children are the top-brand tiles; the
        // first tile starts a screen carrying id 101.
        ViewGroup topBrands = (ViewGroup) ((ViewGroup) list.getChildAt(0).findViewById(R.id.top_brand)).getChildAt(0);
        topBrands.getChildAt(0).performClick();
        assertEquals("101", shadowOf(main).getNextStartedActivity().getStringExtra("id"));
        String[] names = {"Aster", "Kestrel", "Northwind"};
        for (int row = 1; row <= 3; row++) {
            // Rows are built through the adapter's getView, so each one is checked whether or not
            // it fits on the 800-pixel screen.
            View item = list.getAdapter().getView(row, null, list);
            assertEquals(names[row - 1], ((TextView) item.findViewById(R.id.title)).getText().toString());
            TextView letter = (TextView) item.findViewById(R.id.catalog);
            assertEquals(View.VISIBLE, letter.getVisibility());
            // The three names start with different letters, so each row heads its own letter group
            // and shows that letter.
            assertEquals(names[row - 1].substring(0, 1), letter.getText().toString());
        }
        // performItemClick passes position 2 and id 2 straight to the list's item click listener,
        // with no row view needed.
        list.performItemClick(null, 2, 2); // Kestrel
        Intent brand = shadowOf(main).getNextStartedActivity();
        assertEquals(BrandDetailActivity.class.getName(), brand.getComponent().getClassName());
        assertEquals("103", brand.getStringExtra("id"));
    }

    @Test
    public void brandPageShowsItsGoodsAndFollowsThenUnfollows() throws Exception {
        // Following needs a logged-in user, and logOut clears it after the test.
        Users.logIn("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrandDetailActivity.class).putExtra("id", "103");
        Activity page = openBrand(intent);
        assertEquals("户外与机能外套", ((TextView) page.findViewById(R.id.brand_description_tv)).getText().toString());
        assertEquals(3, ((SuperRecyclerView) page.findViewById(R.id.list)).getAdapter().getItemCount());
        // The starting state is read rather than assumed, so the test holds whichever state the
        // server begins in.
        boolean followed = followed(page);
        page.findViewById(R.id.about_tv).performClick();
        // The button flips as soon as it is tapped, without waiting for the server.
        assertEquals(!followed, followed(page));
        // the server keeps it: the page opened again shows the new state, and a second tap undoes it
        Activity[] again = new Activity[1];
        // Each try opens a fresh page and keeps it in the one-element array, because a lambda can
        // assign only to an element of an effectively final variable. The wait ends when a
        // reopened page shows the flipped state.
        TestServer.idleUntil(() -> followed(again[0] = openBrand(intent)) != followed);
        again[0].findViewById(R.id.about_tv).performClick();
        // The second tap is made on that reopened page. Only after another fresh page shows the
        // starting state again is the follow taken as undone on the server.
        TestServer.idleUntil(() -> followed(openBrand(intent)) == followed);
    }

    @Test
    public void hotKeywordOpensItsGoodsSearch() throws Exception {
        Activity start = openSearch();
        TagFlowLayout tags = (TagFlowLayout) start.findViewById(R.id.tf_layout);
        TestServer.idleUntil(() -> tags.getVisibility() == View.VISIBLE);
        // Visibility is the wait condition; three child views then stand for the three hot
        // keywords.
        assertEquals(3, tags.getChildCount());
        findText(tags, "外套").performClick();
        Intent search = shadowOf(start).getNextStartedActivity();
        assertEquals(SearchGoodsActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("外套", search.getStringExtra("searchText"));
        assertEquals("2", search.getStringExtra("tag_id"));
    }

    @Test
    public void typedGoodsSearchFollowsPriceOrderAndBrandFilters() throws Exception {
        // submit returns the intent that the search start page started, and the goods search
        // screen is built from it so the query arrives as its extra.
        Activity search = Robolectric.buildActivity(SearchGoodsActivity.class, submit(openSearch(), "衬衫")).setup().get();
        assertEquals("衬衫", ((TextView) search.findViewById(R.id.titleView)).getText().toString());
        TestServer.idleUntil(() -> "牛津纺白衬衫".equals(firstTile(search)));
        assertEquals(2, ((SuperRecyclerView) search.findViewById(R.id.list)).getAdapter().getItemCount());

        // On this screen the order menu sits behind ll_not_middle rather than ll_left, but pick
        // reads the same pop-up grid.
        search.findViewById(R.id.ll_not_middle).performClick();
        pick(R.id.gridview, "最新上架");
        TestServer.idleUntil(() -> "亚麻休闲衬衫".equals(firstTile(search)));

        search.findViewById(R.id.ll_right).performClick();
        pick(R.id.recyclerview, "Northwind");
        // No confirm tap is made here, and the test expects the brand to apply on selection,
        // leaving that brand's single item.
        TestServer.idleUntil(() -> ((SuperRecyclerView) search.findViewById(R.id.list)).getAdapter().getItemCount() == 1);
        assertEquals("牛津纺白衬衫", firstTile(search));
    }

    @Test
    public void typedBrandSearchListsMatchingBrands() throws Exception {
        Activity start = openSearch();
        start.findViewById(R.id.shang_pin).performClick();
        // The type switch opens a pop-up, and its pin_btn is tapped before the query is submitted;
        // the resulting intent is then used for the brand search screen.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pin_btn).performClick();
        Activity search = Robolectric.buildActivity(SearchBrandActivity.class, submit(start, "Aster")).setup().get();
        RecyclerView list = ((SuperRecyclerView) search.findViewById(R.id.list)).getRecyclerView();
        TestServer.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        // brand_name and brand_item live inside the list row, so they exist only after layout.
        layout(search);
        assertEquals("Aster", ((TextView) search.findViewById(R.id.brand_name)).getText().toString());
        search.findViewById(R.id.brand_item).performClick();
        assertEquals("102", shadowOf(search).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void emptySearchOnlyWarns() throws Exception {
        Activity start = openSearch();
        ((EditText) start.findViewById(R.id.edit_search)).setText("   ");
        ((EditText) start.findViewById(R.id.edit_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Three spaces count as empty. The warning toast is the only effect, and no screen is
        // started.
        assertEquals("搜索内容不能为空！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    /** Types the query into the search start page and presses the keyboard's search key; returns the intent started. */
    private static Intent submit(Activity start, String query) {
        EditText box = (EditText) start.findViewById(R.id.edit_search);
        box.setText(query);
        // onEditorAction with the search action reaches the box's editor listener the same way the
        // keyboard key does.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return shadowOf(start).getNextStartedActivity();
    }

    /** The search start page, opened from the search bar of the home (XY) tab. */
    private static Activity openSearch() {
        Activity main = openTab("XY");
        // The search button is inside the tab's content, which exists to be tapped only after
        // layout.
        layout(main);
        main.findViewById(R.id.search_btn).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(SearchStartActivity.class, intent).setup().get();
    }

    private static Activity openBrand(Intent intent) throws Exception {
        // Builds the page from the intent, then waits until its header title view exists. Each
        // check lays the page out first, because that view appears only once the page's rows are
        // created.
        Activity page = Robolectric.buildActivity(BrandDetailActivity.class, intent).setup().get();
        TestServer.idleUntil(() -> {
            layout(page);
            return page.findViewById(R.id.brand_title_tv) != null;
        });
        return page;
    }

    /** Whether the brand header's follow button shows the followed state. */
    private static boolean followed(Activity page) {
        // Robolectric's drawable shadow records which resource a drawable was made from, so the
        // state is read from the background's resource id.
        return shadowOf(page.findViewById(R.id.about_tv).getBackground()).getCreatedFromResId() == R.drawable.collect;
    }

    /** Logs the seeded user in on the login screen. */
    private static View findText(View view, String text) {
        // Searches depth-first in child order and returns the first TextView, buttons included,
        // whose whole text equals this. Hidden views count too, and null comes back when none
        // matches.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the row showing {@code text} in the list of the pop-up on screen; returns the pop-up's view. */
    private static View pick(int listId, String text) {
        // getLatestPopupWindow gives the last pop-up shown in the application, so this must run
        // straight after the tap that opens the pop-up.
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // clickFirstItemContainingText matches by containment, so the first row whose text
        // includes the label is the one tapped.
        shadowOf((AbsListView) content.findViewById(listId)).clickFirstItemContainingText(text);
        return content;
    }

    /** Name on the first goods tile shown. */
    private static String firstTile(Activity activity) {
        layout(activity);
        TextView name = (TextView) activity.findViewById(R.id.good_name_tv);
        // A null while no tile is laid out yet keeps the callers' waits going instead of throwing.
        return name == null ? null : name.getText().toString();
    }

    /** The launcher as a returning user sees it (no welcome screen), with the tab {@code tag} tapped. */
    private static Activity openTab(String tag) {
        // Both values are written before the launcher is built, because setup runs its creation
        // straight away.
        Hawk.put("isFirst", false);
        // Takes the first four characters of the version name, parses them as a number and
        // multiplies by 100; a version such as 2.10.1 gives 2.10, then 210. The version name must
        // be at least four characters long.
        Hawk.put("mOldVersionName", "" + (int) (Double.parseDouble(
                VersionUtils.getVersion(RuntimeEnvironment.getApplication()).substring(0, 4)) * 100));
        // setup carries the activity through create, start and resume, so its tab views exist for
        // the tap below.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getWindow().getDecorView().findViewWithTag(tag).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // An exact 480 by 800 size makes the measure deterministic, and the layout pass that
        // follows gives the lists their children.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
    }
}
