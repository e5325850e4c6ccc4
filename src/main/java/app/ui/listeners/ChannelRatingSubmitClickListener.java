/*
 * Sends the rating bar's value for the current channel when the user is logged in, and otherwise
 * closes the dialog and opens the login screen. The login flag, user ID and token are read from
 * the "status_app" preferences. A successful reply updates the activity's rating text and shows a
 * toast. The dialog closes on every outcome.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.norreno.co.R;
import com.norreno.co.ui.activities.ChannelActivity;
import com.norreno.co.ui.activities.LoginActivity;

import app.api.ApiClient;
import app.api.ApiService;
import app.model.ValueList;

import es.dmoral.toasty.Toasty;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChannelRatingSubmitClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ChannelActivity activity;
    public final AppCompatRatingBar ratingBar;

    public ChannelRatingSubmitClickListener(ChannelActivity activity, AppCompatRatingBar ratingBar, Dialog dialog) {
        this.activity = activity;
        this.ratingBar = ratingBar;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Mode 0 opens the preferences file as private to the app.
        SharedPreferences sharedPreferences = activity.getApplicationContext().getSharedPreferences("status_app", 0);
        sharedPreferences.edit();
        // A missing LOGGED key yields an empty string, which fails the check below and sends the
        // user to login.
        String logged = sharedPreferences.contains("LOGGED") ? sharedPreferences.getString("LOGGED", null) : "";
        if (logged.toString().equals("TRUE")) {
            // A missing ID or token becomes an empty string here.
            String userId = sharedPreferences.contains("ID_USER") ? sharedPreferences.getString("ID_USER", null) : "";
            String token = sharedPreferences.contains("TOKEN_USER") ? sharedPreferences.getString("TOKEN_USER", null) : "";
            ApiClient.getClient().create(ApiService.class)
                    .addRateChannel(Integer.parseInt(userId) + "", token, activity.channel.id, ratingBar.getRating())
                    .enqueue(new Callback<ValueList>() {
                        @Override
                        public void onResponse(Call<ValueList> call, Response<ValueList> response) {
                            if (response.isSuccessful()) {
                                if (response.body() != null) {
                                    // The first entry of the returned value list becomes the
                                    // displayed rating text. This step is skipped when the body is
                                    // null.
                                    activity.ratingView.setText(response.body().values.get(0).value);
                                }
                                Toasty.info(activity, activity.getString(R.string.channel_rated), Toast.LENGTH_SHORT).show();
                            }
                            // The dialog is dismissed whether or not the server accepted the
                            // rating.
                            dialog.dismiss();
                        }

                        @Override
                        public void onFailure(Call<ValueList> call, Throwable throwable) {
                            dialog.dismiss();
                        }
                    });
        } else {
            // A user who is not logged in gets the login screen, with a slide-up transition,
            // instead of a request.
            dialog.dismiss();
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
        }
    }
}
