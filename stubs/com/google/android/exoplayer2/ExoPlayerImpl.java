// Stand-in for ExoPlayer's ExoPlayerImpl, with the internals PlayerFragment's inlined
// prepare/seek/addListener touch. It renders nothing: a prepare message (what 0, the media source
// as obj) sent to its internal player's handler (internalPlayer.handler.handler, on the main
// looper) keeps the source and reports buffering (2), then ready (3), to the listeners. Position
// and window index stay where the last seek put them (the timeline is always empty, so they are
// masked values).
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.concurrent.CopyOnWriteArrayList;

public class ExoPlayerImpl extends BasePlayer implements Handler.Callback {
    public ExoPlaybackException playbackError;
    public int maskingWindowIndex;
    public int maskingPeriodIndex;
    public long maskingWindowPositionMs;
    public boolean hasPendingPrepare;
    public int pendingOperationAcks;
    public PlaybackInfo playbackInfo = new PlaybackInfo(new Timeline(), null, new MediaSource.MediaPeriodId(new Object()), 0L, 0L, Player.STATE_IDLE, false, null, null, null, 0L, 0L, 0L);
    public final ExoPlayerImplInternal internalPlayer = new ExoPlayerImplInternal(new SystemHandlerWrapper(new Handler(Looper.getMainLooper(), this)));
    public final CopyOnWriteArrayList<BasePlayer.ListenerHolder> listeners = new CopyOnWriteArrayList<>();
    /** The source the internal player was last prepared with. */
    public MediaSource source;
    public boolean playWhenReady;
    public int state = Player.STATE_IDLE;

    public int getCurrentWindowIndex() {
        return maskingWindowIndex;
    }

    /** Always, as the timeline stays empty. */
    public boolean shouldMaskPosition() {
        return true;
    }

    /** In ms. */
    public long getCurrentPosition() {
        return maskingWindowPositionMs;
    }

    public void updatePlaybackInfo(PlaybackInfo playbackInfo, boolean positionDiscontinuity, int discontinuityReason,
                                   int timelineChangeReason, boolean seekProcessed) {
        this.playbackInfo = playbackInfo;
    }

    /** C.TIME_UNSET means the default position, 0. */
    public void seekTo(int windowIndex, long positionMs) {
        maskingWindowIndex = windowIndex;
        maskingWindowPositionMs = positionMs == C.TIME_UNSET ? 0L : positionMs;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        report(playWhenReady, state);
    }

    /**
     * Moves to a playback state and tells the listeners when it or play-when-ready changed. The
     * player reaches buffering and ready itself on prepare; a test may report ended.
     */
    public void report(boolean playWhenReady, int playbackState) {
        boolean wasPlaying = this.playWhenReady && state == Player.STATE_READY;
        boolean isPlaying = playWhenReady && playbackState == Player.STATE_READY;
        if (playWhenReady == this.playWhenReady && playbackState == state) {
            return;
        }
        this.playWhenReady = playWhenReady;
        state = playbackState;
        for (BasePlayer.ListenerHolder holder : listeners) {
            holder.listener.onPlayerStateChanged(playWhenReady, playbackState);
            if (isPlaying != wasPlaying) {
                holder.listener.onIsPlayingChanged(isPlaying);
            }
        }
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == 0) {
            source = (MediaSource) message.obj;
            pendingOperationAcks--;
            hasPendingPrepare = false;
            report(playWhenReady, Player.STATE_BUFFERING);
            internalPlayer.handler.handler.post(() -> report(playWhenReady, Player.STATE_READY));
        }
        return true;
    }

    /** ExoPlayerImplInternal: only its handler. */
    public static final class ExoPlayerImplInternal {
        public final SystemHandlerWrapper handler;

        public ExoPlayerImplInternal(SystemHandlerWrapper handler) {
            this.handler = handler;
        }
    }

    /** SystemHandlerWrapper: the wrapped android Handler. */
    public static final class SystemHandlerWrapper {
        public final Handler handler;

        public SystemHandlerWrapper(Handler handler) {
            this.handler = handler;
        }
    }
}
