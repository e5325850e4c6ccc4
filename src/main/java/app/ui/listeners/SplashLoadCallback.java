package app.ui.listeners;

import com.norreno.co.ui.activities.SplashActivity;

import app.model.ValueList;

import t.d_2;
import t.f_2;
import t.g0;

public class SplashLoadCallback implements f_2<ValueList> {
    public final SplashActivity activity;

    public SplashLoadCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(d_2<ValueList> call, Throwable throwable) {
        // The init step counts as finished even when the call fails.
        SplashActivity.onInitStepFinished(activity);
    }

    @Override
    public void b(d_2<ValueList> call, g0<ValueList> response) {
        // Marked finished before the body is read, on every response.
        SplashActivity.onInitStepFinished(activity);

        if (response.a()) {
            if (response.b.values.size() > 0) {
                if (response.b.values.get(0) != null) {
                    throw null;
                }
                throw null;
            }
            if (response.b.values.get(1) != null) {
                throw null;
            }
            throw null;
        }
        // Reached only when the response is unsuccessful.
        activity.onResponseUnsuccessful();
    }
}
