/*
 * Drives ChannelActivity under Robolectric against a local API server that is started before each
 * test and stopped after it. open fetches the channel list, picks the channel by id and starts the
 * screen with it as the "channel" extra. started takes the next launched intent off the queue. The
 * tests check related channels and categories, the player intent, the premium lock with its
 * subscription and reward unlocks, and my-list, rating and comments both signed in and signed out.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import com.norreno.co.R;
import com.norreno.co.ui.activities.CategoryActivity;
import com.norreno.co.ui.activities.ChannelActivity;
import com.norreno.co.ui.activities.LoginActivity;
import com.norreno.co.ui.activities.PlayerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.api.ApiClient;
import app.api.ApiService;
import app.config.AdConfig;
import app.model.Category;
import app.model.Channel;
import server.ApiServer;

/** The channel screen against the API stand-in: details, play and its unlock path, my list, rating, comments. */
@RunWith(RobolectricTestRunner.class)
public class ChannelScreenTest {

    /**
     * Built after the server starts, so the test's own calls reach the same server the screen
     * uses.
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

    /**
     * Lists channels with all three filter arguments set to 0 and returns the first with the
     * matching id. An unknown id fails the test with that id in the message.
     */
    ChannelActivity open(int id) throws Exception {
        for (Channel channel : api.getChannelsByFilters(0, 0, 0).execute().body())
            if (channel.id == id)
                return Robolectric.buildActivity(ChannelActivity.class, new Intent().putExtra("channel", channel)).setup().get();
        throw new AssertionError("no channel " + id);
    }

    String started(ChannelActivity activity) {
        // getNextStartedActivity removes the intent it returns. Each call therefore sees only
        // launches made since the previous call, and it returns null when there are none.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void opensWithRelatedChannelsCountriesAndCategories() throws Exception {
        ChannelActivity activity = open(1);
        // Related channels arrive asynchronously, so the test waits for their layout to become
        // visible before counting them.
        Screens.await(() -> activity.channelsLayout.getVisibility() == View.VISIBLE);
        assertEquals(2, activity.channelsRecyclerView.getAdapter().getItemCount());
        RecyclerView countries = activity.findViewById(R.id.channel_countries);
        assertEquals("France", ((TextView) countries.getChildAt(0)).getText().toString());
        LinearLayout categories = activity.findViewById(R.id.channel_categories);
        // Tapping the first category entry must launch CategoryActivity, carrying the Category
        // titled "News".
        categories.getChildAt(0).performClick();
        Intent category = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("News", ((Category) category.getSerializableExtra("category")).title);
    }

    @Test
    public void playOpensThePlayerOnTheLiveStream() throws Exception {
        ChannelActivity activity = open(1);
        activity.findViewById(R.id.channel_play).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        // The player receives the URL of the channel's first source, together with its type, the
        // live flag, the kind, the id and the title.
        assertEquals(activity.channel.sources.get(0).url, play.getStringExtra("url"));
        assertEquals("mp4", play.getStringExtra("type"));
        assertTrue(play.getBooleanExtra("live", false));
        assertEquals("channel", play.getStringExtra("kind"));
        assertEquals(1, play.getIntExtra("id", 0));
        assertEquals("City News 24", play.getStringExtra("title"));
    }

    @Test
    public void premiumChannelStaysLockedUntilARewardOrASubscription() throws Exception {
        ChannelActivity premium = open(4);
        // The test waits until the screen is ready to purchase, so the play click below meets the
        // settled locked state.
        Screens.await(() -> premium.readyToPurchase);
        premium.findViewById(R.id.channel_play).performClick();
        assertNull(started(premium));
        // For this channel the watch-to-unlock button is hidden, so only a subscription can unlock
        // it.
        assertEquals(View.GONE, premium.rewardDialog.findViewById(R.id.channel_unlock_watch).getVisibility());
        // Writing "TRUE" to this key is enough for the same play click to start the player.
        new AdConfig(premium).editor.putString("NEW_SUBSCRIBE_ENABLED", "TRUE").commit();
        premium.findViewById(R.id.channel_play).performClick();
        assertEquals(PlayerActivity.class.getName(), started(premium));

        // Reset to "FALSE" so that channel 5 below is unlocked only by the reward.
        new AdConfig(premium).editor.putString("NEW_SUBSCRIBE_ENABLED", "FALSE").commit();
        ChannelActivity rewarded = open(5);
        rewarded.findViewById(R.id.channel_play).performClick();
        assertNull(started(rewarded));
        rewarded.rewardDialog.findViewById(R.id.channel_unlock_watch).performClick();
        // Granting the reward closes the unlock dialog, and the next play click then starts the
        // player.
        rewarded.rewardedVideoAd.grantReward();
        assertFalse(rewarded.rewardDialog.isShowing());
        rewarded.findViewById(R.id.channel_play).performClick();
        assertEquals(PlayerActivity.class.getName(), started(rewarded));
    }

    @Test
    public void myListRatingAndCommentsReachTheServerAndShow() throws Exception {
        // Signs in before the screen opens, so the screen starts in the signed-in state.
        Screens.signIn(RuntimeEnvironment.getApplication());
        ChannelActivity activity = open(2);
        // The button is awaited as clickable both before and after the tap, so each wait ends only
        // once its request has finished.
        Screens.await(() -> activity.favoriteButton.isClickable());
        activity.favoriteButton.performClick();
        Screens.await(() -> activity.favoriteButton.isClickable());
        assertEquals("This channel has been added to your list", ShadowToast.getTextOfLatestToast());
        // The server's own check for channel 2 and user 1 answers 200 once the channel is on the
        // list.
        assertEquals(200, (int) api.checkMyList(2, 1, "demo-token", "channel").execute().body());

        activity.findViewById(R.id.channel_rate).performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        ((AppCompatRatingBar) rate.findViewById(R.id.AppCompatRatingBar_dialog_rating_app)).setRating(5f);
        rate.findViewById(R.id.buttun_send).performClick();
        Screens.await(() -> !rate.isShowing());
        // A rating of 5 is sent but 4.5 is shown, so the view is not simply echoing the value
        // entered.
        assertEquals("4.5", activity.ratingView.getText().toString());
        assertEquals("Your rating has been saved", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.channel_comments).performClick();
        Dialog comments = ShadowDialog.getLatestDialog();
        View empty = comments.findViewById(R.id.image_view_comment_dialog_empty);
        // With no comments yet, the dialog shows its empty image.
        Screens.await(() -> empty.getVisibility() == View.VISIBLE);
        EditText input = comments.findViewById(R.id.edit_text_comment_dialog_add_comment);
        input.setText("Great match");
        comments.findViewById(R.id.image_view_comment_dialog_add_comment).performClick();
        Screens.await(() -> activity.commentList.size() == 1);
        assertEquals("1 Comments", ((TextView) comments.findViewById(R.id.text_view_comment_dialog_count)).getText().toString());
        // The new comment's date matches the form yyyy-MM-dd HH:mm.
        assertTrue(activity.commentList.get(0).created.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        // After a send, the input is cleared, the empty image is hidden, the send button is
        // visible again and the server holds one comment.
        assertEquals("", input.getText().toString());
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(View.VISIBLE, comments.findViewById(R.id.image_view_comment_dialog_add_comment).getVisibility());
        assertEquals(1, api.getCommentsByChannel(2).execute().body().size());
    }

    @Test
    public void loggedOutMyListRatingAndCommentsOpenLogin() throws Exception {
        // Without signing in, each of the three actions launches LoginActivity. Because started
        // consumes each intent, every assertion checks a new launch.
        ChannelActivity activity = open(2);
        activity.favoriteButton.performClick();
        assertEquals(LoginActivity.class.getName(), started(activity));
        activity.findViewById(R.id.channel_rate).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttun_send).performClick();
        assertEquals(LoginActivity.class.getName(), started(activity));
        activity.findViewById(R.id.channel_comments).performClick();
        Dialog comments = ShadowDialog.getLatestDialog();
        ((EditText) comments.findViewById(R.id.edit_text_comment_dialog_add_comment)).setText("Hi");
        comments.findViewById(R.id.image_view_comment_dialog_add_comment).performClick();
        assertEquals(LoginActivity.class.getName(), started(activity));
    }
}

