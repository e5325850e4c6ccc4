/*
 * Lets the user choose the subtitle background color in a popup and stores the choice. The picker
 * opens at red, with brightness and alpha controls. On Choose, the tapped view is recolored, the
 * color is committed as an int under subtitle_background_color, and the settings screen refreshes.
 */
package app.ui.listeners;

import android.graphics.Color;
import android.view.View;

import com.norreno.co.ui.activities.SettingsActivity;

import top.defaults.colorpicker.ColorPickerPopup;

public class SubtitleBackgroundColorClickListener implements View.OnClickListener {

    public final SettingsActivity activity;

    public SubtitleBackgroundColorClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onClick(final View view) {
        ColorPickerPopup.Builder builder = new ColorPickerPopup.Builder(activity.getApplicationContext());
        builder.initialColor = Color.RED;
        builder.enableBrightness = true;
        // With alpha enabled, the picked int carries transparency in its top byte, so
        // half-transparent red is 0x80FF0000.
        builder.enableAlpha = true;
        builder.okTitle = "Choose";
        builder.cancelTitle = "Cancel";
        builder.showIndicator = true;
        builder.showValue = true;
        builder.build().show(view, new ColorPickerPopup.ColorPickerObserver() {
            @Override
            public void onColorPicked(int color) {
                view.setBackgroundColor(color);
                activity.adConfig.editor.putInt("subtitle_background_color", color);
                activity.adConfig.editor.commit();
                activity.refresh();
            }
        });
    }
}
