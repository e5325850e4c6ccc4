/*
 * Passes long presses on a settings view to the activity's handleLongClick.
 */
package app.ui.listeners;

import android.view.View;

import com.norreno.co.ui.activities.SettingsActivity;

public class SettingsLongClickListener implements View.OnLongClickListener {
    public final SettingsActivity activity;

    public SettingsLongClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        activity.handleLongClick();
        // Returning false leaves the long press unconsumed, so the view may still treat it as a
        // normal click.
        return false;
    }
}
