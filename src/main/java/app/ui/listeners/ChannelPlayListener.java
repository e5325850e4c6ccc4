/*
 * Play-button handler for a channel: a locked channel whose playas is "2" or "3" starts an unlock
 * request instead of playback, and otherwise the channel plays.
 */
package app.ui.listeners;

import android.view.View;

import com.norreno.co.ui.activities.ChannelActivity;

public class ChannelPlayListener implements View.OnClickListener {
    public final ChannelActivity activity;

    public ChannelPlayListener(ChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // channels of type 2 or 3 must be unlocked first, all others play directly
        if (!activity.isUnlocked()) {
            if (activity.channel.playas.equals("2")) {
                activity.requestUnlock(false);
                return;
            } else if (activity.channel.playas.equals("3")) {
                // Mode "3" records reward operation 200 before asking for the rewarded unlock
                // (true); mode "2" passes false and leaves rewardOperation as it was.
                activity.rewardOperation = 200;
                activity.requestUnlock(true);
                return;
            }
        }
        activity.playChannel();
    }
}
