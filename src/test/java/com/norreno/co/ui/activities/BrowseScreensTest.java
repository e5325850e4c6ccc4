/*
 * Robolectric tests that launch the browsing screens against a local ApiServer and check what they
 * show from its seed data. The server is started before each test and stopped after it, and before
 * each test the stored AdConfig turns native ads off unless the test sets them again. The helper
 * open points the given Intent at the screen, runs it through setup and waits for the top loading
 * view to go away. The helper refresh fires the pull-to-refresh listener directly, and shown reads
 * a view's visibility. The tests cover paging on scroll, error views when the server is stopped,
 * ad rows under AdConfig settings, and my-list changes made through ApiService.
 */
package com.norreno.co.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import org.robolectric.RuntimeEnvironment;

import com.norreno.co.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.Screens;
import app.api.ApiClient;
import app.api.ApiService;
import app.config.AdConfig;
import app.model.Actor;
import app.model.Category;
import app.model.Genre;
import server.ApiServer;

/** The browsing screens as HomeAdapter, ActorAdapter and the channel screen open them, on the API stand-in's seed. */
@RunWith(RobolectricTestRunner.class)
public class BrowseScreensTest {

    @Before
    public void start() throws Exception {
        // The server must be up before any screen is built, because open waits on data that the
        // screens fetch from it.
        Screens.startServer();
        // The launch screen stores the server's settings: native ads off.
        new AdConfig(RuntimeEnvironment.getApplication()).editor.putString("ADMIN_NATIVE_TYPE", "FALSE").commit();
    }

    @After
    public void stop() {
        // This runs after every test, including tests that already stopped the server part-way
        // through.
        ApiServer.stop();
    }

    /**
     * setClass changes the Intent that was passed in, so callers can hand over a bare Intent that
     * carries only extras. If the layout has no top loading view, the screen counts as loaded at
     * once.
     */
    static <T extends android.app.Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
        Screens.await(() -> activity.findViewById(R.id.linear_layout_load_top_activity) == null
                || activity.findViewById(R.id.linear_layout_load_top_activity).getVisibility() == View.GONE);
        return activity;
    }

    /**
     * findViewById returns null for an id that is not in the layout, so such an id throws a
     * NullPointerException here instead of returning false.
     */
    static boolean shown(android.app.Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * SwipeRefreshLayout exposes no public way to fire its listener, so its private field is read
     * by reflection. If the library renames mListener, getDeclaredField throws
     * NoSuchFieldException. onRefresh then runs synchronously on the test thread, and no gesture
     * is involved.
     */
    static void refresh(android.app.Activity activity) throws Exception {
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.findViewById(R.id.swipe_refresh_layout_list_top_search))).onRefresh();
    }

    @Test
    public void topListShowsRatedPostersPagesOnScrollAndRefreshes() throws Exception {
        // With order set to "rating", the first page of the server's list holds 8 posters.
        TopActivity top = open(TopActivity.class, new Intent().putExtra("order", "rating"));
        assertEquals(8, top.items.size());
        RecyclerView list = top.findViewById(R.id.recycler_view_activity_top);
        assertEquals("Orbit Seven", ((TextView) list.getChildAt(0).findViewById(R.id.text_view_item_poster_title)).getText().toString());
        // Scrolling 2000 px runs past the last row and asks for the next page. That page adds 5
        // posters, so the count goes from 8 to 13.
        list.scrollBy(0, 2000);
        Screens.await(() -> top.items.size() == 13);
        refresh(top);
        // A refresh reloads only the first page, so the list drops back to 8 items. The wait also
        // requires rows to be laid out again.
        Screens.await(() -> top.items.size() == 8 && list.getChildCount() > 0);
        // a failed refresh shows the error and keeps the list's pull-to-refresh
        ApiServer.stop();
        // With the server stopped, the refresh request fails.
        refresh(top);
        Screens.await(() -> shown(top, R.id.linear_layout_layout_error));
        // The swipe layout stays visible, so the user can pull again to retry.
        assertTrue(shown(top, R.id.swipe_refresh_layout_list_top_search));
    }

    @Test
    @Config(qualifiers = "w320dp-h240dp") // a short screen, so that one page of each overflows it
    public void genreCategoryAndActorsShowTheirItemsAndAskTheNextPageOnScroll() {
        // The Genre is built by hand. Its title, and not a server reply, becomes the action bar
        // title checked below.
        Genre genre = new Genre();
        genre.genreId = 4;
        genre.title = "Science fiction";
        GenreActivity sf = open(GenreActivity.class, new Intent().putExtra("genre", genre));
        assertEquals("Science fiction", String.valueOf(sf.getSupportActionBar().getTitle()));
        assertEquals("Star Relay", sf.items.get(0).title);
        Category news = new Category();
        news.id = 1;
        news.title = "News";
        CategoryActivity category = open(CategoryActivity.class, new Intent().putExtra("category", news));
        // Category 1 returns 3 items on its first page.
        assertEquals(3, category.items.size());
        ActorsActivity actors = open(ActorsActivity.class, new Intent());
        // getChildCount counts only the rows the RecyclerView has laid out on this short screen,
        // not the adapter's total.
        assertEquals(5, ((RecyclerView) actors.findViewById(R.id.recycler_view_activity_top)).getChildCount());
        // All three screens share the BrowseActivity fields used here: recyclerView, and the
        // load-more footer found by id.
        for (BrowseActivity screen : new BrowseActivity[]{sf, category, actors}) {
            screen.recyclerView.scrollBy(0, 500);
            // The footer must show as soon as the scroll asks for a page, and must hide once that
            // page arrives, while the list itself stays shown.
            assertTrue(shown(screen, R.id.relative_layout_load_more));
            Screens.await(() -> !shown(screen, R.id.relative_layout_load_more));
            assertTrue(shown(screen, R.id.recycler_view_activity_top));
        }
    }

    @Test
    public void aPurchaseMarkedByATestTakesTheAdsAway() {
        // Native type ADMOB with one line makes the screens mix ad rows into the poster list.
        new AdConfig(RuntimeEnvironment.getApplication()).editor
                .putString("ADMIN_NATIVE_TYPE", "ADMOB").putString("ADMIN_NATIVE_LINES", "1").commit();
        // With these settings, position 3 holds an item of viewType 5. The test later expects no
        // item of that type.
        assertEquals(5, open(TopActivity.class, new Intent().putExtra("order", "rating")).items.get(3).viewType);
        PlansActivity plans = Robolectric.buildActivity(PlansActivity.class).setup().get();
        // The condition is already true, so this call only gives PlansActivity's setup a pass
        // through Screens.await before the subscription is marked.
        Screens.await(() -> true);
        // ownSubscription marks "plan_monthly" as owned on the billing processor. A TopActivity
        // opened after that must contain no viewType 5 items.
        plans.billingProcessor.ownSubscription("plan_monthly");
        TopActivity after = open(TopActivity.class, new Intent().putExtra("order", "rating"));
        assertTrue(after.items.stream().noneMatch(movie -> movie.viewType == 5));
    }

    @Test
    public void genreShowsAdItemsFullWidthAndRetriesAfterAnError() {
        Screens.signIn(RuntimeEnvironment.getApplication());
        new AdConfig(RuntimeEnvironment.getApplication()).editor
                .putString("ADMIN_NATIVE_TYPE", "ADMOB").putString("ADMIN_NATIVE_LINES", "1").commit();
        Genre genre = new Genre();
        genre.genreId = 1;
        genre.title = "Action";
        // The server is stopped before the screen opens, so its first load fails and the error
        // layout shows.
        ApiServer.stop();
        GenreActivity action = open(GenreActivity.class, new Intent().putExtra("genre", genre));
        assertTrue(shown(action, R.id.linear_layout_layout_error));
        // Restarting can throw, for example while the old server is still shutting down. The
        // exception is turned into false so the wait does not fail the test.
        Screens.await(() -> {
            try {
                Screens.startServer();
                return true;
            } catch (Exception e) {
                return false;
            }
        });
        action.findViewById(R.id.button_try_again).performClick();
        // The retry loads 6 items, and one of them is the ad row at position 3.
        Screens.await(() -> action.items.size() == 6);
        assertEquals(5, action.items.get(3).viewType);
        // The span lookup gives the ad row at position 3 three spans and the poster at position 4
        // one span; the test name calls this full width.
        assertEquals(3, action.layoutManager.getSpanSizeLookup().getSpanSize(3));
        assertEquals(1, action.layoutManager.getSpanSizeLookup().getSpanSize(4));
        assertTrue(shown(action, R.id.recycler_view_activity_top));
    }

    @Test
    public void anActorOpensWithTheirPicturePostersAndBio() {
        ActorsActivity actors = open(ActorsActivity.class, new Intent());
        ((RecyclerView) actors.findViewById(R.id.recycler_view_activity_top)).getChildAt(0).performClick();
        // Clicking the first actor row starts ActorActivity with the Actor as the serializable
        // "actor" extra. The test then builds that screen from the same Intent.
        Intent intent = shadowOf(actors).getNextStartedActivity();
        assertEquals("Ada Stone", ((Actor) intent.getSerializableExtra("actor")).name);
        ActorActivity actor = Robolectric.buildActivity(ActorActivity.class, intent).setup().get();
        // The screen has finished loading only when the movies section is visible and the blurred
        // picture has a drawable.
        Screens.await(() -> actor.moviesLayout.getVisibility() == View.VISIBLE && actor.blurView.getDrawable() != null);
        // Ada Stone has 4 posters and this bio on the server.
        assertEquals(4, actor.movieAdapter.getItemCount());
        assertEquals("Stage and screen actor.", ((TextView) actor.findViewById(R.id.text_view_browse_actor_bio)).getText().toString());
    }

    @Test
    public void searchFindsPostersAndChannelsOrShowsTheEmptyState() {
        SearchActivity search = open(SearchActivity.class, new Intent());
        EditText field = search.findViewById(R.id.edit_text_browse_search);
        field.setText("harbor");
        // onEditorAction with IME_ACTION_SEARCH acts like the keyboard's search key, which starts
        // the query.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // "harbor" matches 2 posters and no channels, so the channel section stays hidden.
        Screens.await(() -> search.items.size() == 2 && search.recyclerView.getChildCount() == 2);
        assertTrue(!shown(search, R.id.linear_layout_browse_channels));
        field.setText("news");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // "news" matches one channel, and that makes the channel section visible.
        Screens.await(() -> search.channelList.size() == 1 && shown(search, R.id.linear_layout_browse_channels));
        // A query passed as the "query" extra is searched at launch. With no results, the empty
        // image shows and the list is hidden.
        SearchActivity none = open(SearchActivity.class, new Intent().putExtra("query", "no such title"));
        assertTrue(shown(none, R.id.image_view_empty_list));
        assertTrue(!shown(none, R.id.recycler_view_activity_top));
    }

    @Test
    public void myListShowsWhatTheUserAddedAndRemovesAPoster() throws Exception {
        // A signed-out user is sent straight to LoginActivity.
        MyListActivity out = Robolectric.buildActivity(MyListActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), shadowOf(out).getNextStartedActivity().getComponent().getClassName());
        Screens.signIn(RuntimeEnvironment.getApplication());
        ApiService api = ApiClient.getClient().create(ApiService.class);
        // The first argument picks the item. The same 1 and token are used when the list is read
        // back later, and the last argument says whether the item is a poster or a channel.
        api.addToMyList(3, 1, "demo-token", "poster").execute();
        api.addToMyList(1, 1, "demo-token", "channel").execute();
        MyListActivity mine = open(MyListActivity.class, new Intent());
        assertEquals("Laugh Track", mine.posterList.get(0).title);
        assertEquals(1, mine.channelList.size());
        assertTrue(shown(mine, R.id.linear_layout_browse_channels));
        // A poster added after the screen opened shows only after a refresh, which then brings the
        // list to 2 posters.
        api.addToMyList(8, 1, "demo-token", "poster").execute();
        refresh(mine);
        Screens.await(() -> mine.posterList.size() == 2 && mine.recyclerView.getChildCount() == 2);
        mine.recyclerView.getChildAt(0).findViewById(R.id.image_view_item_poster_remove).performClick();
        Screens.await(() -> {
            try {
                // The wait ends only when the server's list has lost the removed poster. The local
                // list is checked after that.
                return api.getMyList(1, "demo-token").execute().body().posters.size() == 1;
            } catch (java.io.IOException e) {
                return false;
            }
        });
        assertEquals(1, mine.posterList.size());
    }
}
