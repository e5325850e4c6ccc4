package app.ui.adapter;

import android.content.Intent;

import g.i.h.b;

import h.f.b.d.a.c;

public class ActivityStartThenDismissTask extends c {
    public final FeedAdapter activity;
    public final Intent intent;
    public final b options;

    public ActivityStartThenDismissTask(FeedAdapter activity, Intent intent, b options) {
        this.activity = activity;
        this.intent = intent;
        this.options = options;
    }

    @Override
    public void b() {
        // afterLaunch is reached only if startActivity returns without throwing, so a failed start
        // skips it.
        activity.context.startActivity(intent, options.c());
        activity.afterLaunch();
    }
}
