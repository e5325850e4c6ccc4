package app.ui.adapter;

import android.content.Intent;

import androidx.core.app.ActivityOptionsCompat;

import h.f.b.d.a.c;

public class ActivityStartThenDismissTask extends c {
    public final FeedAdapter adapter;
    public final Intent intent;
    public final ActivityOptionsCompat options;

    public ActivityStartThenDismissTask(FeedAdapter adapter, Intent intent, ActivityOptionsCompat options) {
        this.adapter = adapter;
        this.intent = intent;
        this.options = options;
    }

    @Override
    public void b() {
        // afterLaunch is reached only if startActivity returns without throwing, so a failed start
        // skips it.
        adapter.context.startActivity(intent, options.toBundle());
        adapter.afterLaunch();
    }
}
