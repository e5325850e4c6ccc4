package app.ui.listeners;

import com.norreno.co.ui.activities.MovieActivity;

import app.model.Subtitle;
import app.model.SubtitleTrack;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MovieListCallback implements Callback<List<Subtitle>> {
    public final MovieActivity activity;
    public final int page;

    public MovieListCallback(MovieActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    /**
     * A failed request still hides the loader and reports completion for this page.
     */
    @Override
    public void onFailure(Call<List<Subtitle>> call, Throwable throwable) {
        activity.subtitlesLoadingView.setVisibility(8);
        activity.onSubtitlesLoaded(page, true);
    }

    @Override
    public void onResponse(Call<List<Subtitle>> call, Response<List<Subtitle>> response) {
        activity.subtitlesLoadingView.setVisibility(8);
        if (response.isSuccessful()) {
            // An unsuccessful or empty response leaves the previous subtitleItems untouched rather
            // than clearing them.
            if (response.body().size() > 0) {
                activity.subtitleItems.clear();
                for (int i = 0; i < response.body().size(); i++) {
                    // Flattens the groups and tags each entry with its group's language. Groups of
                    // 2 and 3 entries give 5 items.
                    for (int j = 0; j < ((Subtitle) response.body().get(i)).subtitles.size(); j++) {
                        SubtitleTrack genre2 = (SubtitleTrack) ((Subtitle) response.body().get(i)).subtitles.get(j);
                        genre2.language = ((Subtitle) response.body().get(i)).language;
                        activity.subtitleItems.add(genre2);
                    }
                }
            }
        }
        // Called for every response, so the page always finishes loading.
        activity.onSubtitlesLoaded(page, true);
    }
}
