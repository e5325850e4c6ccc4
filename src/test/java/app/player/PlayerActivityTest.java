/*
 * Drives PlayerActivity through Robolectric and reads the inner player through
 * activity.player.player, checking its state, source and listeners. open builds the screen from an
 * intent with a media URL, a kind and a start position. row lays out a RecyclerView by hand so
 * that its rows exist to click. Only the subtitle test starts ApiServer, since the channel tests
 * make no subtitle request; @After stops it either way.
 */
package app.player;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.norreno.co.R;
import com.norreno.co.ui.activities.PlayerActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import app.Screens;
import app.config.AdConfig;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {

    @After
    public void stopServer() {
        ApiServer.stop();
    }

    /**
     * live is true only for the channel kind, and position asks for a start at 5000 ms.
     */
    private static ActivityController<PlayerActivity> open(String kind, int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra("url", "http://127.0.0.1:8089/media/movie.mp4").putExtra("type", "mp4")
                .putExtra("title", "Iron Harbor").putExtra("image", "http://127.0.0.1:8089/media/img/a.png")
                .putExtra("live", kind.equals("channel")).putExtra("id", id).putExtra("kind", kind)
                .putExtra("position", 5000L);
        // setup runs create through resume, so the player exists and is resumed when the
        // controller is returned.
        return Robolectric.buildActivity(PlayerActivity.class, intent).setup();
    }

    private static TextView row(PlayerActivity activity, int list, int index) {
        RecyclerView view = activity.findViewById(list);
        // Measuring and laying out in a fixed 600 by 600 box makes the RecyclerView attach its
        // rows, which getChildAt needs; the rows are TextViews.
        view.measure(0, 0);
        view.layout(0, 0, 600, 600);
        return (TextView) view.getChildAt(index);
    }

    @Test
    public void opensReadyAtThePositionFollowsTheActivityAndCloses() {
        ActivityController<PlayerActivity> controller = open("channel", 1);
        PlayerActivity activity = controller.get();
        assertNotNull(activity.player.player.source);
        // The subtitle test below waits for state 2 and expects this same 3 again after the looper
        // idles.
        assertEquals(3, activity.player.player.state);
        assertTrue(activity.player.getPlayWhenReady());
        // The intent's position of 5000 ms becomes the current position once the screen opens.
        assertEquals(5000L, activity.player.getCurrentPosition());
        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.container.getVisibility());
        assertEquals("Iron Harbor", ((TextView) activity.findViewById(R.id.player_title)).getText().toString());

        // Opening the subtitle panel pauses playback.
        activity.findViewById(R.id.player_subtitles_button).performClick();
        assertFalse(activity.player.getPlayWhenReady());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.player_panel).getVisibility());
        // channels have no subtitles: no request, the message instead
        assertEquals(View.VISIBLE, activity.findViewById(R.id.player_subtitles_message).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.player_subtitles_progress).getVisibility());

        // Pausing the activity clears play-when-ready, and resuming sets it again.
        controller.pause();
        assertFalse(activity.player.getPlayWhenReady());
        controller.resume();
        assertTrue(activity.player.getPlayWhenReady());

        // Close only finishes; the teardown calls below run the rest of the lifecycle, after which
        // no listener remains on the player.
        activity.findViewById(R.id.player_close).performClick();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        assertTrue(activity.player.player.listeners.isEmpty());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void choosingASubtitleTrackRestartsPlaybackWithIt() throws Exception {
        // A poster's subtitles come from the server, so this test starts it.
        Screens.startServer();
        ActivityController<PlayerActivity> controller = open("poster", 1);
        PlayerActivity activity = controller.get();
        activity.findViewById(R.id.player_subtitles_button).performClick();
        RecyclerView languages = activity.findViewById(R.id.player_languages);
        // The languages arrive asynchronously, three of them, while the tracks list holds 2.
        Screens.await(() -> languages.getAdapter().getItemCount() == 3);
        assertEquals("English", row(activity, R.id.player_languages, 0).getText().toString());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.player_tracks)).getAdapter().getItemCount());

        // Picking the second language replaces the tracks with that language's own, whose first
        // row reads "1. French (srt)".
        row(activity, R.id.player_languages, 1).performClick();
        TextView track = row(activity, R.id.player_tracks, 0);
        assertEquals("1. French (srt)", track.getText().toString());
        track.performClick();
        assertEquals("TRUE", new AdConfig(activity).getString("subtitle_enabled"));
        while (activity.player.player.state != 2) shadowOf(Looper.getMainLooper()).runOneTask();
        // Data binding applies visibility later, so pending bindings are run to observe the
        // loading state at this point.
        activity.binding.executePendingBindings();
        // While the state is 2, the progress bar shows and the container hides.
        assertEquals(View.VISIBLE, activity.binding.progressBar.getVisibility());
        assertEquals(View.GONE, activity.binding.container.getVisibility());
        // Idling the looper lets the new source finish preparing, after which the bar hides and
        // the state is 3 again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());
        assertEquals(3, activity.player.player.state);
        // a rotation keeps the screen and its player, so the position and the subtitle carry on
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // configurationChange returns the same instance only when the activity handles the change
        // itself rather than being recreated.
        assertSame(activity, controller.configurationChange(landscape).get());
        // The playing source merges the video with a subtitle source at index 1, whose URI is the
        // chosen track's file.
        SingleSampleMediaSource subtitle = (SingleSampleMediaSource) ((MergingMediaSource) activity.player.player.source).sources[1];
        assertTrue(subtitle.uri.toString().endsWith("media/sub/3.srt"));

        // This test's NATIVE graphics mode lets the drawing fill the PNG with real pixels.
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        new File("target/screenshots").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screenshots/player.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void chosenColoursAreStoredAndApplied() {
        // A channel's panel makes no subtitle request, so no server is needed.
        PlayerActivity activity = open("channel", 1).get();
        activity.findViewById(R.id.player_subtitles_button).performClick();
        activity.findViewById(R.id.player_text_color).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The looper is idled after each dialog's positive button so that the choice is applied
        // before the next dialog opens. Accepting without choosing stores red, as the checks below
        // expect.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.player_background_color).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        AdConfig prefs = new AdConfig(activity);
        // 0 is getInt's fallback, so a missing key fails the check instead of passing.
        assertEquals(Color.RED, prefs.prefs.getInt("subtitle_text_color", 0));
        assertEquals(Color.RED, prefs.prefs.getInt("subtitle_background_color", 0));
        // The colours reach the subtitle view's style as well as the preferences.
        assertEquals(Color.RED, activity.binding.playerView.getSubtitleView().style.foregroundColor);
        assertEquals(Color.RED, activity.binding.playerView.getSubtitleView().style.backgroundColor);
    }
}
