package app.ui.listeners;

import android.content.Intent;

import com.norreno.co.R;
import com.norreno.co.ui.activities.HomeActivity;
import com.norreno.co.ui.activities.IntroActivity;
import com.norreno.co.ui.activities.LoadActivity;

import app.model.Value;
import app.model.ValueList;

import t.d_2;
import t.f_2;
import t.g0;

/**
 * Decides where LoadActivity goes next. A pending poster or channel takes priority over the
 * home-or-intro choice.
 */
public class LoadCallback implements f_2<ValueList> {

    public final LoadActivity activity;

    public LoadCallback(LoadActivity activity) { this.activity = activity; }

    @Override
    public void a(d_2<ValueList> call, Throwable t) {
        // updateStatus runs first on both paths.
        LoadActivity.updateStatus(activity);

        // pendingType is compared with equals, so a type other than "poster" or "channel" opens
        // nothing and the activity stays open.
        if (activity.pendingData != null && activity.pendingType != null) {
            if (activity.pendingType.equals("poster")) {
                activity.openPoster();
            }

            if (activity.pendingType.equals("channel")) {
                activity.openChannel();
            }
        } else {
            // The intro path stores "first" as "true", so every later launch goes straight to
            // HomeActivity.
            if (activity.adConfig.getString("first").equals("true")) {
                Intent homeIntent = new Intent(activity, HomeActivity.class);
                activity.startActivity(homeIntent);
                activity.overridePendingTransition(R.anim.enter, R.anim.exit);
                activity.finish();
            } else {
                Intent loginIntent = new Intent(activity, IntroActivity.class);
                activity.startActivity(loginIntent);
                activity.overridePendingTransition(R.anim.enter, R.anim.exit);
                activity.finish();
                // commit() writes synchronously, so the flag is stored before this method returns,
                // even though finish() was already called.
                activity.adConfig.editor.putString("first", "true");
                activity.adConfig.editor.commit();
            }
        }
    }

    @Override
    public void b(d_2<ValueList> call, g0<ValueList> response) {
        LoadActivity.updateStatus(activity);

        if (response.a()) {
            // A successful response is not handled; every path ends in a NullPointerException
            if (response.b.values.size() > 0) {
                Value value = response.b.values.get(0);
                if (value != null) {
                    throw new NullPointerException();
                }
                throw new NullPointerException();
            } else {
                Value value = response.b.values.get(1);
                if (value != null) {
                    throw new NullPointerException();
                }
                throw new NullPointerException();
            }
        } else {
            // Same routing as in a, used when response.a() is false.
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
                    Intent loginIntent = new Intent(activity, IntroActivity.class);
                    activity.startActivity(loginIntent);
                    activity.overridePendingTransition(R.anim.enter, R.anim.exit);
                    activity.finish();
                    activity.adConfig.editor.putString("first", "true");
                    activity.adConfig.editor.commit();
                }
            }
        }
    }
}
