// Stand-in for ExoPlayer's SimpleExoPlayerView (real name): an empty view that keeps its player
// and whether its controller is used, with a subtitle view; the stand-in player draws no video.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;

public class SimpleExoPlayerView extends FrameLayout {
    public SimpleExoPlayer player;
    public boolean useController = true;
    public final SubtitleView subtitleView;

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        subtitleView = new SubtitleView(context);
        addView(subtitleView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public SubtitleView getSubtitleView() {
        return subtitleView;
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
    }

    public void setPlayer(SimpleExoPlayer player) {
        this.player = player;
    }
}
