/*
 * Collects the subtitle tracks returned for one video source into the activity's subtitle list.
 * Each track is tagged with the language of its group. The activity is then told that this source
 * has finished loading. The loading view is hidden on every outcome.
 */
package app.ui.listeners;

import android.view.View;

import com.norreno.co.ui.activities.MovieActivity;

import app.model.Subtitle;
import app.model.SubtitleTrack;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MovieListCallback implements Callback<List<Subtitle>> {
    public final MovieActivity activity;
    /**
     * The source index is passed back unchanged to onSubtitlesLoaded, so the activity knows which
     * source this reply belongs to.
     */
    public final int sourcePosition;

    public MovieListCallback(MovieActivity activity, int sourcePosition) {
        this.activity = activity;
        this.sourcePosition = sourcePosition;
    }

    /**
     * A failed request still hides the loader and reports completion for this source.
     */
    @Override
    public void onFailure(Call<List<Subtitle>> call, Throwable throwable) {
        activity.subtitlesLoadingView.setVisibility(View.GONE);
        activity.onSubtitlesLoaded(sourcePosition, true);
    }

    @Override
    public void onResponse(Call<List<Subtitle>> call, Response<List<Subtitle>> response) {
        activity.subtitlesLoadingView.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            // An empty list, or an unsuccessful status, leaves the previous subtitleItems
            // untouched. The list is cleared only when new groups arrive.
            if (response.body().size() > 0) {
                activity.subtitleItems.clear();
                for (int i = 0; i < response.body().size(); i++) {
                    // Groups are flattened in order. For example, an "en" group with two tracks
                    // and an "fr" group with one track yield three items: the two English tracks
                    // first, then the French one.
                    for (int j = 0; j < response.body().get(i).subtitles.size(); j++) {
                        SubtitleTrack subtitle = response.body().get(i).subtitles.get(j);
                        // A track doesn't carry its own language here, so the group's language is
                        // copied onto it before it is stored.
                        subtitle.language = response.body().get(i).language;
                        activity.subtitleItems.add(subtitle);
                    }
                }
            }
        }
        // Called for every response, so the source always finishes loading.
        activity.onSubtitlesLoaded(sourcePosition, true);
    }
}
