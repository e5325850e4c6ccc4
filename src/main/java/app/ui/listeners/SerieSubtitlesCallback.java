/*
 * Receives subtitle groups for a series source and, on a successful non-empty reply, replaces
 * activity.subtitleList with their tracks. The progress indicator is hidden first, and
 * onSubtitlesLoaded(sourcePosition, true) is called on every path, so the activity continues even
 * when loading failed.
 */
package app.ui.listeners;

import android.view.View;

import com.norreno.co.ui.activities.SerieActivity;

import app.model.SubtitleTrack;
import app.model.Subtitle;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Flattens the fetched language groups into the activity's subtitle list, then shows them for
 * sourcePosition.
 */
public class SerieSubtitlesCallback implements Callback<List<Subtitle>> {

    public final SerieActivity activity;
    /**
     * This is the index of the source the subtitles were requested for, and it is passed back
     * unchanged.
     */
    public final int sourcePosition;

    @Override
    public void onResponse(Call<List<Subtitle>> call, Response<List<Subtitle>> response) {
        activity.subtitlesProgress.setVisibility(View.GONE);

        // An empty or failed reply leaves the previous contents of subtitleList as they were.
        if(response.isSuccessful() && response.body().size() > 0) {
            activity.subtitleList.clear();

            for(int i = 0; i < response.body().size(); i++) {
                for (int j = 0; j < response.body().get(i).subtitles.size(); j++) {
                    SubtitleTrack subtitle = response.body().get(i).subtitles.get(j);
                    // Each track is tagged with its group's language; two groups of 2 and 3 tracks
                    // give a list of 5.
                    subtitle.language = response.body().get(i).language;
                    activity.subtitleList.add(subtitle);
                }
            }
        }

        activity.onSubtitlesLoaded(sourcePosition, true);
    }

    @Override
    public void onFailure(Call<List<Subtitle>> call, Throwable t) {
        activity.subtitlesProgress.setVisibility(View.GONE);
        activity.onSubtitlesLoaded(sourcePosition, true);
    }

    public SerieSubtitlesCallback(SerieActivity serieActivity, int sourcePosition) {
        this.activity = serieActivity;
        this.sourcePosition = sourcePosition;
    }
}
