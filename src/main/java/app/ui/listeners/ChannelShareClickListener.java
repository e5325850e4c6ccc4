/*
 * Shares the current channel as plain text through the system chooser on every click. On the first
 * share it also sends shareChannel to the server, and it records that share as the string true in
 * the status_app preferences under the channel id plus _channel_share. While that flag is set,
 * later clicks open the chooser but send no request.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.norreno.co.R;
import com.norreno.co.ui.activities.ChannelActivity;

import app.api.ApiClient;
import app.api.ApiService;

public class ChannelShareClickListener implements View.OnClickListener {

    public final ChannelActivity activity;

    public ChannelShareClickListener(final ChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        // The text is the title, a blank line, the get_this_channel_here string, then a link:
        // replace turns the api segment of the base address into c/share, and the channel id plus
        // .html is appended, so id 42 gives an address ending in c/share/42.html.
        String shareBody = activity.channel.title + "\n\n" + activity.getResources().getString(R.string.get_this_channel_here) + "\n" + "https://share.example/api/".replace("api", "c/share") + activity.channel.id + ".html";
        final Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        activity.startActivity(Intent.createChooser(sharingIntent, activity.getResources().getString(R.string.app_name)));
        final SharedPreferences prefs = activity.getSharedPreferences("status_app", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = prefs.edit();
        final String status = prefs.contains(activity.channel.id + "_channel_share") ? prefs.getString(activity.channel.id + "_channel_share", null) : "";
        if (!status.equals("true")) {
            editor.putString(activity.channel.id + "_channel_share", "true");
            editor.commit();
            ApiClient.getClient().create(ApiService.class).shareChannel(activity.channel.id).enqueue(new ChannelNoopCallback(activity));
        }
    }

}
