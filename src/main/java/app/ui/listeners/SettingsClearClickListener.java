/*
 * Clears the stored settings through SettingsActivity.clearPreferences and then reloads the
 * screen. Any exception from either step is caught and dropped, and the click ends with no
 * message.
 */
package app.ui.listeners;

import android.view.View;

import com.norreno.co.ui.activities.SettingsActivity;

public class SettingsClearClickListener implements View.OnClickListener {

    public final SettingsActivity activity;

    public SettingsClearClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onClick(View v) {
        try {
            SettingsActivity.clearPreferences(activity.getApplicationContext());
            activity.reload();
        } catch (Exception ex) { }
    }
}
