package app.ui.listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.norreno.co.ui.activities.MovieActivity;

import h.h.a.a;
import h.o.a.c0;
import h.o.a.t_2;

/**
 * Blurs the loaded bitmap into backgroundImage. The placeholder and error callbacks leave the view
 * untouched.
 */
public class BlurImageCallback implements c0 {

    public final MovieActivity activity;

    public BlurImageCallback(MovieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Drawable palceHolderDrawable) {

    }

    @Override
    public void b(Drawable errorDrawable) {

    }

    @Override
    public void c(Bitmap responseBitmap, t_2.d_2 from) {
        Context context = activity.getApplicationContext();
        a blurTransformation = new a(context);
        blurTransformation.b_3 = responseBitmap;
        blurTransformation.b(25F);
        blurTransformation.f = true;
        blurTransformation.c(activity.backgroundImage);
    }
}
