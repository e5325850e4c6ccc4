/*
 * Opens the support screen from settings with a slide-up transition.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.norreno.co.R;
import com.norreno.co.ui.activities.SettingsActivity;
import com.norreno.co.ui.activities.SupportActivity;

public class OpenSupportClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public OpenSupportClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, SupportActivity.class);
        activity.startActivity(intent);
        // The animation override must come right after startActivity to apply to this transition.
        activity.overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
    }
}
