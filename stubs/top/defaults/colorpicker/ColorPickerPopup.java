// Stand-in for the ColorPicker library's popup (top.defaults.colorpicker.ColorPickerPopup): a
// dialog with hue, saturation, brightness and alpha bars and a swatch.
package top.defaults.colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Shows an AlertDialog whose seek bars edit the hsv and alpha fields, starting from the builder's
 * initialColor: hue runs 0 to 360, saturation and brightness 0 to 100 (stored divided by 100), and
 * alpha 0 to 255. Each move redraws the swatch and the #AARRGGBB text from color(), and only the
 * positive button passes color() to the observer.
 */
public class ColorPickerPopup {

    /** The popup's builder; showIndicator shows a swatch, showValue the colour's value. */
    public static class Builder {
        public final Context context;
        public int initialColor;
        public boolean enableBrightness;
        public boolean enableAlpha;
        public String okTitle;
        public String cancelTitle;
        public boolean showIndicator;
        public boolean showValue;

        public Builder(Context context) {
            this.context = context;
        }

        public ColorPickerPopup build() {
            return new ColorPickerPopup(this);
        }
    }

    /** Told the chosen colour. */
    public abstract static class ColorPickerObserver {
        public abstract void onColorPicked(int color);
    }

    public final Builder builder;
    public final float[] hsv = new float[3];
    public int alpha;

    public ColorPickerPopup(Builder builder) {
        this.builder = builder;
    }

    public int color() {
        return Color.HSVToColor(alpha, hsv);
    }

    /** Shows the chooser over the anchor's window; the observer hears the colour only on the ok button. */
    public void show(View anchor, final ColorPickerObserver observer) {
        Context context = anchor.getContext();
        Color.colorToHSV(builder.initialColor, hsv);
        alpha = Color.alpha(builder.initialColor);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 24, 48, 0);
        View swatch = new View(context);
        TextView value = new TextView(context);
        if (builder.showIndicator) layout.addView(swatch, ViewGroup.LayoutParams.MATCH_PARENT, 96);
        if (builder.showValue) layout.addView(value);
        Runnable refresh = () -> {
            swatch.setBackgroundColor(color());
            value.setText(String.format("#%08X", color()));
        };
        bar(layout, 0, 360, (int) hsv[0], refresh);
        bar(layout, 1, 100, (int) (hsv[1] * 100), refresh);
        if (builder.enableBrightness) bar(layout, 2, 100, (int) (hsv[2] * 100), refresh);
        if (builder.enableAlpha) bar(layout, 3, 255, alpha, refresh);
        refresh.run();
        new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(builder.okTitle, (dialog, which) -> observer.onColorPicked(color()))
                .setNegativeButton(builder.cancelTitle, null)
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
