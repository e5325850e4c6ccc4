/*
 * Robolectric tests for MovieActivity, the detail screen of one poster, run against an ApiServer
 * that is started and stopped around each test. The helper open searches the server and passes the
 * first matching poster as the "poster" extra, so each test depends on the seed data's search
 * order. The helper next takes the next activity the screen started. The helper pick clicks a row
 * in the latest AlertDialog's list, which is how a source is chosen. The tests check loaded
 * details, save a screenshot, post my-list, rating and comment changes while signed in or expect
 * LoginActivity when signed out, and check share, the play Intent's extras and the premium lock.
 */
package com.norreno.co.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import com.norreno.co.R;
import com.norreno.co.services.DownloadService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import app.Screens;
import app.api.ApiClient;
import app.api.ApiService;
import app.config.AdConfig;
import app.model.Movie;
import app.model.SubtitleTrack;
import app.ui.adapter.CommentAdapter;
import h.f.b.d.j.a.uh;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class MovieActivityTest {

    @Before
    public void start() throws Exception {
        Screens.startServer();
    }

    @After
    public void stop() {
        ApiServer.stop();
    }

    /**
     * If the search returns no posters, get(0) throws IndexOutOfBoundsException. The Movie comes
     * from the server's reply, so the screen starts with the same fields the server sends.
     */
    static MovieActivity open(String query) throws Exception {
        Movie movie = ApiClient.getClient().create(ApiService.class).search(query).execute().body().posters.get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieActivity.class).putExtra("poster", movie);
        return Robolectric.buildActivity(MovieActivity.class, intent).setup().get();
    }

    /**
     * getNextStartedActivity removes the Intent it returns, so each call yields the next started
     * activity, or null when none is left.
     */
    static Intent next(MovieActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The cast fails if the latest dialog is not an AlertDialog. performItemClick is given the
     * position as the row id as well.
     */
    static void pick(int item) {
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        chooser.getListView().performItemClick(null, item, item);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h900dp")
    public void opensWithDetailsActorsAndRelated() throws Exception {
        // "iron" finds Iron Harbor, the poster with id 1 that later checks compare against.
        MovieActivity activity = open("iron");
        Screens.await(() -> activity.actorsLayout.getVisibility() == View.VISIBLE
                && activity.relatedLayout.getVisibility() == View.VISIBLE);
        assertEquals("Iron Harbor", ((TextView) activity.findViewById(R.id.movie_title)).getText().toString());
        // Before any vote in this test the rating reads 3.5, and the poster has one genre and two
        // actors.
        assertEquals("3.5", activity.ratingView.getText().toString());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.movie_genres)).getAdapter().getItemCount());
        assertEquals(2, activity.actorsRecyclerView.getAdapter().getItemCount());
        assertTrue(activity.relatedRecyclerView.getAdapter().getItemCount() > 0);
        // Picasso's dispatcher batches on a delay: let the clock run until both images arrive.
        Screens.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return activity.backgroundImage.getDrawable() != null
                    && ((ImageView) activity.findViewById(R.id.movie_poster)).getDrawable() != null;
        });
        // NATIVE graphics mode and the w360dp-h900dp qualifiers give the decor view real pixels
        // and a fixed size for the bitmap. FileOutputStream does not create directories, so target
        // must already exist.
        View root = activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/movie.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A related poster opens its own detail screen.
        activity.relatedRecyclerView.getChildAt(0).performClick();
        // The related poster arrives as the "poster" extra of the started Intent, and its id
        // differs from Iron Harbor's 1.
        Movie related = (Movie) next(activity).getSerializableExtra("poster");
        assertTrue(related.id != 1);
    }

    @Test
    public void signedInMyListRatingAndCommentReachTheServerAndShow() throws Exception {
        // Signing in first lets the my-list, rating and comment actions go to the server instead
        // of opening LoginActivity.
        Screens.signIn(RuntimeEnvironment.getApplication());
        MovieActivity activity = open("iron");
        // The screen first checks whether the poster is already listed, and the progress view
        // hides when that check ends. Clicking earlier would race it.
        Screens.await(() -> activity.myListProgress.getVisibility() == View.GONE);
        activity.myListButton.performClick();
        // The button is clickable again once the add request has returned.
        Screens.await(() -> activity.myListButton.isClickable());
        ApiService api = ApiClient.getClient().create(ApiService.class);
        // checkMyList returns 200 once poster 1 is on this account's list.
        assertEquals(200, (int) api.checkMyList(1, 1, "demo-token", "poster").execute().body());

        activity.findViewById(R.id.movie_rate).performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        ((AppCompatRatingBar) rate.findViewById(R.id.AppCompatRatingBar_dialog_rating_app)).setRating(5);
        // The button id is spelled buttun_send in the layout.
        rate.findViewById(R.id.buttun_send).performClick();
        Screens.await(() -> !rate.isShowing());
        // The screen shows the new average the server returns after the 5-star vote, which moves
        // it from 3.5 to 4.3.
        assertEquals("4.3", activity.ratingView.getText().toString());

        activity.findViewById(R.id.movie_comments).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView count = dialog.findViewById(R.id.text_view_comment_dialog_count);
        // The seed has one comment on this poster, and the count label reads "1 Comments" once the
        // dialog has loaded.
        Screens.await(() -> count.getText().toString().equals("1 Comments"));
        EditText input = dialog.findViewById(R.id.edit_text_comment_dialog_add_comment);
        input.setText("Loved it");
        dialog.findViewById(R.id.image_view_comment_dialog_add_comment).performClick();
        // Posting the comment raises the count to 2 and clears the input field, and the server
        // also holds 2 comments.
        Screens.await(() -> count.getText().toString().equals("2 Comments"));
        assertEquals("", input.getText().toString());
        assertEquals(2, api.getPosterComments(1).execute().body().size());
        // The new comment is appended after the seeded one and carries the signed-in account's
        // name.
        assertEquals("Demo", activity.comments.get(1).user);
        // a row that showed a hidden comment shows the next one in the text colour again
        activity.comments.get(0).enabled = false;
        // The holder is created by hand with the dialog's RecyclerView as parent. Binding the
        // disabled comment first and then the enabled one to the same holder shows that the colour
        // is reset on rebind.
        CommentAdapter.CommentViewHolder row = activity.commentAdapter.onCreateViewHolder(dialog.findViewById(R.id.recycler_view_comment_dialog_comments), 0);
        activity.commentAdapter.onBindViewHolder(row, 0);
        activity.commentAdapter.onBindViewHolder(row, 1);
        assertEquals(activity.getColor(R.color.comment_text), row.contentView.getCurrentTextColor());
    }

    @Test
    public void loggedOutMyListRatingAndCommentOpenLogin() throws Exception {
        // No signIn call here, so each action must open LoginActivity instead of reaching the
        // server.
        MovieActivity activity = open("iron");
        activity.myListButton.performClick();
        assertEquals(LoginActivity.class.getName(), next(activity).getComponent().getClassName());
        activity.findViewById(R.id.movie_rate).performClick();
        // Send is clicked without setting a rating, and the login check still fires.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttun_send).performClick();
        assertEquals(LoginActivity.class.getName(), next(activity).getComponent().getClassName());
        activity.findViewById(R.id.movie_comments).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_text_comment_dialog_add_comment)).setText("Hi");
        dialog.findViewById(R.id.image_view_comment_dialog_add_comment).performClick();
        assertEquals(LoginActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void shareOpensTheChooserAndCountsOnce() throws Exception {
        MovieActivity activity = open("iron");
        activity.findViewById(R.id.movie_share).performClick();
        Intent chooser = next(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share Intent in EXTRA_INTENT, and its text includes the title.
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains("Iron Harbor"));
        // After one share, AdConfig holds "true" under the "1_share" key.
        assertEquals("true", new AdConfig(activity).getString("1_share"));
    }

    @Test
    public void playOpensThePlayerWithTheChosenSourceAndItsSubtitles() throws Exception {
        MovieActivity activity = open("iron");
        activity.findViewById(R.id.movie_play).performClick();
        // Play opens the source chooser, and row 1 is the HLS source.
        pick(1);
        // The player is started asynchronously after the choice, so the test peeks before it
        // consumes the Intent.
        Screens.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent player = next(activity);
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertTrue(player.getStringExtra("url").endsWith("media/hls/index.m3u8"));
        assertEquals("m3u8", player.getStringExtra("type"));
        assertEquals(1, player.getIntExtra("id", 0));
        assertEquals("poster", player.getStringExtra("kind"));
        ArrayList<SubtitleTrack> subtitles = player.getParcelableArrayListExtra("subtitles");
        // All four subtitle tracks are passed along in order, and the third one is French.
        assertEquals(4, subtitles.size());
        assertEquals("French", subtitles.get(2).language);
    }

    @Test
    public void premiumStaysLockedUntilARewardOrASubscription() throws Exception {
        // "zero hour" is a premium poster that a rewarded ad can unlock.
        MovieActivity activity = open("zero hour");
        // The lock checks wait for billing to initialize, so the screen knows there is no
        // subscription before any click.
        Screens.await(() -> activity.billingInitialized);
        assertEquals(View.VISIBLE, activity.premiumView.getVisibility());
        // Each of two download clicks shows the reward dialog. Dismissing it without watching
        // starts no service.
        for (int i = 0; i < 2; i++) {
            activity.findViewById(R.id.movie_download).performClick();
            assertTrue(activity.rewardDialog.isShowing());
            activity.rewardDialog.dismiss();
        }
        assertNull(shadowOf(activity).getNextStartedService());
        activity.findViewById(R.id.movie_download).performClick();
        // The watch button starts the rewarded ad. grantReward is then called on the activity's
        // rewardedVideoAd, after which the dialog must be closed.
        activity.rewardDialog.findViewById(R.id.movie_unlock_watch).performClick();
        ((uh) activity.rewardedVideoAd).grantReward();
        assertFalse(activity.rewardDialog.isShowing());
        activity.findViewById(R.id.movie_download).performClick();
        // The download is unlocked now, so the click goes straight to the source chooser. Row 0
        // there is the mp4 source.
        pick(0);
        Intent download = shadowOf(activity).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        assertEquals("mp4", download.getStringExtra("type"));
        assertEquals("poster", download.getStringExtra("kind"));
        // The reward unlocked the download only: play still asks.
        activity.findViewById(R.id.movie_play).performClick();
        assertTrue(activity.rewardDialog.isShowing());

        // "orbit" can be opened only with a subscription. Its reward dialog hides the watch option
        // and offers only the subscribe button, which opens PlansActivity.
        MovieActivity premiumOnly = open("orbit");
        premiumOnly.findViewById(R.id.movie_play).performClick();
        assertEquals(View.GONE, premiumOnly.rewardDialog.findViewById(R.id.movie_unlock_watch).getVisibility());
        premiumOnly.rewardDialog.findViewById(R.id.movie_unlock_subscribe).performClick();
        assertEquals(PlansActivity.class.getName(), next(premiumOnly).getComponent().getClassName());
        // Once "monthly" is owned, isSubscribed is true and the premium badge hides.
        premiumOnly.billingProcessor.ownSubscription("monthly");
        assertTrue(premiumOnly.isSubscribed());
        assertEquals(View.GONE, premiumOnly.premiumView.getVisibility());
    }
}
