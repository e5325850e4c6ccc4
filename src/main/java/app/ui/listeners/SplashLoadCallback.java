/*
 * Stores the server's settings for the splash screen and then moves on to the next screen. It
 * reports one finished init step on both success and failure.
 */
package app.ui.listeners;

import com.norreno.co.ui.activities.SplashActivity;

import app.model.Value;
import app.model.ValueList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashLoadCallback implements Callback<ValueList> {
    public final SplashActivity activity;

    public SplashLoadCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<ValueList> call, Throwable throwable) {
        // A failed request reports the step but doesn't call openNextScreen.
        SplashActivity.onInitStepFinished(activity);
    }

    @Override
    public void onResponse(Call<ValueList> call, Response<ValueList> response) {
        // The step is reported first, before any settings are written.
        SplashActivity.onInitStepFinished(activity);

        if (response.isSuccessful()) {
            if (response.body().values.size() > 0) {
                // Each name and value pair is written under its own name, so a repeated name keeps
                // the last value.
                for (Value value : response.body().values) {
                    activity.adConfig.editor.putString(value.name, value.value);
                }
                // commit writes synchronously, so the settings are saved before openNextScreen
                // runs. An empty list skips both writing and committing.
                activity.adConfig.editor.commit();
            }
        }
        // A successful reply stores the server's settings by name; both outcomes then route.
        activity.openNextScreen();
    }
}
