/*
 * Puts a series' seasons into the SerieActivity. On a successful, non-empty reply it refills
 * activity.seasons, builds a spinner adapter over the season names and shows seasonsLayout. An
 * empty successful list or a failed call hides seasonsLayout instead.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ArrayAdapter;

import com.norreno.co.R;
import com.norreno.co.ui.activities.SerieActivity;

import app.model.Season;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SeasonListCallback implements Callback<List<Season>> {
    public final SerieActivity activity;

    public SeasonListCallback(SerieActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<List<Season>> call, Response<List<Season>> response) {

        if (response.isSuccessful()){

            if (response.body().size() > 0) {

                // seasons and seasonNames are filled in the same order, so spinner
                // position i corresponds to seasonList.get(i).
                activity.seasons.clear();

                // Sized to the reply, so three seasons fill indexes 0 to 2.
                final String[] seasonNames = new String[response.body().size()];

                for (int i = 0; i < response.body().size(); i++) {
                    Season season = response.body().get(i);
                    seasonNames[i] = season.getSeasonName();
                    activity.seasons.add(response.body().get(i));
                }

                // Each name is drawn in the textView of spinner_layout_season, and the dropdown
                // rows get their own layout on the next line.
                ArrayAdapter<String> seasonAdapter = new ArrayAdapter<>(activity, R.layout.spinner_layout_season, R.id.textView, seasonNames);

                seasonAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_season_item);
                activity.seasonSpinner.setAdapter(seasonAdapter);
            } else {
                // Returning here keeps the shared setVisibility(View.VISIBLE) below from undoing
                // the hide.
                activity.seasonsLayout.setVisibility(View.GONE);
                return;
            }
        }

        // Reached after a filled list, and also when response.isSuccessful() does not hold, which leaves the
        // previous spinner adapter in place.
        activity.seasonsLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(Call<List<Season>> call, Throwable t) {
        // A failed call hides the section whatever it showed before, and leaves the spinner and
        // the seasons list as they were.
        activity.seasonsLayout.setVisibility(View.GONE);
    }
}
