/*
 * Opens a color picker popup anchored on the clicked view. When a color is chosen, it paints that
 * view with the color, stores it under "subtitle_background_color" in the owner's preferences, and
 * asks the owner to restyle the subtitles.
 */
package app.player;

import android.graphics.Color;
import android.view.View;

import top.defaults.colorpicker.ColorPickerPopup;

/**
 * if user want to change subtitle background color
 * user can click background color button to choose
 *
 */
public class SubtitleBackgroundColorClickListener implements View.OnClickListener {

    public final SubtitleSettingsFragment owner;

    public SubtitleBackgroundColorClickListener(SubtitleSettingsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View view) {
        // The builder takes the application context of the owner's activity, so getActivity() must
        // not be null when the click arrives.
        ColorPickerPopup.Builder builder = new ColorPickerPopup.Builder(owner.getActivity().getApplicationContext());
        // The picker starts at red on every open, not at the color stored before.
        builder.initialColor = Color.RED;
        builder.enableBrightness = true;
        builder.enableAlpha = true;
        builder.okTitle = "Choose";
        builder.cancelTitle = "Cancel";
        builder.showIndicator = true;
        builder.showValue = true;
        builder.build().show(view, new ColorPickerPopup.ColorPickerObserver() {
            @Override
            public void onColorPicked(int color) {
                // The clicked button itself takes the color, so it acts as a swatch of the current
                // choice.
                view.setBackgroundColor(color);

                owner.prefs.editor.putInt("subtitle_background_color", color);
                // The value is committed before refreshSubtitleStyle is called.
                owner.prefs.editor.commit();
                owner.refreshSubtitleStyle();
            }
        });
    }
}
