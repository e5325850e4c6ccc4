/*
 * Observable playback model that plays one media URL with ExoPlayer, optionally with a side-loaded
 * subtitle, and hands playback to a Cast device when a session exists. Callers set player,
 * activity, playerView, the URL fields and mediaType before prepareMedia. prepareMedia builds the
 * sources, installs them by working on the player's internal state directly, seeks to the start
 * time, registers this object as the player's listener and starts playing. Player callbacks then
 * drive the rest: onPlayerStateChanged moves playback to the Cast receiver on reaching ready and
 * rewinds on end. The paused and buffering flags are published to data binding through
 * notifyPropertyChanged.
 */
package app.player;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;
import android.util.SparseArray;
import android.widget.RelativeLayout;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaTrack;
import com.norreno.co.ui.activities.PlayerActivity;

import app.model.SubtitleTrack;

import androidx.databinding.ObservableBoolean;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.PlaybackInfo;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.ArrayList;
import java.util.Iterator;

public class PlayerFragment extends androidx.databinding.BaseObservable implements Player.EventListener {

    public SimpleExoPlayer player;
    public CastSession castSession;
    public com.google.android.gms.cast.framework.CastContext castContext;
    /**
     * Read only when building the Cast request; the subtitle played locally comes from
     * prepareMedia's track argument.
     */
    public ArrayList<SubtitleTrack> subtitleTracks = new ArrayList<>();
    public SimpleExoPlayerView playerView;
    public RelativeLayout controlsLayout;
    public boolean paused = false;
    public Activity activity;
    public ObservableBoolean guard = new ObservableBoolean(true);
    public String contentUrl;
    public String imageUrl;
    /**
     * Matched case-sensitively against mp4, dash and m3u8; any other non-null value is loaded as a
     * progressive file.
     */
    public String mediaType;
    public boolean autoPlay = true;
    /**
     * Checked before a Cast handoff and reset to false when playback ends.
     */
    public boolean castLoaded = false;
    public String subtitle;
    public String title;
    /**
     * Published under property id 3, while paused uses id 2.
     */
    public boolean buffering = false;
    /**
     * Chooses the live or buffered stream type and the duration in the Cast request.
     */
    public Boolean live = false;

    public PlayerFragment(Activity activity){
        super();
        this.activity = activity;
    }

    /**
     * These empty overrides ignore the player events they receive.
     */
    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onSeekProcessed() {
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, com.google.android.exoplayer2.trackselection.TrackSelectionArray trackSelections) {
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

    }


    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        // Keeps paused as the inverse of the reported flag before notifyPropertyChanged(2) runs.
        paused = !isPlaying;
        notifyPropertyChanged(2);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

    }

    /**
     * Requires player, contentUrl and mediaType to be non-null; a null mediaType or track.type
     * throws from equals().
     */
    public void prepareMedia(SubtitleTrack track,long startTime){

        Uri contentUri = Uri.parse(this.contentUrl);
        DefaultExtractorsFactory decoderFactory = null;
        BaseMediaSource video = null;

        // The meter is handed to the data source factory so that each transfer it opens is
        // measured; it uses the default sliding window and the system clock.
        com.google.android.exoplayer2.upstream.DefaultBandwidthMeter bandwidthMeter = new com.google.android.exoplayer2.upstream.DefaultBandwidthMeter(null, new SparseArray<Long>(), com.google.android.exoplayer2.upstream.DefaultBandwidthMeter.DEFAULT_SLIDING_WINDOW_MAX_WEIGHT, Clock.DEFAULT, false);
        // Video and subtitle both load through this one factory, with the user agent built from
        // "ExoPlayer2".
        com.google.android.exoplayer2.upstream.DefaultDataSourceFactory dataSourceFactory = new com.google.android.exoplayer2.upstream.DefaultDataSourceFactory(this.activity, Util.getUserAgent(this.activity, "ExoPlayer2"), bandwidthMeter);

        decoderFactory = new DefaultExtractorsFactory();
        // Matching is exact and case-sensitive, so "MP4" or "DASH" fall to the final progressive
        // branch; only "dash" and "m3u8" get adaptive sources.
        if (mediaType.equals("mp4")) {
            video = new ProgressiveMediaSource(contentUri, dataSourceFactory, decoderFactory, new DefaultLoadErrorHandlingPolicy(), null, ProgressiveMediaSource.DEFAULT_LOADING_CHECK_INTERVAL_BYTES, null);
        } else if (mediaType.equals("dash")) {
            video = new DashMediaSource.Factory(dataSourceFactory).createMediaSource(contentUri);
        } else if (mediaType.equals("m3u8")) {
            video = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(contentUri);
        }else{
            video = new ProgressiveMediaSource(contentUri, dataSourceFactory, decoderFactory, new DefaultLoadErrorHandlingPolicy(), null, ProgressiveMediaSource.DEFAULT_LOADING_CHECK_INTERVAL_BYTES, null);
        }

        int sourceCount =1;
        SingleSampleMediaSource subtitleSource = null;

        // Only srt, vtt and ass add a subtitle source; a null track or any other type plays the
        // video alone.
        if(track != null){
            if(track.type.equals("srt")){
                // SubRip gets language "ar" and an explicit load error policy; the vtt and ass
                // branches below use "en" and the shorter constructor.
                Format format = Format.createTextSampleFormat(null, "application/x-subrip", null, -1, -1, "ar", null, Long.MAX_VALUE);
                DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
                Uri uri = Uri.parse(track.url);
                // C.TIME_UNSET leaves the subtitle duration unknown.
                subtitleSource = new SingleSampleMediaSource(uri,dataSourceFactory, format,C.TIME_UNSET,loadErrorHandlingPolicy,false,null);
                sourceCount = 2;
            }else if(track.type.equals("vtt")){
                Uri uri = Uri.parse(track.url);
                Format format = Format.createTextSampleFormat(null, "text/vtt", -1, "en", null);
                subtitleSource = new SingleSampleMediaSource(uri,dataSourceFactory,format,C.TIME_UNSET);
                sourceCount = 2;
            }
            else if (track.type.equals("ass")){
                Uri uri = Uri.parse(track.url);
                Format format = Format.createTextSampleFormat(null, "text/x-ssa", -1, "en", null);
                subtitleSource = new SingleSampleMediaSource(uri,dataSourceFactory,format,C.TIME_UNSET);
                sourceCount = 2;
            }
        }

        // The array is sized by sourceCount so it never holds a null slot; the merged source plays
        // the video at index 0 and any subtitle at index 1 on one timeline.
        MediaSource[] mediaSources  =new MediaSource[sourceCount];
        mediaSources[0] = video;
        if (sourceCount>1){
            mediaSources[1] = subtitleSource;
        }
        BaseMediaSource mediaSource = new MergingMediaSource(mediaSources);
        SimpleExoPlayer exoPlayer = player;
        exoPlayer.verifyApplicationThread();
        MediaSource previousSource = exoPlayer.mediaSource;
        // On a repeat call the old source is unhooked first: the analytics collector stops
        // listening to it and is told that each of its tracked periods was released.
        if (previousSource != null) {
            previousSource.removeEventListener(exoPlayer.analyticsCollector);
            com.google.android.exoplayer2.analytics.AnalyticsCollector analytics = exoPlayer.analyticsCollector;
            if (analytics == null) {
                throw null;
            }
            // Iterates a copy, so changes onMediaPeriodReleased() makes to the queue during the
            // loop cannot disturb it.
            ArrayList arrayList = new ArrayList(analytics.mediaPeriodQueueTracker.mediaPeriodInfoQueue);
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                com.google.android.exoplayer2.analytics.AnalyticsCollector.MediaPeriodInfo periodInfo = (com.google.android.exoplayer2.analytics.AnalyticsCollector.MediaPeriodInfo) it.next();
                analytics.onMediaPeriodReleased(periodInfo.windowIndex, periodInfo.mediaPeriodId);
            }
        }
        // The new source is stored and wired to the player's event handler and analytics before
        // the prepare message is posted.
        exoPlayer.mediaSource = mediaSource;
        mediaSource.addEventListener(exoPlayer.eventHandler, exoPlayer.analyticsCollector);
        com.google.android.exoplayer2.audio.AudioFocusManager audioFocusManager = exoPlayer.audioFocusManager;
        boolean playWhenReady = exoPlayer.getPlayWhenReady();
        if (audioFocusManager == null) {
            throw null;
        }
        // Command stays -1 unless play-when-ready is set; then abandonAudioFocus(true) runs only when
        // audioFocusManager.audioFocusState is non-zero.
        int playerCommand = -1;
        if (playWhenReady) {
            if (audioFocusManager.audioFocusState != 0) {
                audioFocusManager.abandonAudioFocus(true);
            }
            playerCommand = 1;
        }
        // Passes the unchanged play-when-ready flag together with the command worked out above.
        exoPlayer.updatePlayWhenReady(exoPlayer.getPlayWhenReady(), playerCommand);
        com.google.android.exoplayer2.ExoPlayerImpl exoPlayerImpl = exoPlayer.player;
        // The current window, period and position are captured into the masking fields here,
        // before the prepare message, while they still describe the old state.
        exoPlayerImpl.playbackError = null;
        exoPlayerImpl.maskingWindowIndex = exoPlayerImpl.getCurrentWindowIndex();
        // shouldMaskPosition() decides the index: when true the existing maskingPeriodIndex is
        // kept, otherwise the playing period's index is looked up in the current timeline.
        int idx = exoPlayerImpl.shouldMaskPosition()?exoPlayerImpl.maskingPeriodIndex:exoPlayerImpl.playbackInfo.timeline.getIndexOfPeriod(exoPlayerImpl.playbackInfo.periodId.periodUid);
        exoPlayerImpl.maskingPeriodIndex = idx;
        exoPlayerImpl.maskingWindowPositionMs = exoPlayerImpl.getCurrentPosition();
        PlaybackInfo playbackInfo = exoPlayerImpl.playbackInfo;
        exoPlayerImpl.hasPendingPrepare = true;
        // The counter is raised before the message carrying mediaSource is posted, and both
        // precede updatePlaybackInfo().
        exoPlayerImpl.pendingOperationAcks++;
        // Message code 0, with both int arguments 0, hands mediaSource to the internal player's
        // handler.
        exoPlayerImpl.internalPlayer.handler.handler.obtainMessage(0, 0, 0, mediaSource).sendToTarget();

        // The new info keeps the old timeline, period and position but reports STATE_BUFFERING
        // with loading off and zero total buffered duration; the next call publishes it.
        PlaybackInfo newPlayerInfo = new PlaybackInfo(playbackInfo.timeline, playbackInfo.manifest, playbackInfo.periodId, playbackInfo.positionUs, playbackInfo.contentPositionUs, Player.STATE_BUFFERING, false, playbackInfo.trackGroups, playbackInfo.trackSelectorResult, playbackInfo.periodId, playbackInfo.positionUs, 0L, playbackInfo.positionUs);
        exoPlayerImpl.updatePlaybackInfo(newPlayerInfo, false, Player.DISCONTINUITY_REASON_INTERNAL, Player.TIMELINE_CHANGE_REASON_RESET, false);
        // startTime is a position in milliseconds within the current window.
        exoPlayer.seekTo( exoPlayer.getCurrentWindowIndex(),startTime);
        exoPlayer.verifyApplicationThread();
        // addIfAbsent skips a holder equal to one already listed, so repeated calls do not add
        // this object twice.
        exoPlayer.player.listeners.addIfAbsent(new com.google.android.exoplayer2.BasePlayer.ListenerHolder(this));
        // Starting playback leads to the STATE_READY callback, which may hand off to Cast.
        player.setPlayWhenReady(true);
    }

    /**
     * Both pause and play do nothing until player is set.
     */
    public void pause(){
        if(player == null)
            return;
        player.setPlayWhenReady(false);
    }

    public void play(){
        if(player == null)
            return;
        player.setPlayWhenReady(true);
    }

    /**
     * Copies the Cast session and context only from a PlayerActivity; for any other activity both
     * fields keep their current values.
     */
    public final void bindActivity(){
        if(this.activity instanceof PlayerActivity){
            castSession = ((PlayerActivity) activity).castSession;
            castContext = ((PlayerActivity) activity).castContext;
        }
    }


    @Override
    public void onLoadingChanged(boolean isLoading) {
        Player.EventListener.super.onLoadingChanged(isLoading);
    }
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // The Cast handoff runs only when the player is ready, is meant to play, and no cast load
        // is recorded.
        if ( playbackState == Player.STATE_READY && playWhenReady && !this.castLoaded ) {
            bindActivity();
            // If the activity gave no session, castContext must already be non-null so the current
            // session can be looked up.
            if(castSession == null ){
                castSession = castContext.getCurrentCastSession();
            }
            if(castSession != null){
                // Local controls are hidden and local playback stops before the remote load.
                playerView.setUseController(false);
                player.setPlayWhenReady(false);
                RemoteMediaClient remoteControlClient = castSession.getRemoteMediaClient();
                if (remoteControlClient == null) {
                    Log.d("MYAPP", "remoteMediaClient == null");
                } else {
                    remoteControlClient.registerCallback(new RemoteMediaCallback(this,remoteControlClient));
                    com.google.android.gms.cast.MediaMetadata movieMetadata = new com.google.android.gms.cast.MediaMetadata(1);
                    movieMetadata.putString("com.google.android.gms.cast.metadata.TITLE",this.title);
                    movieMetadata.putString("com.google.android.gms.cast.metadata.SUBTITLE",this.subtitle);
                    // The same imageUrl is added as two images.
                    com.google.android.gms.common.images.WebImage image1 = new com.google.android.gms.common.images.WebImage(Uri.parse(imageUrl), 0, 0);
                    movieMetadata.images.add(image1);
                    com.google.android.gms.common.images.WebImage image2 = new com.google.android.gms.common.images.WebImage(Uri.parse(imageUrl), 0, 0);
                    movieMetadata.images.add(image2);

                    ArrayList<MediaTrack> tracks = new ArrayList<>();
                    // Each listed track gets the ID index plus one, so the first is 1, and the
                    // MIME type text/vtt whatever its own type.
                    for (int i = 0;i < this.subtitleTracks.size();i++){
                        tracks.add(new MediaTrack(i+1,MediaTrack.TYPE_TEXT,this.subtitleTracks.get(i).url,"text/vtt",this.subtitleTracks.get(i).language,"en-US",0,null,null));
                    }


                    MediaInfo mediaInfo = new MediaInfo(contentUrl,-1,null,null,-1L,null,null,null,null,null,null,null,-1L,null,null);
                    // A null contentUrl ends here with IllegalArgumentException and nothing is
                    // loaded.
                    if (contentUrl == null) {
                        throw new IllegalArgumentException("contentID cannot be null");
                    }
                    // Both possible stream types lie inside the -1 to 2 range checked below, so
                    // that check passes.
                    int streamType = live?MediaInfo.STREAM_TYPE_LIVE:MediaInfo.STREAM_TYPE_BUFFERED;
                    MediaInfo.Writer writer = mediaInfo.writer;
                    if (writer == null) {
                        throw null;
                    }
                    if (streamType < -1 || streamType > 2) {
                        throw new IllegalArgumentException("invalid stream type");
                    }
                    mediaInfo.streamType = streamType;
                    // Both durations are positive, so the duration check below never throws.
                    long duration = live?2:1;
                    writer = mediaInfo.writer;
                    if (writer == null) {
                        throw null;
                    }
                    if (duration < 0L && duration != -1L) {
                        throw new IllegalArgumentException("Invalid stream duration");
                    }
                    mediaInfo.streamDuration = duration;
                    mediaInfo.metadata = movieMetadata;
                    mediaInfo.mediaTracks = tracks;
                    Log.v("URLVIDEO", contentUrl);
                    // Requests autoplay from position 0 at rate 1.0.
                    com.google.android.gms.cast.MediaLoadRequestData mediaLoadOptions = new com.google.android.gms.cast.MediaLoadRequestData(mediaInfo,null,Boolean.TRUE,0,1.0,null,null,null,null,null,null,0L);
                    remoteControlClient.load(mediaLoadOptions);
                }
            }else{
                // With no session, playback simply continues locally.
                player.setPlayWhenReady(true);
            }
        } else if (playbackState == Player.STATE_ENDED) {
            SimpleExoPlayer exoPlayer = player;
            exoPlayer.seekTo( exoPlayer.getCurrentWindowIndex(),C.TIME_UNSET);
            player.setPlayWhenReady(false);
            castLoaded = false;
        }

        // States 2 and 3 both set buffering and call notifyPropertyChanged(3); state 3 also runs the cast branch above
        // first.
        if (playbackState == Player.STATE_BUFFERING) {
            this.buffering = true;
            notifyPropertyChanged(3);
        }

        if (playbackState == Player.STATE_READY) {
            this.buffering = false;
            notifyPropertyChanged(3);
        }

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        // Both this method and onLoadingChanged just defer to the interface defaults.
        Player.EventListener.super.onRepeatModeChanged(repeatMode);
    }

}
