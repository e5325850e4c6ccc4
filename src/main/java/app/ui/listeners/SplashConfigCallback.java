/*
 * Handles the reply to the splash screen's settings request, and both outcomes first call
 * SplashActivity.updateStatus. A successful reply copies each name and value pair into adConfig
 * and hands routing to openNextScreen. A failed or unsuccessful reply opens the pending poster or
 * channel if one is set, and otherwise opens HomeActivity, or IntroActivity on the first launch.
 */
package app.ui.listeners;

import android.content.Intent;

import com.norreno.co.R;
import com.norreno.co.ui.activities.HomeActivity;
import com.norreno.co.ui.activities.IntroActivity;
import com.norreno.co.ui.activities.SplashActivity;

import app.model.Value;
import app.model.ValueList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Decides where SplashActivity goes next. A pending poster or channel takes priority over the
 * home-or-intro choice.
 */
public class SplashConfigCallback implements Callback<ValueList> {

    public final SplashActivity activity;

    public SplashConfigCallback(SplashActivity activity) { this.activity = activity; }

    @Override
    public void onFailure(Call<ValueList> call, Throwable t) {
        SplashActivity.updateStatus(activity);

        // Both pendingData and pendingType must be non-null. A pendingType matching neither poster
        // nor channel opens nothing and leaves the splash screen in place.
        if (activity.pendingData != null && activity.pendingType != null) {
            if (activity.pendingType.equals("poster")) {
                activity.openPoster();
            }

            if (activity.pendingType.equals("channel")) {
                activity.openChannel();
            }
        } else {
            // Once the intro branch below has stored first as true, later launches take this
            // branch.
            if (activity.adConfig.getString("first").equals("true")) {
                Intent homeIntent = new Intent(activity, HomeActivity.class);
                activity.startActivity(homeIntent);
                activity.overridePendingTransition(R.anim.enter, R.anim.exit);
                // finish removes the splash screen, so Back from the next screen doesn't return to
                // it.
                activity.finish();
            } else {
                Intent introIntent = new Intent(activity, IntroActivity.class);
                activity.startActivity(introIntent);
                activity.overridePendingTransition(R.anim.enter, R.anim.exit);
                activity.finish();
                // The flag is written after the intro starts and is committed synchronously, so it
                // is stored before this method returns.
                activity.adConfig.editor.putString("first", "true");
                activity.adConfig.editor.commit();
            }
        }
    }

    @Override
    public void onResponse(Call<ValueList> call, Response<ValueList> response) {
        SplashActivity.updateStatus(activity);

        if (response.isSuccessful()) {
            // The server's settings are stored by name, then the launch routes as on failure.
            if (response.body().values.size() > 0) {
                for (Value value : response.body().values) {
                    // If a name occurs twice, the later value wins, because each put replaces the
                    // earlier one in the editor.
                    activity.adConfig.editor.putString(value.name, value.value);
                }
                activity.adConfig.editor.commit();
            }
            activity.openNextScreen();
        } else {
            // Same routing as in onFailure, used when response.isSuccessful() is false.
            if (activity.pendingData != null && activity.pendingType != null) {
                if (activity.pendingType.equals("poster")) {
                    activity.openPoster();
                }

                if (activity.pendingType.equals("channel")) {
                    activity.openChannel();
                }
            } else {
                if (activity.adConfig.getString("first").equals("true")) {
                    Intent homeIntent = new Intent(activity, HomeActivity.class);
                    activity.startActivity(homeIntent);
                    activity.overridePendingTransition(R.anim.enter, R.anim.exit);
                    activity.finish();
                } else {
                    Intent introIntent = new Intent(activity, IntroActivity.class);
                    activity.startActivity(introIntent);
                    activity.overridePendingTransition(R.anim.enter, R.anim.exit);
                    activity.finish();
                    activity.adConfig.editor.putString("first", "true");
                    activity.adConfig.editor.commit();
                }
            }
        }
    }
}
