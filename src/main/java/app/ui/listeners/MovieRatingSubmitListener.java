/*
 * Send-button handler of the movie rating dialog. For a logged-in user it sends the id, token,
 * poster id and the bar's current rating to ratePoster. A successful reply puts the returned
 * "rating" value on the rating label and shows the server message as a success toast. The dialog
 * is dismissed on every outcome, and a user who is not logged in is sent to the login screen
 * instead.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.norreno.co.R;
import com.norreno.co.ui.activities.LoginActivity;
import com.norreno.co.ui.activities.MovieActivity;

import app.api.ApiClient;
import app.api.ApiService;
import app.model.Value;
import app.model.ValueList;

import es.dmoral.toasty.Toasty;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MovieRatingSubmitListener implements View.OnClickListener {

    public MovieRatingSubmitListener(MovieActivity activity, AppCompatRatingBar ratingBar, Dialog dialog) {
        this.activity = activity;
        this.ratingBar = ratingBar;
        this.dialog = dialog;
    }

    public final MovieActivity activity;
    public final AppCompatRatingBar ratingBar;
    public final Dialog dialog;

    @Override
    public void onClick(View view) {
        // Preferences come from the application context under "status_app", the same store the
        // favorite listeners read.
        SharedPreferences prefs = activity.getApplicationContext().getSharedPreferences("status_app", 0);
        SharedPreferences.Editor editor = prefs.edit();

        String logged = "";

        if (prefs.contains("LOGGED")) {
            logged = prefs.getString("LOGGED", null);
        }

        // Only the exact string "TRUE" counts; a missing LOGGED entry keeps the empty string and
        // falls to the login branch.
        if (logged.toString().equals("TRUE")) {
            Integer userId = Integer.parseInt(prefs.contains("ID_USER") ? prefs.getString("ID_USER", null) : "");
            String token = "";

            if (prefs.contains("TOKEN_USER")) {
                token = prefs.getString("TOKEN_USER", null);
            }
            ApiService service = ApiClient.getClient().create(ApiService.class);

            // The user id goes out as a string rebuilt from the parsed Integer, so a stored "007"
            // is sent as "7"; the rating is the bar's float at click time.
            Call<ValueList> serverResponse = service.ratePoster(
                    "" + userId,
                    token,
                    activity.poster.id,
                    ratingBar.getRating());

            // onFailure only closes the dialog; no message is shown for a transport error.
            serverResponse.enqueue(new Callback<ValueList>() {
                @Override
                public void onFailure(Call<ValueList> call, Throwable t) {
                    dialog.dismiss();
                }

                @Override
                public void onResponse(Call<ValueList> call, Response<ValueList> response) {
                    if (response.isSuccessful()) {
                        // An unsuccessful status or an empty body skips the label and the toast,
                        // but the dialog still closes below.
                        if (response.body() != null) {
                            // The reply's "rating" value is the poster's new average.
                            for (Value value : response.body().values) {
                                // Every value named "rating" is applied in turn, so if there are
                                // duplicates the last one stays on screen.
                                if (value.name.equals("rating")) {
                                    activity.ratingView.setText(value.value);
                                }
                            }
                            Toasty.success(activity, response.body().message, Toast.LENGTH_SHORT).show();
                        }
                    }
                    dialog.dismiss();
                }
            });
        } else {
            // The dialog is dismissed before the login screen opens, so it is gone when the user
            // comes back.
            dialog.dismiss();

            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
        }
    }
}
