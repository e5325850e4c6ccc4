/*
 * Checks the app's Retrofit ApiService against the seeded ApiServer in one sequence. First come
 * catalogue reads with paging, filtering and sorting. Then a new email account supplies the id and
 * key that sign the comment, rating and my-list calls. Later steps read state that earlier ones
 * wrote, so the order matters, and @After stops the server even when an assertion fails.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.model.Comment;
import app.model.Movie;
import app.model.Results;
import app.model.ValueList;
import server.ApiServer;

/** The app's own ApiService, through ApiClient, against the API server stand-in on 127.0.0.1:8089. */
@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {

    @After
    public void stopServer() {
        ApiServer.stop();
    }

    @Test
    public void servesSeedPagedFilteredSortedAndKeepsCommentsRatingsAndMyList() throws Exception {
        ApiServer.start(8089);
        ApiService api = ApiClient.getClient().create(ApiService.class);
        assertEquals("Action", api.getGenres().execute().body().get(0).title);
        // Same filter and title sort, pages 0 and 1. Sizes of 8 and then 2 mean ten matching
        // movies, with a full page holding 8.
        List<Movie> page0 = api.getFilteredMovies(0, "title", 0).execute().body();
        List<Movie> page1 = api.getFilteredMovies(0, "title", 1).execute().body();
        assertEquals(8, page0.size());
        assertEquals(2, page1.size());
        assertEquals("Aunt Mabel's Wedding", page0.get(0).title);
        // Page 1 continues the sort: its first title comes after page 0's last.
        assertTrue(page1.get(0).title.compareTo(page0.get(7).title) > 0);
        List<Movie> scifi = api.getFilteredPosters(4, "year", 0).execute().body();
        assertEquals(4, scifi.size());
        assertEquals("Deep Signal", scifi.get(0).title);
        assertEquals("World Report", api.getChannelsByFilters(1, 3, 0).execute().body().get(0).title);

        // The reply's values list carries the user id first and the session key second.
        ValueList login = api.submitEmail("new@user.test").execute().body();
        String id = login.values.get(0).value, key = login.values.get(1).value;
        String text = Base64.encodeToString("Nice one".getBytes("UTF-8"), Base64.NO_WRAP);
        // A wrong key is refused, so the key is checked on each signed call.
        assertFalse(api.addPosterComment(id, "wrong", 2, text).execute().isSuccessful());
        assertEquals(200, (int) api.addPosterComment(id, key, 2, text).execute().body().code);
        List<Comment> comments = api.getPosterComments(2).execute().body();
        assertEquals("Nice one", new String(Base64.decode(comments.get(comments.size() - 1).content, Base64.DEFAULT), "UTF-8"));
        // The first reply value is the new average. The search below reads the same 4.5 back, so
        // the rating is stored on the poster.
        assertEquals("4.5", api.ratePoster(id, key, 2, 5f).execute().body().values.get(0).value);
        assertEquals(4.5f, api.search("quiet").execute().body().posters.get(0).rating, 0.01f);

        // The my-list calls take the user id as an int, while the comment and rating calls take
        // the string.
        int user = Integer.parseInt(id);
        assertEquals(200, (int) api.addToMyList(3, user, key, "poster").execute().body());
        assertEquals(200, (int) api.checkMyList(3, user, key, "poster").execute().body());
        Results mine = api.getMyList(user, key).execute().body();
        assertEquals(3, mine.posters.get(0).id);
        // Adding the same poster again answers 202 and removes it, so the list ends up empty.
        assertEquals(202, (int) api.addToMyList(3, user, key, "poster").execute().body());
        assertTrue(api.getMyList(user, key).execute().body().posters.isEmpty());
    }
}
