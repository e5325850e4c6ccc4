/*
 * Defers an activity launch until an ad is closed. The listener holds the adapter, intent and
 * transition options, and on close it calls the adapter's pre-launch hook before starting the
 * activity.
 */
package app.ui.adapter;

import android.content.Intent;

import androidx.core.app.ActivityOptionsCompat;

import com.google.android.gms.ads.AdListener;

public class ActivityStartTask extends AdListener {
    public final FeedAdapter adapter;
    public final Intent intent;
    public final ActivityOptionsCompat options;

    public ActivityStartTask(FeedAdapter adapter, Intent intent, ActivityOptionsCompat options) {
        this.adapter = adapter;
        this.intent = intent;
        this.options = options;
    }

    @Override
    public void onAdClosed() {
        adapter.beforeLaunch();
        adapter.context.startActivity(intent, options.toBundle());
    }
}
