package app.ui.listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.norreno.co.ui.activities.ChannelActivity;

import h.h.a.a;
import h.o.a.c0;
import h.o.a.t_2;

/**
 * Blurs a loaded poster bitmap into posterBlurView. A new a is built for each bitmap from the
 * application context.
 */
public class ChannelPosterBlurCallback implements c0 {

    public final ChannelActivity activity;

    public ChannelPosterBlurCallback(final ChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(final Bitmap bitmap, t_2.d_2 from) {
        final Context context = activity.getApplicationContext();
        final a blurFactory = new a(context);
        blurFactory.b_3 = bitmap;
        blurFactory.b(25.0f);
        blurFactory.f = true;
        blurFactory.c(activity.posterBlurView);
    }

    /**
     * a() and b() ignore their drawables, so no blur is drawn.
     */
    @Override
    public void a(final Drawable errorDrawable) {

    }

    @Override
    public void b(final Drawable placeHolderDrawable) {

    }
}
