// Stand-in for ExoPlayer's SimpleExoPlayer. The player screen builds one with
// new SimpleExoPlayer(context). It renders nothing: see ExoPlayerImpl (field player) for what it
// keeps and reports.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioFocusManager;
import com.google.android.exoplayer2.source.MediaSource;

public class SimpleExoPlayer extends BasePlayer {
    public final ExoPlayerImpl player = new ExoPlayerImpl();
    public final Handler eventHandler = new Handler(Looper.getMainLooper());
    public final AnalyticsCollector analyticsCollector = new AnalyticsCollector();
    public final AudioFocusManager audioFocusManager = new AudioFocusManager();
    public MediaSource mediaSource;

    public SimpleExoPlayer(Context context) {
    }

    /** The stand-in has no playback thread to check against. */
    public void verifyApplicationThread() {
    }

    /** Player command -1 means do not play. */
    public void updatePlayWhenReady(boolean playWhenReady, int playerCommand) {
        player.setPlayWhenReady(playWhenReady && playerCommand != -1);
    }

    public boolean getPlayWhenReady() {
        return player.playWhenReady;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        verifyApplicationThread();
        updatePlayWhenReady(playWhenReady, playWhenReady ? 1 : -1);
    }

    public void seekTo(int windowIndex, long positionMs) {
        verifyApplicationThread();
        player.seekTo(windowIndex, positionMs);
    }

    public int getCurrentWindowIndex() {
        return player.getCurrentWindowIndex();
    }

    /** In ms. */
    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    /** Drops the listeners and the source, and cancels pending state reports. */
    public void release() {
        player.listeners.clear();
        player.internalPlayer.handler.handler.removeCallbacksAndMessages(null);
        player.source = null;
        mediaSource = null;
    }
}
