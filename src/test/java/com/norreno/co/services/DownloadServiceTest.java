/*
 * Runs DownloadService on media from ApiServer and checks the outcome. When it ends, the service
 * starts ToastService, which the tests run themselves to read the toast and then the saved file
 * under downloads. An HLS playlist comes out as one .ts file equal to movie.mp4's bytes, with
 * progress shown in notification 1, and a plain file is saved whole. A missing playlist and an
 * unwritable file path are both announced as failed.
 */
package com.norreno.co.services;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.TreeSet;

import app.Screens;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {

    Application app;

    @Before
    public void setUp() throws Exception {
        Screens.startServer();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    /**
     * The tests detect the end by the ToastService intent the service starts.
     */
    void start(String path, String type) {
        Intent intent = new Intent(app, DownloadService.class).putExtra("url", "http://127.0.0.1:8089/media/" + path)
                .putExtra("type", type).putExtra("title", "Night Train").putExtra("id", 1).putExtra("kind", "poster");
        Robolectric.buildService(DownloadService.class, intent).create().startCommand(0, 1);
    }

    /** Announces the end as ToastService would, and returns the saved file's bytes. */
    byte[] announced(String ext) throws Exception {
        // Takes the intent DownloadService started and runs ToastService with it, so the toast
        // carries the service's result.
        Robolectric.buildService(ToastService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        assertEquals("Night Train downloaded", ShadowToast.getTextOfLatestToast());
        // The file is named after the title extra and the given extension, under the app's
        // external files folder.
        return Files.readAllBytes(new File(app.getExternalFilesDir(null), "downloads/Night Train." + ext).toPath());
    }

    byte[] movie() throws Exception {
        // The server's movie.mp4 is the reference that both the joined HLS segments and the
        // progressive download must equal byte for byte.
        return new URL("http://127.0.0.1:8089/media/movie.mp4").openStream().readAllBytes();
    }

    @Test
    public void hlsSegmentsAreDecryptedInOrderIntoOneFileWithProgress() throws Exception {
        start("hls/index.m3u8", "m3u8");
        // Step the UI thread one message at a time to see every progress the notification shows.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        TreeSet<Integer> shown = new TreeSet<>();
        long end = System.currentTimeMillis() + 10000;
        // Waits up to 10 seconds for the service to hand its result on. Sleeping only while the
        // looper is idle lets network replies arrive without skipping posted notification updates.
        while (shadowOf(app).peekNextStartedService() == null && System.currentTimeMillis() < end) {
            if (looper.isIdle()) Thread.sleep(5);
            else looper.runOneTask();
            Notification n = shadowOf(manager).getNotification(1);
            // Only notifications with a maximum of 100 show a bar; the set drops repeats and keeps
            // values sorted.
            if (n != null && n.extras.getInt(Notification.EXTRA_PROGRESS_MAX) == 100) shown.add(n.extras.getInt(Notification.EXTRA_PROGRESS));
        }
        // Three segments give 0, 33 and 66, the integer shares 0/3, 1/3 and 2/3 of 100; 100 itself
        // never appears as a bar value.
        assertEquals(Arrays.asList(0, 33, 66), Arrays.asList(shown.toArray()));
        assertEquals("Night Train downloaded", shadowOf(manager).getNotification(1).extras.getString(Notification.EXTRA_TEXT));
        // An m3u8 download is saved with the .ts extension.
        assertArrayEquals(movie(), announced("ts"));
    }

    @Test
    public void progressiveFileIsSavedWhole() throws Exception {
        start("movie.mp4", "mp4");
        Screens.await(() -> shadowOf(app).peekNextStartedService() != null);
        assertArrayEquals(movie(), announced("mp4"));
    }

    @Test
    public void missingPlaylistIsAnnouncedAsFailedAndLeavesNoFile() {
        // No playlist exists at this path on the server.
        start("hls/missing.m3u8", "m3u8");
        announcedFailed();
        // No partial output is left at the name a successful download would use.
        assertFalse(new File(app.getExternalFilesDir(null), "downloads/Night Train.ts").exists());
    }

    @Test
    public void segmentsThatCannotBeSavedAreAnnouncedAsFailed() throws Exception {
        // a folder already holds the download's name, so no segment can be written
        assertTrue(new File(app.getExternalFilesDir(null), "downloads/Night Train.ts/kept").mkdirs());
        start("hls/index.m3u8", "m3u8");
        announcedFailed();
    }

    void announcedFailed() {
        // Waits for the result intent, then announces it as the successful tests do, here
        // expecting the failure text.
        Screens.await(() -> shadowOf(app).peekNextStartedService() != null);
        Robolectric.buildService(ToastService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        assertEquals("Night Train could not be downloaded", ShadowToast.getTextOfLatestToast());
    }
}
