/*
 * Handles rewarded-ad events for MovieActivity, and most of them only log. Closing an ad loads a
 * new one through loadRewardedVideoAd, and a finished load shows the ad at once when
 * showRewardedOnLoad was set. A granted reward closes rewardDialog, shows a toast and marks the
 * selected content unlocked. For a chosen source, it then starts play or download.
 */
package app.ui.listeners;

import android.util.Log;

import com.norreno.co.R;
import com.norreno.co.ui.activities.MovieActivity;

import h.f.b.d.a.b0.c;
import h.f.b.d.j.a.rh;
import h.f.b.d.j.a.uh;

import es.dmoral.toasty.Toasty;

/**
 * Rewarded-ad events for a movie. When the reward is granted, it unlocks whatever rewardOperation
 * selects.
 */
public class MovieRewardListener implements c {

    public final MovieActivity activity;

    @Override
    public void d1() {
        // Loading again right after a close keeps an ad ready for the next request.
        this.activity.loadRewardedVideoAd();
        Log.d("Rewarded", "onRewardedVideoAdClosed ");
    }

    @Override
    public void k1(rh reward) {
        this.activity.rewardDialog.dismiss();
        Toasty.normal(this.activity.getApplicationContext(), this.activity.getString(R.string.use_content_for_free)).show();
        Log.d("Rewarded", "onRewarded ");
        MovieActivity movieActivity = this.activity;

        // rewardOperation picks the unlock: 100 means play, 200 download, 300 the chosen play source,
        // 400 the chosen download source. Any other value unlocks nothing.
        switch (movieActivity.rewardOperation) {
            case 100:
                // Unlock flags are the string "1", not a boolean.
                movieActivity.poster.playUnlocked = "1";
                break;
            case 200:
                movieActivity.poster.downloadUnlocked = "1";
                break;
            case 300:
                // An index of -1 means no source is selected, so nothing is unlocked or started;
                // otherwise the source at that index is unlocked and played at once.
                if (movieActivity.playSourceIndex != -1) {
                    movieActivity.playSources.get(movieActivity.playSourceIndex).unlocked = "1";
                    activity.playSelectedSource();
                }
                break;
            case 400:
                if (movieActivity.downloadSourceIndex != -1) {
                    movieActivity.downloadSources.get(movieActivity.downloadSourceIndex).unlocked = "1";
                    activity.downloadSelectedSource();
                }
                break;
        }
    }

    @Override
    public void L() {
        Log.d("Rewarded", "onRewardedVideoStarted ");
    }

    @Override
    public void f1() {
        Log.d("Rewarded", "onRewardedVideoAdOpened ");
    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    @Override
    public void j1() {
        if (this.activity.showRewardedOnLoad) {
            MovieActivity movieActivity = this.activity;
            // The flag is cleared before showing, so a later load does not show an ad again by
            // itself.
            movieActivity.showRewardedOnLoad = false;
            ((uh) movieActivity.rewardedVideoAd).d();
        }
        Log.d("Rewarded", "onRewardedVideoAdLoaded ");
    }

    @Override
    public void v0(int error) {
        Log.d("Rewarded", "onRewardedVideoAdFailedToLoad " + error);
    }

    @Override
    public void D0() {
        Log.d("Rewarded", "onRewardedVideoAdLeftApplication ");
    }

    public MovieRewardListener(MovieActivity movieActivity) {
        this.activity = movieActivity;
    }
}
