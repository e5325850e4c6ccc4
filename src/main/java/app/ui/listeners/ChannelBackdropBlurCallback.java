package app.ui.listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.norreno.co.ui.activities.ChannelActivity;

import com.jackandphantom.blurimage.BlurImage;
import com.squareup.picasso.Target;
import com.squareup.picasso.Picasso;

/**
 * Blurs a loaded bitmap into backdropBlurView of ChannelActivity. A new BlurImage is built for each bitmap
 * from the application context.
 */
public class ChannelBackdropBlurCallback implements Target {

    public final ChannelActivity activity;

    public ChannelBackdropBlurCallback(final ChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
        final Context context = activity.getApplicationContext();
        final BlurImage blurFactory = new BlurImage(context);
        blurFactory.bitmap = bitmap;
        blurFactory.intensity(25.0f);
        blurFactory.async = true;
        blurFactory.into(activity.backdropBlurView);
    }

    /**
     * onBitmapFailed() and onPrepareLoad() ignore their drawables, so no blur is drawn.
     */
    @Override
    public void onBitmapFailed(final Drawable errorDrawable) {

    }

    @Override
    public void onPrepareLoad(final Drawable placeHolderDrawable) {

    }
}
