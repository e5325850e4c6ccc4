/*
 * Saves the notifications switch as the string "true" or "false" under the "notifications" key
 * each time its checked state changes, then commits through the settings screen's adConfig editor.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import com.norreno.co.ui.activities.SettingsActivity;

public class NotificationsCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingsActivity activity;

    public NotificationsCheckListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked) activity.adConfig.editor.putString("notifications", "true");
        else activity.adConfig.editor.putString("notifications", "false");
        activity.adConfig.editor.commit();
    }
}
