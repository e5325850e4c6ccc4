package app.ui.listeners;

import android.view.View;

import com.norreno.co.ui.activities.ChannelActivity;

/**
 * Unlock dialog: requests the rewarded ad, which RewardedChannelListener shows once it has loaded.
 */
public class ChannelWatchAdClickListener implements View.OnClickListener {

    public final ChannelActivity activity;

    public ChannelWatchAdClickListener(ChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showRewardedWhenLoaded = true;
        activity.loadRewardedVideoAd();
    }
}
