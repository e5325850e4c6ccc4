// Stand-in for the ColorPicker library's popup (top.defaults.colorpicker.ColorPickerPopup), under
// its minified names: a dialog with hue, saturation, brightness and alpha bars and a swatch.
package v.a.b;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public class f_2 {

    /** The popup's builder: b initial colour, c brightness bar, d alpha bar, e ok text, f cancel text, g swatch, h value text. */
    public static class d_2 {
        public final Context context;
        public int b;
        public boolean c;
        public boolean d;
        public String e;
        public String f;
        public boolean g;
        public boolean h;

        public d_2(Context context) {
            this.context = context;
        }

        public f_2 a() {
            return new f_2(this);
        }
    }

    /** Told the chosen colour. */
    public interface e_2 {
        void b(int color);
    }

    public final d_2 builder;
    public final float[] hsv = new float[3];
    public int alpha;

    public f_2(d_2 builder) {
        this.builder = builder;
    }

    public int color() {
        return Color.HSVToColor(alpha, hsv);
    }

    /** Shows the chooser over the anchor's window; the observer hears the colour only on the ok button. */
    public void b(View anchor, final e_2 observer) {
        Context context = anchor.getContext();
        Color.colorToHSV(builder.b, hsv);
        alpha = Color.alpha(builder.b);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 24, 48, 0);
        View swatch = new View(context);
        TextView value = new TextView(context);
        if (builder.g) layout.addView(swatch, ViewGroup.LayoutParams.MATCH_PARENT, 96);
        if (builder.h) layout.addView(value);
        Runnable refresh = () -> {
            swatch.setBackgroundColor(color());
            value.setText(String.format("#%08X", color()));
        };
        bar(layout, 0, 360, (int) hsv[0], refresh);
        bar(layout, 1, 100, (int) (hsv[1] * 100), refresh);
        if (builder.c) bar(layout, 2, 100, (int) (hsv[2] * 100), refresh);
        if (builder.d) bar(layout, 3, 255, alpha, refresh);
        refresh.run();
        new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(builder.e, (dialog, which) -> observer.b(color()))
                .setNegativeButton(builder.f, null)
                .show();
    }

    // A bar for hue (0), saturation (1), brightness (2) or alpha (3).
    private void bar(LinearLayout layout, final int index, int max, int progress, final Runnable refresh) {
        SeekBar bar = new SeekBar(layout.getContext());
        bar.setMax(max);
        bar.setProgress(progress);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int p, boolean fromUser) {
                if (index == 3) alpha = p;
                else hsv[index] = index == 0 ? p : p / 100F;
                refresh.run();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        layout.addView(bar);
    }
}
