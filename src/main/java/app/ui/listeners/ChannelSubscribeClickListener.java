/*
 * When tapped, closes the activity's reward dialog and opens PlansActivity.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.norreno.co.ui.activities.ChannelActivity;
import com.norreno.co.ui.activities.PlansActivity;

/**
 * Unlock dialog: opens the subscription plans.
 */
public class ChannelSubscribeClickListener implements View.OnClickListener {

    public final ChannelActivity activity;

    public ChannelSubscribeClickListener(ChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed first, so it is no longer over ChannelActivity when the user
        // comes back from the plans.
        activity.rewardDialog.dismiss();
        activity.startActivity(new Intent(activity, PlansActivity.class));
    }
}
