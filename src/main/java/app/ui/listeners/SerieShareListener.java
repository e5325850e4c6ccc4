/*
 * Share handler for a series. It opens the system chooser with a text message made of the poster's
 * title, a localized line and a share address ending in the poster id and ".html". It then checks
 * a per-poster flag in the "status_app" preferences and, only the first time, sets the flag and
 * reports the share to the server.
 */
package app.ui.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.norreno.co.R;
import com.norreno.co.ui.activities.SerieActivity;

import app.api.ApiClient;
import app.api.ApiService;

public class SerieShareListener implements View.OnClickListener {
    public final SerieActivity activity;

    public SerieShareListener(SerieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String shareBody;
        // The address comes from replacing "api" with "share" in the base address, so poster 42
        // ends in "share/42.html".
        shareBody = activity.poster.title
                + "\n\n"
                + activity.getResources().getString(R.string.get_this_serie_here)
                + "\n"
                + "https://media-host.example/api/".replace("api", "share")
                + activity.poster.id
                + ".html";
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        // The subject is the app name, which the chooser also uses as its title.
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));

        activity.startActivity(Intent.createChooser(sharingIntent,
                activity.getResources().getString(R.string.app_name)));
        SharedPreferences prefs = activity.getSharedPreferences("status_app", 0);
        SharedPreferences.Editor editor = prefs.edit();

        String status = "";
        // The flag key is the poster id plus "_share", e.g. "42_share", so each poster is tracked
        // separately.
        String shareKey = activity.poster.id + "_share";

        if (prefs.contains(shareKey)) {
            status = prefs.getString(shareKey, null);
        }

        // the share is reported to the server only once per poster
        if (!status.equals("true")) {
            // The flag is committed synchronously before the request is sent, so even if the
            // request fails it isn't sent again on a later share.
            editor.putString(activity.poster.id + "_share", "true");
            editor.commit();

            ApiService service = ApiClient.getClient().create(ApiService.class);

            // The reply goes to SerieNoopCallback.
            service.sharePoster(activity.poster.id).enqueue(new SerieNoopCallback(activity));
        }
    }
}
