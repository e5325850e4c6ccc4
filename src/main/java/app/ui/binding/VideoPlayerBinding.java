/*
 * Abstract data-binding base for a video player layout: it holds the progress bar, container and
 * player view, and the PlayerFragment state that a subclass stores and observes through
 * setPlayerState.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import app.player.PlayerFragment;

public abstract class VideoPlayerBinding extends ViewDataBinding {
  public final ProgressBar progressBar;
  public final RelativeLayout container;
  public final SimpleExoPlayerView playerView;
  /**
   * Read by each binding pass to decide the progress bar's visibility.
   */
  public PlayerFragment mPlayerState;

  public VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RelativeLayout container, SimpleExoPlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.container = container;
    this.playerView = playerView;
  }

  public abstract void setPlayerState(PlayerFragment playerState);
}
