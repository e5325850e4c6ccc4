/*
 * Launches an activity once an ad is closed, then calls the adapter's post-launch hook. Here the
 * hook runs after startActivity, not before it.
 */
package app.ui.adapter;

import android.content.Intent;

import androidx.core.app.ActivityOptionsCompat;

import com.google.android.gms.ads.AdListener;

public class ActivityStartThenDismissTask extends AdListener {
    public final FeedAdapter adapter;
    public final Intent intent;
    public final ActivityOptionsCompat options;

    public ActivityStartThenDismissTask(FeedAdapter adapter, Intent intent, ActivityOptionsCompat options) {
        this.adapter = adapter;
        this.intent = intent;
        this.options = options;
    }

    @Override
    public void onAdClosed() {
        // The options bundle carries the transition for the launched activity.
        adapter.context.startActivity(intent, options.toBundle());
        adapter.afterLaunch();
    }
}
