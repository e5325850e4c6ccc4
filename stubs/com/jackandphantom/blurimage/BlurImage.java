// Stand-in for the BlurImage library's builder (com.jackandphantom.blurimage.BlurImage): blurs a
// bitmap with a box blur and sets it on an ImageView.
package com.jackandphantom.blurimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

public class BlurImage {

    public final Context context;
    /** The bitmap to blur (what load(Bitmap) sets). */
    public Bitmap bitmap;
    public float radius = 25F;
    /** Whether to blur off the UI thread (what Async(true) sets). */
    public boolean async;

    public BlurImage(Context context) {
        this.context = context;
    }

    /** Sets the blur radius, clamped to 0-25. */
    public BlurImage intensity(float radius) {
        this.radius = Math.max(0F, Math.min(25F, radius));
        return this;
    }

    /**
     * Blurs the bitmap into the view; off the UI thread when async is set, the result posted to the
     * main looper.
     */
    public void into(final ImageView view) {
        if (!async) {
            view.setImageBitmap(blur(bitmap, Math.round(radius)));
            return;
        }
        final Bitmap source = bitmap;
        final int r = Math.round(radius);
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap blurred = blur(source, r);
            main.post(() -> view.setImageBitmap(blurred));
        }).start();
    }

    static Bitmap blur(Bitmap source, int r) {
        Bitmap out = source.copy(Bitmap.Config.ARGB_8888, true);
        int w = out.getWidth(), h = out.getHeight();
        int[] px = new int[w * h];
        out.getPixels(px, 0, w, 0, 0, w, h);
        if (r > 0) {
            pass(px, w, h, 1, w, r);
            pass(px, h, w, w, 1, r);
        }
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    // Box blur along each of `lines` lines of n pixels (step apart, lines lineStep apart); edges repeat.
    private static void pass(int[] px, int n, int lines, int step, int lineStep, int r) {
        int[] line = new int[n];
        int d = 2 * r + 1;
        for (int l = 0; l < lines; l++) {
            for (int i = 0; i < n; i++) line[i] = px[l * lineStep + i * step];
            int[] sum = new int[4];
            for (int i = -r; i <= r; i++) add(sum, line[Math.max(0, Math.min(n - 1, i))], 1);
            for (int i = 0; i < n; i++) {
                px[l * lineStep + i * step] = sum[0] / d << 24 | sum[1] / d << 16 | sum[2] / d << 8 | sum[3] / d;
                add(sum, line[Math.min(n - 1, i + r + 1)], 1);
                add(sum, line[Math.max(0, i - r)], -1);
            }
        }
    }

    private static void add(int[] sum, int color, int sign) {
        for (int k = 0; k < 4; k++) sum[k] += sign * (color >>> (24 - 8 * k) & 0xff);
    }
}
