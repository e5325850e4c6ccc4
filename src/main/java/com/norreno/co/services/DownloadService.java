/*
 * Each start command gets its own worker thread, and that thread hands every notification, toast
 * and stopSelf call back to the main thread through handler. The startId serves as the
 * notification tag, so each download keeps a single notification that goes from progress to
 * outcome. The same startId is passed to stopSelf when that download ends. For a playlist, the
 * worker thread only reads the playlist, and the listener then picks between finish and fail. An
 * IOException or RuntimeException on the worker thread deletes the partial file and reports a
 * failure.
 */
package com.norreno.co.services;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.norreno.co.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import app.api.ApiClient;
import app.api.ApiService;
import app.download.DownloadSession;
import app.service.callback.DownloadProgressCallback;
import app.service.callback.DownloadResultCallback;

/**
 * Saves a source ("url", "type" mp4 or m3u8, "title", "id", "kind" poster or episode) under
 * files/downloads: a progressive file as it is, an HLS playlist through DownloadSession. Progress
 * shows in a notification, the end in a toast through ToastService; each finished download is
 * counted on the server, here for a progressive file and by ToastService for a playlist (whose end
 * comes off the UI thread).
 */
public class DownloadService extends Service {

    public static final String CHANNEL = "downloads";

    /**
     * Main-looper handler that every UI step from the worker threads goes through.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // A null intent downloads nothing, and START_NOT_STICKY keeps the service from being
        // restarted.
        if (intent == null) return START_NOT_STICKY;
        final String url = intent.getStringExtra("url"), title = intent.getStringExtra("title"), kind = intent.getStringExtra("kind");
        final int id = intent.getIntExtra("id", 0);
        // A missing or empty title falls back to the id, so id 42 gives the name "42", which is
        // used for both the notification and the file.
        final String name = title == null || title.isEmpty() ? String.valueOf(id) : title;
        final boolean hls = "m3u8".equals(intent.getStringExtra("type"));
        File dir = new File(getExternalFilesDir(null) != null ? getExternalFilesDir(null) : getFilesDir(), "downloads");
        dir.mkdirs();
        // Characters that are illegal in file names become underscores, so "A/B: C" is saved as
        // "A_B_ C.mp4".
        final File file = new File(dir, name.replaceAll("[\\\\/:*?\"<>|]", "_") + (hls ? ".ts" : ".mp4"));
        file.delete(); // segments append to it
        // Shows the notification at 0% before the worker thread starts.
        showNotification(startId, name, true, 0);
        new Thread(() -> {
            try {
                if (hls) {
                    final DownloadSession session = new DownloadSession(file.getPath(), new DownloadSession.Listener() {
                        // After a failed segment the later ones still run; their bytes are dropped.
                        volatile boolean failed;

                        @Override
                        public void onProgress(int percent) {
                            // Progress is not shown after a failure, so the failure notification
                            // is not overwritten.
                            if (!failed) showNotification(startId, name, true, percent);
                        }

                        @Override
                        public void onComplete() {
                            // After a failure this only deletes the file, because onError has
                            // already reported it.
                            if (failed) file.delete();
                            else handler.post(() -> finish(startId, name, new Intent().putExtra("id", id).putExtra("kind", kind)));
                        }

                        @Override
                        public void onError(IOException e) {
                            // fail() runs for the first error only, and later errors just delete
                            // the file again.
                            if (!failed) fail(startId, name);
                            failed = true;
                            file.delete();
                        }
                    });
                    session.read(new URL(url));
                    // An empty playlist is handled like a network error: the catch deletes the
                    // file and reports a failure.
                    if (session.segments.isEmpty()) throw new IOException("no segments in " + url);
                    // start() runs on the main thread, and completion then arrives through the
                    // listener instead of this thread.
                    handler.post(session::start);
                } else {
                    // save blocks until the whole file is copied, and only after that is the
                    // download counted.
                    save(new URL(url), file, startId, name);
                    ApiService api = ApiClient.getClient().create(ApiService.class);
                    // Any kind other than "episode", null included, is counted as a poster
                    // download.
                    if ("episode".equals(kind)) {
                        api.addEpisodeDownload(id).enqueue(new DownloadResultCallback(this));
                    } else {
                        api.addPosterDownload(id).enqueue(new DownloadProgressCallback(this));
                    }
                    // The intent has no id, so ToastService shows the toast without counting the
                    // download a second time.
                    handler.post(() -> finish(startId, name, new Intent()));
                }
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
                file.delete();
                fail(startId, name);
            }
        }).start();
        return START_NOT_STICKY;
    }

    /** Copies a progressive file, showing each new percent. */
    public void save(URL url, File file, int tag, String name) throws IOException {
        URLConnection connection = url.openConnection();
        // When the server sends no length, this is -1, so every percent is 0 until the end.
        long length = connection.getContentLengthLong(), done = 0;
        InputStream in = connection.getInputStream();
        FileOutputStream out = new FileOutputStream(file);
        byte[] buffer = new byte[8192];
        int shown = 0;
        for (int r; (r = in.read(buffer)) >= 0; ) {
            out.write(buffer, 0, r);
            done += r;
            // For example, 5,000,000 of 20,000,000 bytes gives 25; the multiplication is done in
            // long, so large files do not overflow.
            final int percent = length > 0 ? (int) (done * 100 / length) : 0;
            // A post happens only when the whole percent grows, which makes at most about 100
            // posts per file.
            if (percent > shown) {
                shown = percent;
                handler.post(() -> showNotification(tag, name, true, percent));
            }
        }
        in.close();
        out.close();
    }

    /** Shows the failure on the UI thread, in the notification and a toast. */
    public void fail(int tag, String name) {
        handler.post(() -> {
            // Uses the download's tag, so the failure text replaces its progress notification.
            showNotification(tag, getString(R.string.download_failed, name), false, 0);
            toast(getString(R.string.download_failed, name), new Intent(), tag);
        });
    }

    /**
     * Reached only through handler.post, so it runs on the main thread; any id and kind in the
     * intent are passed on to ToastService.
     */
    public void finish(int tag, String name, Intent toast) {
        showNotification(tag, getString(R.string.download_done, name), false, 0);
        toast(getString(R.string.download_done, name), toast, tag);
    }

    public void toast(String message, Intent intent, int startId) {
        // ToastService shows the "message" extra and counts the download if an id is present.
        startService(intent.setClass(this, ToastService.class).putExtra("message", message));
        // stopSelf(startId) stops the service only if this is the most recent start, so a newer
        // download that is still running keeps it alive.
        stopSelf(startId);
    }

    /** One notification per download: a progress bar while it runs, then the outcome. */
    public void showNotification(int tag, String text, boolean running, int percent) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(this);
        // Calling this every time is harmless, because an existing channel with the same id is not
        // created twice.
        manager.createNotificationChannel(new NotificationChannelCompat.Builder(CHANNEL, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(getString(R.string.download_channel)).build());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL)
                .setSmallIcon(running ? android.R.drawable.stat_sys_download : android.R.drawable.stat_sys_download_done)
                .setContentTitle(running ? text : getString(R.string.download_channel))
                .setContentText(running ? getString(R.string.download_running) : text)
                .setOngoing(running);
        // The maximum is 100, so percent maps directly; finished notifications have no bar and can
        // be dismissed.
        if (running) builder.setProgress(100, percent, false);
        manager.notify(tag, builder.build());
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Only started, never bound.
        return null;
    }
}
