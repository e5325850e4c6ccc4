/*
 * Shows the stored settings and wires each row of the settings screen to its listener. onCreate
 * builds the toolbar with an up arrow, creates the AdConfig, finds the notifications switch and
 * the two colour swatches, and calls refresh before any listener is attached. Each listener is
 * handed this activity. refresh reads only three values: the "notifications" string and the two
 * subtitle colour ints. clearPreferences removes exactly those three keys, so a refresh after it
 * shows the defaults: switch on, white text on black.
 */
package com.norreno.co.ui.activities;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.norreno.co.R;

import app.config.AdConfig;
import app.ui.listeners.NotificationsCheckListener;
import app.ui.listeners.OpenPolicyClickListener;
import app.ui.listeners.OpenSupportClickListener;
import app.ui.listeners.SettingsClearClickListener;
import app.ui.listeners.SettingsLongClickListener;
import app.ui.listeners.SubtitleBackgroundColorClickListener;
import app.ui.listeners.SubtitleTextColorClickListener;

/** Notifications on/off, subtitle colours, reset, and the way to support and the policy. */
public class SettingsActivity extends AppCompatActivity {

    /**
     * Created in onCreate. refresh reads from it, so refresh must not run before onCreate has set
     * it.
     */
    public AdConfig adConfig;
    /**
     * The three views below are set in onCreate and are null until then.
     */
    public SwitchCompat notificationsSwitch;
    public View textColorView;
    public View backgroundColorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_settings);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.account_settings_title);
        setSupportActionBar(toolbar);
        // Safe to dereference here because setSupportActionBar has just installed the toolbar as
        // the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        adConfig = new AdConfig(getApplicationContext());

        this.notificationsSwitch = findViewById(R.id.switch_settings_notifications);
        this.textColorView = findViewById(R.id.view_settings_text_color);
        this.backgroundColorView = findViewById(R.id.view_settings_background_color);
        // Runs before the check listener is attached. Otherwise setChecked on a stored "false"
        // would fire NotificationsCheckListener as if the user had flipped the switch.
        refresh();
        notificationsSwitch.setOnCheckedChangeListener(new NotificationsCheckListener(this));
        textColorView.setOnClickListener(new SubtitleTextColorClickListener(this));
        backgroundColorView.setOnClickListener(new SubtitleBackgroundColorClickListener(this));
        // The same reset row is looked up twice: a tap goes to the clear listener and a long press
        // to the hint.
        findViewById(R.id.text_view_settings_clear).setOnClickListener(new SettingsClearClickListener(this));
        findViewById(R.id.text_view_settings_clear).setOnLongClickListener(new SettingsLongClickListener(this));
        findViewById(R.id.text_view_settings_policy).setOnClickListener(new OpenPolicyClickListener(this));
        findViewById(R.id.text_view_settings_support).setOnClickListener(new OpenSupportClickListener(this));
    }

    /** Shows the stored settings: notifications on unless turned off, white text on black by default. */
    public void refresh() {
        // Only the exact lowercase "false" unchecks the switch. "FALSE" or any other stored value
        // leaves it checked.
        notificationsSwitch.setChecked(!adConfig.getString("notifications").equals("false"));
        // Colours are stored as ints in the raw preferences. When the key is absent, for example
        // right after clearPreferences, the swatch falls back to white, and the background swatch
        // falls back to black.
        textColorView.setBackgroundColor(adConfig.prefs.getInt("subtitle_text_color", Color.WHITE));
        backgroundColorView.setBackgroundColor(adConfig.prefs.getInt("subtitle_background_color", Color.BLACK));
    }

    /**
     * Simply re-runs refresh, so it picks up any values the listeners have written since.
     */
    public void reload() {
        refresh();
    }

    /** Empties the settings this screen keeps; the session stays. */
    public static void clearPreferences(Context context) {
        // commit writes synchronously before returning. It builds its own AdConfig from the given
        // context, so it can run without an activity instance.
        new AdConfig(context).editor.remove("notifications").remove("subtitle_text_color")
                .remove("subtitle_background_color").commit();
    }

    /** A long press on the reset row says what it resets. */
    public void handleLongClick() {
        Toast.makeText(this, R.string.account_settings_clear_hint, Toast.LENGTH_SHORT).show();
    }

    /**
     * Up closes this screen, and returning true marks the navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
