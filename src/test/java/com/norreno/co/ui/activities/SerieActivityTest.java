/*
 * Robolectric tests for SerieActivity, the detail screen of a series with a season spinner and an
 * episode list, run against an ApiServer started and stopped around each test. The helper serie
 * finds a series by id in the unfiltered series listing. The helper open passes that series as the
 * "poster" extra and waits until the episode list has laid out the expected number of rows. The
 * helper row finds a view inside one laid-out episode row, and choose clicks a row in the latest
 * list dialog and returns that dialog's title. The tests cover seasons and episodes, each
 * episode's play and download Intents, server-side actions, redirects to LoginActivity, and locks
 * held per episode and per source.
 */
package com.norreno.co.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.norreno.co.R;
import com.norreno.co.services.DownloadService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.Screens;
import app.api.ApiClient;
import app.api.ApiService;
import app.model.Movie;
import app.model.SubtitleTrack;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SerieActivityTest {

    /**
     * The field is set again in start, so each test gets a client created after that test's server
     * came up.
     */
    ApiService api;

    @Before
    public void start() throws Exception {
        Screens.startServer();
        api = ApiClient.getClient().create(ApiService.class);
    }

    @After
    public void stop() {
        ApiServer.stop();
    }

    Movie serie(int id) throws Exception {
        // A missing id fails with an AssertionError that names the id, rather than with a null
        // from the search.
        for (Movie m : api.getFilteredSeries(0, null, 0).execute().body()) if (m.id == id) return m;
        throw new AssertionError("no series " + id);
    }

    SerieActivity open(Movie poster, int episodes) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SerieActivity.class).putExtra("poster", poster);
        SerieActivity activity = Robolectric.buildActivity(SerieActivity.class, intent).setup().get();
        // The wait counts laid-out rows, so it ends only once the first season's episodes have
        // loaded and been drawn.
        Screens.await(() -> activity.episodesRecyclerView.getChildCount() == episodes);
        return activity;
    }

    /**
     * getChildAt returns null for a row that is not laid out, so findViewById would then throw a
     * NullPointerException.
     */
    static View row(SerieActivity activity, int position, int id) {
        return activity.episodesRecyclerView.getChildAt(position).findViewById(id);
    }

    /** Picks an option of the latest list dialog (source chooser or unlock dialog) and returns its title. */
    static String choose(int option) {
        // The title is read from the dialog that was clicked, even when the click opens a new
        // dialog. That is how choose reports an unlock dialog's title.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((ListView) dialog.findViewById(R.id.serie_dialog_list)).performItemClick(null, option, option);
        return ((TextView) dialog.findViewById(R.id.serie_dialog_title)).getText().toString();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void opensWithSeasonsAndListsTheChosenSeasonsEpisodes() throws Exception {
        // Series 11 has two seasons. The first season has 2 episodes and the second has one.
        SerieActivity activity = open(serie(11), 2);
        assertEquals(2, activity.seasonSpinner.getCount());
        assertEquals(View.VISIBLE, activity.seasonsLayout.getVisibility());
        assertEquals("Episode 2", ((TextView) row(activity, 1, R.id.serie_episode_title)).getText().toString());
        Screens.await(() -> activity.actorsLayout.getVisibility() == View.VISIBLE);
        // The actor section shows once its 3 actors have loaded.
        assertEquals(3, activity.actorAdapter.getItemCount());

        activity.seasonSpinner.setSelection(1);
        Screens.await(() -> activity.episodesRecyclerView.getChildCount() == 1);
        // Selecting season 2 swaps the list for its single episode, which runs 47 minutes.
        assertEquals("47m", ((TextView) row(activity, 0, R.id.serie_episode_duration)).getText().toString());

        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // mkdirs creates the screenshot folder first, since FileOutputStream will not.
        new File("target/screenshots").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screenshots/serie.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void anEpisodePlaysWithItsSubtitlesAndDownloads() throws Exception {
        SerieActivity activity = open(serie(11), 2);
        // Clicking row 1 (Episode 2, id 2) opens the play chooser, and option 0 is its mp4 source.
        activity.episodesRecyclerView.getChildAt(1).performClick();
        assertEquals("Play from", choose(0));
        Screens.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        assertTrue(play.getStringExtra("url").endsWith("/media/movie.mp4"));
        assertEquals("mp4", play.getStringExtra("type"));
        // The player gets the episode title as its subtitle text, and gets the episode id and the
        // "episode" kind instead of the series'.
        assertEquals("Episode 2", play.getStringExtra("subtitle"));
        assertEquals(2, play.getIntExtra("id", 0));
        assertEquals("episode", play.getStringExtra("kind"));
        assertEquals(4, play.<SubtitleTrack>getParcelableArrayListExtra("subtitles").size());

        row(activity, 0, R.id.serie_episode_download).performClick();
        // Option 1 of row 0's download chooser is the HLS source. The service starts at once, with
        // the first episode's id.
        assertEquals("Download from", choose(1));
        Intent download = shadowOf(activity).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        assertTrue(download.getStringExtra("url").endsWith("/media/hls/index.m3u8"));
        assertEquals("m3u8", download.getStringExtra("type"));
        assertEquals(1, download.getIntExtra("id", 0));
        assertEquals("episode", download.getStringExtra("kind"));
    }

    @Test
    public void signedInMyListRatingAndCommentsReachTheServer() throws Exception {
        Screens.signIn(RuntimeEnvironment.getApplication());
        SerieActivity activity = open(serie(11), 2);
        // The button stays unclickable while the initial my-list check runs. It becomes clickable
        // again after the add request returns.
        Screens.await(() -> activity.favoriteButton.isClickable());
        activity.favoriteButton.performClick();
        Screens.await(() -> activity.favoriteButton.isClickable());
        assertEquals("This tv serie has been added to your list", ShadowToast.getTextOfLatestToast());
        assertEquals(200, (int) api.checkMyList(11, 1, "demo-token", "poster").execute().body());

        activity.findViewById(R.id.serie_rate).performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        ((AppCompatRatingBar) rate.findViewById(R.id.AppCompatRatingBar_dialog_rating_app)).setRating(2);
        rate.findViewById(R.id.buttun_send).performClick();
        Screens.await(() -> !rate.isShowing());
        // A 2-star vote changes the shown average to the 3.3 that the server returns.
        assertEquals("Rating 3.3 / 5", activity.ratingView.getText().toString());
        assertEquals("Your rating has been added", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.serie_comments).performClick();
        Dialog comments = ShadowDialog.getLatestDialog();
        View empty = comments.findViewById(R.id.image_view_comment_dialog_empty);
        // Series 11 starts with no comments, so the empty image shows once loading ends.
        Screens.await(() -> empty.getVisibility() == View.VISIBLE);
        EditText input = comments.findViewById(R.id.edit_text_comment_dialog_add_comment);
        input.setText("Great show");
        comments.findViewById(R.id.image_view_comment_dialog_add_comment).performClick();
        // The posted comment becomes the only one. The empty image hides, the input clears and the
        // send icon shows again.
        Screens.await(() -> activity.comments.size() == 1);
        assertEquals("1 Comments", ((TextView) comments.findViewById(R.id.text_view_comment_dialog_count)).getText().toString());
        assertEquals("Demo", activity.comments.get(0).user);
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals("", input.getText().toString());
        assertEquals(View.VISIBLE, comments.findViewById(R.id.image_view_comment_dialog_add_comment).getVisibility());
        assertEquals(1, api.getPosterComments(11).execute().body().size());
    }

    @Test
    public void loggedOutMyListRatingAndCommentsOpenLogin() throws Exception {
        // Signed out, so each action must open LoginActivity.
        SerieActivity activity = open(serie(11), 2);
        activity.favoriteButton.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.serie_rate).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttun_send).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.serie_comments).performClick();
        Dialog comments = ShadowDialog.getLatestDialog();
        ((EditText) comments.findViewById(R.id.edit_text_comment_dialog_add_comment)).setText("Hi");
        comments.findViewById(R.id.image_view_comment_dialog_add_comment).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void premiumStaysLockedUntilItsOwnRewardOrASubscription() throws Exception {
        // playas is set to "3" on the copy sent in the Intent, so the screen opens with that value
        // instead of the server's. Series 12 lists 3 episodes.
        Movie poster = serie(12);
        poster.playas = "3";
        SerieActivity activity = open(poster, 3);
        // The third row belongs to a premium episode whose download is locked.
        View premiumDownload = row(activity, 2, R.id.serie_episode_download);
        premiumDownload.performClick();
        // Option 0 of the unlock dialog leads to PlansActivity, and no download starts.
        assertEquals("This content is for subscribers", choose(0));
        assertEquals(PlansActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedService());

        premiumDownload.performClick();
        // Option 1 starts the rewarded ad, and grantReward unlocks this download.
        choose(1);
        activity.rewardedVideoAd.grantReward();
        // The download's reward does not unlock watching.
        activity.findViewById(R.id.serie_watch).performClick();
        assertEquals("This content is for subscribers", choose(1));
        // A second reward, earned from the watch dialog, unlocks watching, and the next watch
        // click opens the play chooser.
        activity.rewardedVideoAd.grantReward();
        activity.findViewById(R.id.serie_watch).performClick();
        assertEquals("Play from", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.serie_dialog_title)).getText().toString());
        // The earlier download reward still holds, so the click goes straight to the download
        // chooser.
        premiumDownload.performClick();
        assertEquals("Download from", choose(0));
        assertEquals(DownloadService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
        // A premium source stays locked until its own reward.
        activity.seasons.get(0).episodes.get(0).sources.get(0).premium = "3";
        // Option 0 picks the premium source in the chooser, which opens the unlock dialog. Its
        // option 1 starts the ad, and no service has started yet.
        row(activity, 0, R.id.serie_episode_download).performClick();
        choose(0);
        assertEquals("This content is for subscribers", choose(1));
        assertNull(shadowOf(activity).getNextStartedService());
        activity.rewardedVideoAd.grantReward();
        // After the reward the latest dialog is a download chooser again, and its first source now
        // starts the service.
        assertEquals("Download from", choose(0));
        assertEquals(DownloadService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());

        SerieActivity other = open(serie(11), 2);
        other.seasonSpinner.setSelection(1);
        Screens.await(() -> other.episodesRecyclerView.getChildCount() == 1);
        // Owning "plan_monthly" makes the screen start SplashActivity. After that, the premium
        // episode's download opens the chooser without an unlock dialog.
        other.billingProcessor.ownSubscription("plan_monthly");
        assertEquals(SplashActivity.class.getName(), shadowOf(other).getNextStartedActivity().getComponent().getClassName());
        row(other, 0, R.id.serie_episode_download).performClick();
        assertEquals("Download from", choose(0));
    }
}
