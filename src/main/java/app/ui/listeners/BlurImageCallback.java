package app.ui.listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.norreno.co.ui.activities.MovieActivity;

import h.h.a.a;
import com.squareup.picasso.Target;
import com.squareup.picasso.Picasso;

/**
 * Blurs the loaded bitmap into backgroundImage. The placeholder and error callbacks leave the view
 * untouched.
 */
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
        a blurTransformation = new a(context);
        blurTransformation.b_3 = bitmap;
        blurTransformation.b(25F);
        blurTransformation.f = true;
        blurTransformation.c(activity.backgroundImage);
    }
}
