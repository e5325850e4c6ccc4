/*
 * Click handler for the movie's my-list button. For a user marked as logged in under status_app,
 * it reads the stored user id and token, puts the button into a busy state and sends addToMyList
 * for the poster, with MovieFavoriteToastCallback handling the reply. Any other user is sent to
 * LoginActivity.
 */
package app.ui.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.norreno.co.R;
import com.norreno.co.ui.activities.LoginActivity;
import com.norreno.co.ui.activities.MovieActivity;

import app.api.ApiClient;
import app.api.ApiService;

public class MovieFavoriteListener implements View.OnClickListener {

    public final MovieActivity activity;

    public MovieFavoriteListener(MovieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences sp = activity.getSharedPreferences("status_app", 0);
        SharedPreferences.Editor editor = sp.edit();
        // A missing LOGGED key yields an empty string, so only the exact value TRUE counts as
        // logged in.
        String status = sp.contains("LOGGED") ? sp.getString("LOGGED", null) : "";

        if (status.toString().equals("TRUE")) {
            Integer userId = Integer.parseInt(sp.contains("ID_USER") ? sp.getString("ID_USER", null) : "");
            String userToken = sp.contains("TOKEN_USER") ? sp.getString("TOKEN_USER", null) : "";
            ApiService apiService = ApiClient.getClient().create(ApiService.class);
            // The progress view replaces the icon and the button stops taking clicks, so repeat
            // taps can't queue a second addToMyList.
            activity.myListProgress.setVisibility(View.VISIBLE);
            activity.myListImageView.setVisibility(View.GONE);
            activity.myListButton.setClickable(false);
            apiService.addToMyList(activity.poster.id, userId, userToken, "poster").enqueue(new MovieFavoriteToastCallback(activity));
        } else {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            activity.overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
        }
    }
}
