package app.ui.listeners;

import android.view.View;

import com.norreno.co.ui.activities.SerieActivity;

public class SerieWatchClickListener implements View.OnClickListener {

    public final SerieActivity activity;

    public SerieWatchClickListener(SerieActivity serieActivity) {
        activity = serieActivity;
    }

    @Override
    public void onClick(View v) {
        // With no watch state, the first episode of the first season is played when one exists.
        // Execution then continues to the checks below.
        if(activity.watchState == null
                && activity.seasons != null
                && activity.seasons.size() > 0
                && activity.seasons.get(0).episodes != null
                && activity.seasons.get(0).episodes.size() > 0)
            activity.playEpisode(
                activity, activity.seasons.get(0).episodes.get(0));
        if(activity.watchState != null) {
            if (!activity.isLocked()) {
                // Status "2" or "3" toggles the watched mark and skips playback. Any other status,
                // or a locked activity, reaches startPlayback.
                if (activity.watchState.status.equals("2")) {
                    activity.setWatched(false);
                    return;
                } else if(activity.watchState.status.equals("3")){
                    activity.setWatched(true);
                    activity.resultCode = 200;
                    return;
                }
            }
        }
        activity.startPlayback();
    }
}
