/*
 * Click handler for the series' favorite button. It reads login state, user id and token from the
 * "status_app" preferences. A logged-in user gets a busy indicator and an add-to-list request for
 * the poster, whose reply goes to SerieFavoriteCallback; anyone else is sent to the login screen
 * with a slide animation.
 */
package app.ui.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.norreno.co.R;
import com.norreno.co.ui.activities.LoginActivity;
import com.norreno.co.ui.activities.SerieActivity;

import app.api.ApiClient;
import app.api.ApiService;

public class SerieFavoriteListener implements View.OnClickListener {

    public SerieFavoriteListener(SerieActivity activity) { this.activity = activity; }

    public final SerieActivity activity;

    @Override
    public void onClick(View view) {
        SerieActivity ctx = activity;
        SharedPreferences prefs = ctx.getSharedPreferences("status_app", 0);
        SharedPreferences.Editor editor = prefs.edit();

        String logged = "";
        // LOGGED stays an empty string when absent, so only a stored value of exactly "TRUE"
        // counts as logged in.
        if (prefs.contains("LOGGED")) {
            logged = prefs.getString("LOGGED", null);
        }

        if (logged.toString().equals("TRUE")) {
            // The id is stored as a string and parsed to an Integer for the request, so a stored
            // "007" is sent as 7.
            Integer userId = Integer.parseInt(prefs.contains("ID_USER") ? prefs.getString("ID_USER", null) : "");
            String token = "";

            if (prefs.contains("TOKEN_USER")) {
                token = prefs.getString("TOKEN_USER", null);
            }

            ApiService service = ApiClient.getClient().create(ApiService.class);

            // The spinner replaces the icon and the button stops taking clicks while the request
            // is in flight; nothing in this listener turns clicks back on.
            ctx.progressView.setVisibility(View.VISIBLE);
            ctx.iconView.setVisibility(View.GONE);
            ctx.favoriteButton.setClickable(false);

            service.addToMyList(
                    ctx.poster.id,
                    userId,
                    token,
                    "poster").enqueue(new SerieFavoriteCallback(ctx));
        } else {
            Intent intent = new Intent(ctx, LoginActivity.class);
            ctx.startActivity(intent);
            ctx.overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
        }
    }

}
