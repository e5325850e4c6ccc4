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

import h.f.b.b.a1.e_2;
import h.f.b.b.d0;
import h.f.b.b.e1.a0;
import h.f.b.b.e1.h0;
import h.f.b.b.e1.j0;
import h.f.b.b.e1.m_2;
import h.f.b.b.e1.v_2;
import h.f.b.b.e1.y;
import h.f.b.b.i1.u_2;
import h.f.b.b.j1.c0;
import h.f.b.b.j1.f_2;
import h.f.b.b.k0;
import h.f.b.b.l0;
import h.f.b.b.n0;
import h.f.b.b.o0;
import h.f.b.b.u0;
import h.f.b.b.v0;
import h.f.b.b.x;
import h.f.b.d.d.s.d_2;
import h.f.b.d.d.s.r.h_2;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Player listener that loads local media and hands playback to a cast session once the local
 * player first reports state 3 with play-when-ready set.
 */
public class PlayerFragment extends androidx.databinding.BaseObservable implements o0.a {

    public u0 player;
    public d_2 castSession;
    public h.f.b.d.d.s.o_2 castContext;
    public ArrayList<SubtitleTrack> subtitleTracks = new ArrayList<>();
    public SimpleExoPlayerView playerView;
    public RelativeLayout controlsLayout;
    public boolean paused = false;
    public Activity activity;
    public ObservableBoolean guard = new ObservableBoolean(true);
    public String contentUrl;
    public String imageUrl;
    public String mediaType;
    public boolean autoPlay = true;
    public boolean castLoaded = false;
    public String subtitle;
    public String title;
    public boolean buffering = false;
    public Boolean live = false;

    public PlayerFragment(Activity activity){
        super();
        this.activity = activity;
    }

    @Override
    public void U0(int timelineChangeReason) {

    }

    @Override
    public void a() {
    }

    @Override
    public void E(j0 trackGroups, h.f.b.b.g1.k_2 trackSelections) {
    }

    @Override
    public void k(x error) {
    }

    @Override
    public void H(l0 playbackParameters) {

    }

    @Override
    public void g(int playbackState) {

    }


    @Override
    public void f(boolean isPlaying) {
        // Keeps paused as the inverse of the reported flag before notifyPropertyChanged(2) runs.
        paused = !isPlaying;
        notifyPropertyChanged(2);
    }

    @Override
    public void q(boolean loadingInProgress) {

    }

    @Override
    public void x(v0 timeline, Object manifest, int reason) {

    }

    /**
     * Requires player, contentUrl and mediaType to be non-null; a null mediaType or track.type
     * throws from equals().
     */
    public void prepareMedia(SubtitleTrack track,long startTime){

        Uri contentUri = Uri.parse(this.contentUrl);
        e_2 decoderFactory = null;
        m_2 video = null;

        h.f.b.b.i1.p_2 bandwidthMeter = new h.f.b.b.i1.p_2(null, new SparseArray<Long>(), 2000, f_2.a, false);
        h.f.b.b.i1.r_2 dataSourceFactory = new h.f.b.b.i1.r_2(this.activity, c0.J(this.activity, "ExoPlayer2"), bandwidthMeter);

        decoderFactory = new e_2();
        if (mediaType.equals("mp4")) {
            video = new a0(contentUri, dataSourceFactory, decoderFactory, new u_2(), null, 1048576, null);
        } else if (mediaType.equals("dash")) {
            video = new DashMediaSource.Factory(dataSourceFactory).createMediaSource(contentUri);
        } else if (mediaType.equals("m3u8")) {
            video = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(contentUri);
        }else{
            video = new a0(contentUri, dataSourceFactory, decoderFactory, new u_2(), null, 1048576, null);
        }

        int sourceCount =1;
        h0 subtitleSource = null;

        // Only srt, vtt and ass add a subtitle source; a null track or any other type plays the
        // video alone.
        if(track != null){
            if(track.type.equals("srt")){
                // SRT tracks are tagged "ar" while VTT and ASS tracks are tagged "en".
                d0 format = d0.t(null, "application/x-subrip", null, -1, -1, "ar", null, Long.MAX_VALUE);
                u_2 loadErrorHandlingPolicy = new u_2();
                Uri uri = Uri.parse(track.url);
                subtitleSource = new h0(uri,dataSourceFactory, format,-9223372036854775807L,loadErrorHandlingPolicy,false,null);
                sourceCount = 2;
            }else if(track.type.equals("vtt")){
                Uri uri = Uri.parse(track.url);
                d0 format = d0.q(null, "text/vtt", -1, "en", null);
                subtitleSource = new h0(uri,dataSourceFactory,format,-9223372036854775807L);
                sourceCount = 2;
            }
            else if (track.type.equals("ass")){
                Uri uri = Uri.parse(track.url);
                d0 format = d0.q(null, "text/x-ssa", -1, "en", null);
                subtitleSource = new h0(uri,dataSourceFactory,format,-9223372036854775807L);
                sourceCount = 2;
            }
        }

        // Array length 1 holds the video only; length 2 puts the subtitle source at index 1.
        v_2[] mediaSources  =new v_2[sourceCount];
        mediaSources[0] = video;
        if (sourceCount>1){
            mediaSources[1] = subtitleSource;
        }
        m_2 mediaSource = new y(mediaSources);
        u0 exoPlayer = player;
        exoPlayer.N();
        // A previously set source is detached and its analytics entries cleared before the new
        // source replaces it.
        v_2 previousSource = exoPlayer.z;
        if (previousSource != null) {
            previousSource.d(exoPlayer.l);
            h.f.b.b.w0.a analytics = exoPlayer.l;
            if (analytics == null) {
                throw null;
            }
            // Iterates a copy, so changes A() makes to analytics.d.a during the loop cannot
            // disturb it.
            ArrayList arrayList = new ArrayList(analytics.d.a);
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                h.f.b.b.w0.a.b periodInfo = (h.f.b.b.w0.a.b) it.next();
                analytics.A(periodInfo.c, periodInfo.a);
            }
        }
        exoPlayer.z = mediaSource;
        mediaSource.c(exoPlayer.d, exoPlayer.l);
        h.f.b.b.x0.k_2 audioFocusManager = exoPlayer.m;
        boolean playWhenReady = exoPlayer.e();
        if (audioFocusManager == null) {
            throw null;
        }
        // Command stays -1 unless play-when-ready is set; then a(true) runs only when
        // audioFocusManager.d is non-zero.
        int playerCommand = -1;
        if (playWhenReady) {
            if (audioFocusManager.d != 0) {
                audioFocusManager.a(true);
            }
            playerCommand = 1;
        }
        exoPlayer.M(exoPlayer.e(), playerCommand);
        h.f.b.b.a0 exoPlayerImpl = exoPlayer.c;
        exoPlayerImpl.s = null;
        exoPlayerImpl.u = exoPlayerImpl.k();
        int idx = exoPlayerImpl.S()?exoPlayerImpl.v:exoPlayerImpl.t.a.b(exoPlayerImpl.t.c.a);
        exoPlayerImpl.v = idx;
        exoPlayerImpl.w = exoPlayerImpl.y();
        k0 playbackInfo = exoPlayerImpl.t;
        exoPlayerImpl.p = true;
        // The counter is raised before the message carrying mediaSource is posted, and both
        // precede T().
        exoPlayerImpl.o++;
        exoPlayerImpl.f.g.a.obtainMessage(0, 0, 0, mediaSource).sendToTarget();

        k0 newPlayerInfo = new k0(playbackInfo.a, playbackInfo.b, playbackInfo.c, playbackInfo.m, playbackInfo.e, 2, false, playbackInfo.h_4, playbackInfo.i, playbackInfo.c, playbackInfo.m, 0L, playbackInfo.m);
        exoPlayerImpl.T(newPlayerInfo, false, 4, 1, false);
        // Seeks the current window to startTime after the new source is queued.
        exoPlayer.d( exoPlayer.k(),startTime);
        exoPlayer.N();
        // Listener registration happens on every call to prepareMedia.
        exoPlayer.c.h_4.addIfAbsent(new h.f.b.b.p_2.a(this));
        player.l(true);
    }

    public void pause(){
        // Does nothing until a player has been assigned.
        if(player == null)
            return;
        player.l(false);
    }

    public void play(){
        if(player == null)
            return;
        player.l(true);
    }

    public final void bindActivity(){
        if(this.activity instanceof PlayerActivity){
            castSession = ((PlayerActivity) activity).castSession;
            castContext = ((PlayerActivity) activity).castContext;
        }
    }


    @Override
    public void K(boolean isLoading) {
        n0.a(this, isLoading);
    }
    @Override
    public void u(boolean playWhenReady, int playbackState) {
        // Cast hand-off runs only on state 3 with play-when-ready set and castLoaded false;
        // castContext must be non-null when no session was bound.
        if ( playbackState == 3 && playWhenReady && !this.castLoaded ) {
            bindActivity();
            if(castSession == null ){
                castSession = castContext.d();
            }
            if(castSession != null){
                // Local playback is stopped and its controller hidden before the remote load
                // starts.
                playerView.setUseController(false);
                player.l(false);
                h_2 remoteControlClient = castSession.f();
                if (remoteControlClient == null) {
                    Log.d("MYAPP", "remoteMediaClient == null");
                } else {
                    remoteControlClient.t(new RemoteMediaCallback(this,remoteControlClient));
                    h.f.b.d.d.j_2 movieMetadata = new h.f.b.d.d.j_2(1);
                    movieMetadata.C("com.google.android.gms.cast.metadata.TITLE",this.title);
                    movieMetadata.C("com.google.android.gms.cast.metadata.SUBTITLE",this.subtitle);
                    h.f.b.d.f.n.a image1 = new h.f.b.d.f.n.a(Uri.parse(imageUrl), 0, 0);
                    movieMetadata.a_4.add(image1);
                    h.f.b.d.f.n.a image2 = new h.f.b.d.f.n.a(Uri.parse(imageUrl), 0, 0);
                    movieMetadata.a_4.add(image2);

                    ArrayList<MediaTrack> tracks = new ArrayList<>();
                    // Cast track ids start at 1, and every track is sent as "text/vtt" whatever
                    // its source type.
                    for (int i = 0;i < this.subtitleTracks.size();i++){
                        tracks.add(new MediaTrack(i+1,MediaTrack.TYPE_TEXT,this.subtitleTracks.get(i).url,"text/vtt",this.subtitleTracks.get(i).language,"en-US",0,null,null));
                    }


                    MediaInfo mediaInfo = new MediaInfo(contentUrl,-1,null,null,-1L,null,null,null,null,null,null,null,-1L,null,null);
                    // Throws before any MediaInfo field is assigned when contentUrl is null.
                    if (contentUrl == null) {
                        throw new IllegalArgumentException("contentID cannot be null");
                    }
                    int streamType = live?MediaInfo.STREAM_TYPE_LIVE:MediaInfo.STREAM_TYPE_BUFFERED;
                    MediaInfo.a writer = mediaInfo.b2;
                    if (writer == null) {
                        throw null;
                    }
                    // Only -1 to 2 is accepted; both constants used here fall in that range.
                    if (streamType < -1 || streamType > 2) {
                        throw new IllegalArgumentException("invalid stream type");
                    }
                    mediaInfo.b = streamType;
                    // A duration is accepted when non-negative or exactly -1; here it is 2 for
                    // live and 1 otherwise.
                    long duration = live?2:1;
                    writer = mediaInfo.b2;
                    if (writer == null) {
                        throw null;
                    }
                    if (duration < 0L && duration != -1L) {
                        throw new IllegalArgumentException("Invalid stream duration");
                    }
                    mediaInfo.e = duration;
                    mediaInfo.d = movieMetadata;
                    mediaInfo.f = tracks;
                    Log.v("URLVIDEO", contentUrl);
                    h.f.b.d.d.i_2 mediaLoadOptions = new h.f.b.d.d.i_2(mediaInfo,null,Boolean.TRUE,0,1.0,null,null,null,null,null,null,0L);
                    remoteControlClient.q(mediaLoadOptions);
                }
            }else{
                player.l(true);
            }
        } else if (playbackState == 4) {
            u0 exoPlayer = player;
            // Seeks within the current window, pauses, and clears castLoaded.
            exoPlayer.d( exoPlayer.k(),-9223372036854775807L);
            player.l(false);
            castLoaded = false;
        }

        // States 2 and 3 both set buffering and call notifyPropertyChanged(3); state 3 also runs the cast branch above
        // first.
        if (playbackState == 2) {
            this.buffering = true;
            notifyPropertyChanged(3);
        }

        if (playbackState == 3) {
            this.buffering = false;
            notifyPropertyChanged(3);
        }

    }

    @Override
    public void e(int repeatMode) {
        n0.d(this, repeatMode);
    }

}
