/*
 * Click handler for an episode row that plays the episode at its stored position through the
 * static SerieActivity.playEpisode, with no lock or unlock check of its own.
 */
package app.ui.listeners;

import android.view.View;

import com.norreno.co.ui.activities.SerieActivity;

public class SerieItemClickListener implements View.OnClickListener {

    public final SerieActivity.SerieEpisodeAdapter parent;
    public final int position;

    public SerieItemClickListener(SerieActivity.SerieEpisodeAdapter parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        SerieActivity activity = parent.activity;
        // The position was captured at construction and is looked up in the adapter's current
        // episode list.
        SerieActivity.playEpisode(activity, parent.episodeList.get(position));
    }

}
