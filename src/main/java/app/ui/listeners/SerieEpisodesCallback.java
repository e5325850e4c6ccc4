package app.ui.listeners;

import android.view.View;

import com.norreno.co.ui.activities.SerieActivity;

import app.model.Genre2;
import app.model.Subtitle;

import java.util.List;

import t.d_2;
import t.f_2;
import t.g0;

/**
 * Flattens the fetched language groups into the activity's subtitle list, then shows them for
 * seasonIndex.
 */
public class SerieEpisodesCallback implements f_2<List<Subtitle>> {

    public final SerieActivity activity;
    public final int seasonIndex;

    @Override
    public void b(d_2<List<Subtitle>> call, g0<List<Subtitle>> response) {
        activity.subtitlesProgress.setVisibility(View.GONE);

        // The list is cleared only when new data arrives. Empty or failed replies keep the
        // previous entries.
        if(response.a() && response.b.size() > 0) {
            activity.subtitleList.clear();

            for(int i = 0; i < response.b.size(); i++) {
                for (int j = 0; j < response.b.get(i).subtitles.size(); j++) {
                    Genre2 subtitle = response.b.get(i).subtitles.get(j);
                    // Each entry takes its group's language, so the flat list keeps it. For
                    // example, 2 groups of 3 entries give 6 tagged entries.
                    subtitle.language = response.b.get(i).language;
                    activity.subtitleList.add(subtitle);
                }
            }
        }

        // Called on every outcome: success, empty reply or failure.
        activity.showSubtitles(seasonIndex, true);
    }

    @Override
    public void a(d_2<List<Subtitle>> call, Throwable t) {
        activity.subtitlesProgress.setVisibility(View.GONE);
        activity.showSubtitles(seasonIndex, true);
    }

    public SerieEpisodesCallback(SerieActivity serieActivity, int seasonIndex) {
        this.activity = serieActivity;
        this.seasonIndex = seasonIndex;
    }
}
