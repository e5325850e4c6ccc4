package app.ui.listeners;

import android.view.View;
import android.widget.ArrayAdapter;

import com.norreno.co.R;
import com.norreno.co.ui.activities.SerieActivity;

import app.model.Season;

import java.util.List;

import t.d_2;
import t.f_2;
import t.g0;

public class SeasonListCallback implements f_2<List<Season>> {
    public final SerieActivity activity;

    public SeasonListCallback(SerieActivity activity){
        this.activity = activity;
    }

    @Override
    public void b(d_2<List<Season>> call, g0<List<Season>> response) {

        if (response.a()){

            if (response.b.size() > 0) {

                // seasonList and spinnerSeasonName are filled in the same order, so spinner
                // position i corresponds to seasonList.get(i).
                activity.seasonList.clear();

                final String[] spinnerSeasonName = new String[response.b.size()];

                for (int i = 0; i < response.b.size(); i++) {
                    Season season = response.b.get(i);
                    spinnerSeasonName[i] = season.getSeasonName();
                    activity.seasonList.add(response.b.get(i));
                }

                ArrayAdapter<String> dataAdapterSeason = new ArrayAdapter<>(activity, R.layout.spinner_layout_season, R.id.textView, spinnerSeasonName);

                dataAdapterSeason.setDropDownViewResource(R.layout.simple_spinner_dropdown_season_item);
                activity.seasonSpinner.setAdapter(dataAdapterSeason);
            } else {
                // An empty list hides the seasons row, and the return skips the show below.
                activity.seasonsLayout.setVisibility(View.GONE);
                return;
            }
        }

        // Reached after a filled list, and also when response.a() does not hold, which leaves the
        // previous spinner adapter in place.
        activity.seasonsLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void a(d_2<List<Season>> call, Throwable t) {
        activity.seasonsLayout.setVisibility(View.GONE);
    }
}
