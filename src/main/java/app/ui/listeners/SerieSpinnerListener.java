/*
 * On each spinner selection, rebuilds SerieActivity's episode list for the chosen season. A new
 * vertical LinearLayoutManager and a SerieEpisodeAdapter over that season's episodes replace the
 * previous ones, both in the activity's fields and on episodesRecyclerView.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norreno.co.ui.activities.SerieActivity;

public class SerieSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final SerieActivity activity;

    public SerieSpinnerListener(final SerieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(final AdapterView<?> adapterView, final View view, final int position, final long id) {
        activity.episodesLayoutManager = new LinearLayoutManager(activity.getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        // The season is looked up by the row id cast to int, not by position, so each spinner
        // row's id must equal its index in seasons.
        activity.episodeAdapter = activity.new SerieEpisodeAdapter(activity.seasons.get((int) id).episodes);
        activity.episodesRecyclerView.setHasFixedSize(true);
        activity.episodesRecyclerView.setAdapter(activity.episodeAdapter);
        activity.episodesRecyclerView.setLayoutManager(activity.episodesLayoutManager);
        activity.episodesRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void onNothingSelected(final AdapterView<?> adapterView) {

    }

}
