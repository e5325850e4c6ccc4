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
        // With no watch state, the first episode of the first season is played when one exists,
        // and nothing else is started.
        if(activity.poster == null
                && activity.seasons != null
                && activity.seasons.size() > 0
                && activity.seasons.get(0).episodes != null
                && activity.seasons.get(0).episodes.size() > 0) {
            activity.playEpisode(
                activity, activity.seasons.get(0).episodes.get(0));
            return;
        }
        if(activity.poster != null) {
            if (!activity.isUnlocked() && !"1".equals(activity.poster.playUnlocked)) {
                // Play access "2" or "3" asks to unlock and skips playback. Free access, a
                // subscription or a rewarded unlock reaches startPlayback.
                if (activity.poster.playas.equals("2")) {
                    activity.requestUnlock(false);
                    return;
                } else if(activity.poster.playas.equals("3")){
                    activity.requestUnlock(true);
                    activity.rewardOperation = 100;
                    return;
                }
            }
        }
        activity.startPlayback();
    }
}
