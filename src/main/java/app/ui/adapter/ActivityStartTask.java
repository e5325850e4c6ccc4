package app.ui.adapter;

import android.content.Intent;

import androidx.core.app.ActivityOptionsCompat;

import com.google.android.gms.ads.AdListener;

public class ActivityStartTask extends AdListener {
    public final FeedAdapter activity;
    public final Intent intent;
    public final ActivityOptionsCompat options;

    public ActivityStartTask(FeedAdapter activity, Intent intent, ActivityOptionsCompat options) {
        this.activity = activity;
        this.intent = intent;
        this.options = options;
    }

    @Override
    public void onAdClosed() {
        // beforeLaunch runs before the start; the dismissing variant calls afterLaunch after the
        // start instead.
        activity.beforeLaunch();
        activity.context.startActivity(intent, options.toBundle());
    }
}
