/*
 * Share button handler for MovieActivity. It opens the system chooser with the movie title, a
 * localized prompt and a link built from the poster id. It then reports the share through
 * sharePoster, guarded by a flag kept in status_app.
 */
package app.ui.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.norreno.co.R;
import com.norreno.co.ui.activities.MovieActivity;

import app.api.ApiClient;
import app.api.ApiService;

public class MovieShareListener implements View.OnClickListener {

    public final MovieActivity activity;

    public MovieShareListener(MovieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The link takes the API base address, replaces api with share and appends the poster id
        // and .html. The title and prompt sit above the link, separated by blank lines.
        String text = activity.poster.title + "\n\n" + activity.getResources().getString(R.string.get_this_movie_here) + "\n" + "https://media.example/api/".replace("api", "share") + activity.poster.id + ".html";

        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, text);
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));

        // createChooser makes the system show an app picker every time instead of using a saved
        // default.
        activity.startActivity(Intent.createChooser(sharingIntent, activity.getResources().getString(R.string.app_name)));

        // The "<id>_share" key limits sharePoster to the first share of each movie on this device.
        SharedPreferences sp = activity.getSharedPreferences("status_app", 0);
        SharedPreferences.Editor editor = sp.edit();

        String status = sp.contains(activity.poster.id + "_share") ? sp.getString(activity.poster.id + "_share", null) : "";

        // Any value other than the exact string true, including a missing key, counts as not yet
        // shared.
        if (!status.equals("true")) {

            editor.putString(activity.poster.id + "_share", "true");
            // The flag is committed before sharePoster is sent, whatever the request's result.
            editor.commit();
            ApiService apiService = ApiClient.getClient().create(ApiService.class);
            apiService.sharePoster(activity.poster.id).enqueue(new MovieIntegerCallback(activity));
        }
    }
}
