/*
 * Opens the policy screen from settings with enter and exit animations.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.norreno.co.R;
import com.norreno.co.ui.activities.PolicyActivity;
import com.norreno.co.ui.activities.SettingsActivity;

public class OpenPolicyClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public OpenPolicyClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The intent uses the application context, but it is started from the activity, so it
        // joins the activity's task normally.
        Intent intent = new Intent(activity.getApplicationContext(), PolicyActivity.class);
        activity.startActivity(intent);
        // The animation override has to follow startActivity so that it applies to this
        // transition.
        activity.overridePendingTransition(R.anim.enter, R.anim.exit);
    }
}
