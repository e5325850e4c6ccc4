package com.norreno.co.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.norreno.co.R;

import app.player.PlayerFragment;
import app.player.SubtitleSettingsFragment;
import app.ui.binding.VideoPlayerBinding;
import app.ui.binding.VideoPlayerBindingImpl;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

/**
 * Plays one stream (extras url, type, title, subtitle, image, live, id, kind, subtitles,
 * position) with the subtitle settings over the player.
 */
public class PlayerActivity extends AppCompatActivity {

    public CastSession castSession;
    public CastContext castContext;
    public SimpleExoPlayer player;
    public VideoPlayerBinding binding;
    public PlayerFragment playerFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.video_player, null);
        setContentView(root);
        binding = new VideoPlayerBindingImpl(null, root);
        castContext = CastContext.getSharedInstance(this);
        castSession = castContext.getCurrentCastSession();

        player = new SimpleExoPlayer(this);
        binding.playerView.setPlayer(player);
        Intent intent = getIntent();
        playerFragment = new PlayerFragment(this);
        playerFragment.player = player;
        playerFragment.playerView = binding.playerView;
        playerFragment.controlsLayout = binding.container;
        playerFragment.contentUrl = intent.getStringExtra("url");
        playerFragment.mediaType = intent.getStringExtra("type");
        playerFragment.title = intent.getStringExtra("title");
        playerFragment.subtitle = intent.getStringExtra("subtitle");
        playerFragment.imageUrl = intent.getStringExtra("image");
        playerFragment.live = intent.getBooleanExtra("live", false);
        if (intent.hasExtra("subtitles")) {
            playerFragment.subtitleTracks = intent.getParcelableArrayListExtra("subtitles");
        }
        binding.setPlayerState(playerFragment);
        playerFragment.prepareMedia(null, intent.getLongExtra("position", 0L));

        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.player_controls, new SubtitleSettingsFragment()).commit();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        playerFragment.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        playerFragment.play();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
    }
}
