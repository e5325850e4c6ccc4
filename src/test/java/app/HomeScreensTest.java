/*
 * Tests the launch flow and the home pages under Robolectric against a local API server that runs
 * for each test. launch starts SplashActivity with a given intent and waits for whatever it opens.
 * home signs in, runs one launch so the server's settings are stored, then opens HomeActivity and
 * waits for its feed. row, page and select reach into the feed, the pager fragments and the
 * spinners. The tests cover intro-once routing and pending posters or channels, the feed rows,
 * loading, filtering and sorting on each page, teardown when home is left, and a store purchase.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.norreno.co.R;
import com.norreno.co.ui.activities.ChannelActivity;
import com.norreno.co.ui.activities.HomeActivity;
import com.norreno.co.ui.activities.IntroActivity;
import com.norreno.co.ui.activities.MovieActivity;
import com.norreno.co.ui.activities.SerieActivity;
import com.norreno.co.ui.activities.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.api.ApiClient;
import app.api.ApiService;
import app.config.AdConfig;
import app.model.Channel;
import app.model.Movie;
import app.movies.ui.FiltersFragment;
import app.movies.ui.MoviesFragment;
import app.movies.ui.SeriesFragment;
import app.ui.adapter.HomeAdapter;
import okhttp3.OkHttpClient;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

    @Before
    public void setUp() throws Exception {
        Screens.startServer();
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    /**
     * peekNextStartedActivity only looks at the queue, so the wait does not consume the intent.
     * getNextStartedActivity then takes it.
     */
    static Intent awaitStarted(Activity from) {
        Screens.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    static Intent launch(Intent intent) {
        // The splash screen routes only after its asynchronous config reply, hence the wait inside
        // awaitStarted.
        return awaitStarted(Robolectric.buildActivity(SplashActivity.class, intent).setup().get());
    }

    @Test
    public void launchStoresSettingsShowsIntroOnceThenHome() {
        // On a first launch with no extras, the splash opens the intro, stores the server's
        // settings and sets "first" to "true".
        Intent intro = launch(new Intent());
        assertEquals(IntroActivity.class.getName(), intro.getComponent().getClassName());
        AdConfig config = new AdConfig(RuntimeEnvironment.getApplication());
        assertEquals("FALSE", config.getString("ADMIN_NATIVE_TYPE"));
        assertEquals("6", config.getString("ADMIN_NATIVE_LINES"));
        assertEquals("FALSE", config.getString("SUBSCRIBED"));
        assertEquals("true", config.getString("first"));

        IntroActivity introActivity = Robolectric.buildActivity(IntroActivity.class, intro).setup().get();
        // Five presses of next take the intro through to starting HomeActivity.
        for (int i = 0; i < 5; i++)
            introActivity.findViewById(R.id.home_button_intro_next).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(introActivity).getNextStartedActivity().getComponent().getClassName());

        // The second launch finds "first" already "true" and goes straight to home.
        assertEquals(HomeActivity.class.getName(), launch(new Intent()).getComponent().getClassName());
    }

    @Test
    public void launchOpensThePendingPosterOrChannel() {
        Movie serie = new Movie();
        serie.type = "serie";
        // A poster whose type is "serie" goes to SerieActivity, and the poster extra is passed
        // through unchanged.
        Intent opened = launch(new Intent().putExtra("poster", serie));
        assertEquals(SerieActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("serie", ((Movie) opened.getSerializableExtra("poster")).type);
        // A bare Channel under "channel" is enough to route to ChannelActivity.
        opened = launch(new Intent().putExtra("channel", new Channel()));
        assertEquals(ChannelActivity.class.getName(), opened.getComponent().getClassName());
    }

    HomeActivity home() {
        Screens.signIn(RuntimeEnvironment.getApplication());
        launch(new Intent()); // the launch stores the server's settings
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Waits for more than three feed rows before returning home.
        Screens.await(() -> home.rows.size() > 3);
        return home;
    }

    @Test
    public void homeFeedShowsTheStandInsRowsOpensPostersAndRemovesFromMyList() throws Exception {
        // Puts poster 8 on user 1's list before home opens, so the feed includes it.
        ApiClient.getClient().create(ApiService.class).addToMyList(8, 1, "demo-token", "poster").execute();
        HomeActivity home = home();
        // The feed settles at 10 rows: slides (5), channels, actors, a row with genre id -1,
        // "Popular", and further genre rows ending with "Science fiction".
        Screens.await(() -> home.rows.size() == 10);
        assertEquals(5, home.rows.get(0).slides.size());
        assertEquals("City News 24", home.rows.get(1).channels.get(0).title);
        assertEquals("Ada Stone", home.rows.get(2).actors.get(0).name);
        assertEquals(-1, home.rows.get(3).genre.genreId);
        assertEquals("Popular", home.rows.get(4).genre.title);
        assertEquals("Deep Signal", home.rows.get(5).genre.posters.get(0).title);
        assertEquals("Science fiction", home.rows.get(9).genre.title);

        RecyclerView feed = home.findViewById(R.id.home_recycler_view_feed);
        ((HomeAdapter.ChannelViewHolder) feed.findViewHolderForAdapterPosition(1)).channelsMoreButton.performClick();
        assertEquals(3, home.viewPager.getCurrentItem());
        Movie top = home.rows.get(3).genre.posters.get(0);
        ((HomeAdapter.GenreViewHolder) row(feed, 3)).genreRecyclerView.getChildAt(0).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        // The activity expected depends on the first poster's type, just as in the splash routing.
        assertEquals(("serie".equals(top.type) ? SerieActivity.class : MovieActivity.class).getName(), opened.getComponent().getClassName());
        assertEquals(top.title, ((Movie) opened.getSerializableExtra("poster")).title);

        RecyclerView myList = ((HomeAdapter.GenreViewHolder) row(feed, 5)).genreRecyclerView;
        myList.getChildAt(0).findViewById(R.id.image_view_item_poster_remove).performClick();
        // The count is already 0 before the toast is awaited, so the item leaves the list without
        // waiting for the server's reply.
        assertEquals(0, myList.getAdapter().getItemCount());
        Screens.await(() -> "This movie has been removed from your list".equals(ShadowToast.getTextOfLatestToast()));

        // signed out from another screen: on coming back the same home's account item says so
        new AdConfig(home).editor.remove("LOGGED").commit();
        // Calling onResume directly on the same activity stands in for coming back from another
        // screen. The account menu item must then read "Log in".
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        Screens.await(() -> "Log in".contentEquals(((Toolbar) home.findViewById(R.id.home_toolbar)).getMenu().findItem(R.id.home_menu_account).getTitle()));
    }

    static RecyclerView.ViewHolder row(RecyclerView feed, int position) {
        // Scrolling makes the RecyclerView bind the row, and the wait covers the layout pass that
        // creates the holder.
        feed.scrollToPosition(position);
        Screens.await(() -> feed.findViewHolderForAdapterPosition(position) != null);
        return feed.findViewHolderForAdapterPosition(position);
    }

    static <T> T page(HomeActivity home, Class<T> type) {
        // Only fragments already added to the fragment manager are found, so the tests set the
        // pager page before calling this.
        for (Object fragment : home.getSupportFragmentManager().getFragments())
            if (type.isInstance(fragment))
                return type.cast(fragment);
        throw new AssertionError(type.getSimpleName());
    }

    static void select(AdapterView<?> spinner, int position) {
        // Calls the selection listener directly, with the position also used as the id and a null
        // view.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, position, position);
    }

    @Test
    public void moviesPageLoadsPagesFiltersAndSorts() throws Exception {
        HomeActivity home = home();
        home.viewPager.setCurrentItem(1, false);
        MoviesFragment movies = page(home, MoviesFragment.class);
        // Waits for the first 9 movies and for both skip flags to clear before any selection is
        // made.
        Screens.await(() -> movies.movies.size() == 9 && !movies.skipGenreSelection && !movies.skipSortSelection);
        // Scrolling down 3000 pixels loads the next page, taking the list from 9 to 11.
        movies.moviesRecyclerView.scrollBy(0, 3000);
        Screens.await(() -> movies.movies.size() == 11);

        // Genre position 2 narrows the list to 4. Sort position 3 keeps those 4 but reorders them.
        select(movies.genresSpinner, 2);
        Screens.await(() -> movies.movies.size() == 4);
        assertEquals("Cosmic Picnic", movies.movies.get(1).title);
        select(movies.ordersSpinner, 3);
        Screens.await(() -> movies.movies.size() == 4 && movies.movies.get(1).title.equals("Aunt Mabel's Wedding"));

        // a failed load hides the list but not its pull-to-refresh; a later reply shows the list again
        ApiServer.stop();
        movies.tryAgainButton.performClick();
        Screens.await(() -> movies.errorLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, movies.swipeRefreshLayout.getVisibility());
        ApiServer.start(8089);
        movies.tryAgainButton.performClick();
        Screens.await(() -> movies.movies.size() == 4 && movies.swipeRefreshLayout.getVisibility() == View.VISIBLE);
    }

    @Test
    public void seriesAndChannelsPagesLoadFilterAndSort() {
        HomeActivity home = home();
        home.viewPager.setCurrentItem(2, false);
        SeriesFragment series = page(home, SeriesFragment.class);
        // Series start at 4. Sort position 3 reorders them, and genre position 4 then narrows them
        // to 2.
        Screens.await(() -> series.items.size() == 4 && !series.ignoreGenreEvent && !series.ignoreSortEvent);
        select(series.sortSpinner, 3);
        Screens.await(() -> series.items.size() == 4 && series.items.get(1).title.equals("Office Hours"));
        select(series.genreSpinner, 4);
        Screens.await(() -> series.items.size() == 2 && series.items.get(1).title.equals("Star Relay"));

        home.viewPager.setCurrentItem(3, false);
        FiltersFragment channels = page(home, FiltersFragment.class);
        // Channels start at 7. Category position 2 leaves 3, and country position 1 then leaves 2,
        // so the two filters apply together.
        Screens.await(() -> channels.channels.size() == 7 && !channels.categorySelectionSkipped && !channels.countrySelectionSkipped);
        select(channels.categoriesSpinner, 2);
        Screens.await(() -> channels.channels.size() == 3 && channels.channels.get(1).title.equals("Atlas Sport"));
        select(channels.countriesSpinner, 1);
        Screens.await(() -> channels.channels.size() == 2 && channels.channels.get(1).title.equals("Stadium Live"));
    }

    @Test
    public void leavingHomeStopsTheSlidesAndDropsThePagesLateReplies() {
        Screens.signIn(RuntimeEnvironment.getApplication());
        launch(new Intent());
        // Keeps the controller so the test can drive home's lifecycle itself.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        Screens.await(() -> home.rows.size() > 3);
        HomeAdapter.SlideViewHolder slides = (HomeAdapter.SlideViewHolder) row(home.findViewById(R.id.home_recycler_view_feed), 0);
        // The slides row has a running timer while home is shown.
        assertNotNull(slides.timer);
        // each page asks for its genres, categories or countries, and the screen closes before they arrive
        for (int page = 1; page < 4; page++)
            home.viewPager.setCurrentItem(page, false);
        controller.pause().stop().destroy();
        // Destroying home clears the slides timer.
        assertNull(slides.timer);
        // Waits until OkHttp reports no running calls, so every request made by the pages has
        // ended after the screen closed.
        Screens.await(() -> ((OkHttpClient) ApiClient.getClient().callFactory()).dispatcher().runningCallsCount() == 0);
        Screens.await(() -> true);
    }

    @Test
    public void aStorePurchaseStoresTheSubscriptionAndRestarts() {
        HomeActivity home = home();
        // The test waits for billing to finish setting up before simulating ownership of the
        // monthly plan.
        Screens.await(() -> home.billingInitialized);
        home.billingProcessor.ownSubscription("plan_monthly");
        assertTrue(new AdConfig(home).isSubscribed());
        // Owning the plan stores the subscription and restarts the app at SplashActivity.
        assertEquals(SplashActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
