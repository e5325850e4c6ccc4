/*
 * Decides what a tap leads to on the movie screen: subscribers and posters whose downloadUnlocked
 * is "1" go straight to showDownloads. Others see an unlock dialog when accessType is "2" or "3",
 * and reach showDownloads for any other type.
 */
package app.ui.listeners;

import android.view.View;

import com.norreno.co.ui.activities.MovieActivity;

public class MovieClickListener implements View.OnClickListener {

    public final MovieActivity activity;

    public MovieClickListener (MovieActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // Subscribers and unlocked downloads always pass. Otherwise accessType must be non-null, since
        // equals is called on it.
        if (!activity.isSubscribed() && !"1".equals(activity.poster.downloadUnlocked)) {

            if (activity.poster.accessType.equals("2")) {
                // Type "2" opens the dialog with false and leaves rewardOperation unchanged.
                activity.showUnlockDialog(false);
                return;
            } else if (activity.poster.accessType.equals("3")) {
                activity.rewardOperation = 200;
                activity.showUnlockDialog(true);
                return;
            }
        }
        activity.showDownloads();
    }
}
