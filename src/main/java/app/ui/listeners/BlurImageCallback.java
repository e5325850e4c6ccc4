/*
 * Picasso target for MovieActivity. Once a bitmap loads, it blurs the bitmap and draws the result
 * into the activity's background image. The failure and placeholder callbacks do nothing, so a
 * failed load leaves the background as it was.
 */
package app.ui.listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.norreno.co.ui.activities.MovieActivity;

import com.jackandphantom.blurimage.BlurImage;
import com.squareup.picasso.Target;
import com.squareup.picasso.Picasso;

public class BlurImageCallback implements Target {

    public final MovieActivity activity;

    public BlurImageCallback(MovieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {

    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {

    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        Context context = activity.getApplicationContext();
        BlurImage blurTransformation = new BlurImage(context);
        blurTransformation.bitmap = bitmap;
        // The intensity of 25 and the async flag are set before into, which starts the blur with
        // these settings.
        blurTransformation.intensity(25F);
        blurTransformation.async = true;
        blurTransformation.into(activity.backgroundImage);
    }
}
