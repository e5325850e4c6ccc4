/*
 * Abstract data-binding base for a media item layout that holds the artwork image and subtitle
 * text views, which a subclass passes in once it has mapped the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MediaItemBinding extends ViewDataBinding {
  public final ImageView artwork;
  public final TextView subtitleView;

  public MediaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView artwork, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artwork = artwork;
    this.subtitleView = subtitleView;
  }
}
