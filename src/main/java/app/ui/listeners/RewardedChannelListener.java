/*
 * Implements interface c for a ChannelActivity, and most of its methods only log under the tag
 * "Rewarded". d1 asks the activity to load a rewarded video again. j1 calls d on the stored
 * rewardedVideoAd only while showRewardedWhenLoaded is set. k1 dismisses rewardDialog, shows a
 * toast and then applies the unlock chosen by activity.rewardOperation.
 */
package app.ui.listeners;

import android.util.Log;

import com.norreno.co.R;
import com.norreno.co.ui.activities.ChannelActivity;

import h.f.b.d.a.b0.c;
import h.f.b.d.j.a.rh;
import h.f.b.d.j.a.uh;

import es.dmoral.toasty.Toasty;

public class RewardedChannelListener implements c {

    public final ChannelActivity activity;

    public RewardedChannelListener(ChannelActivity activity){
        this.activity = activity;
    }

    @Override
    public void L() {
        Log.d("Rewarded", "onRewardedVideoStarted ");
    }

    @Override
    public void d1() {
        activity.loadRewardedVideoAd();
        Log.d("Rewarded", "onRewardedVideoAdClosed ");
    }

    @Override
    public void v0(int errorCode) {
        Log.d("Rewarded", "onRewardedVideoAdFailedToLoad " + errorCode);
    }

    @Override
    public void D0() {
        Log.d("Rewarded", "onRewardedVideoAdLeftApplication ");
    }

    @Override
    public void j1() {
        // The flag is cleared before the call, so a later j1 does nothing unless the activity sets
        // it again.
        if (activity.showRewardedWhenLoaded){
            activity.showRewardedWhenLoaded = false;
            ((uh) activity.rewardedVideoAd).d();
        }
        Log.d("Rewarded", "onRewardedVideoAdLoaded ");
    }

    @Override
    public void k1(rh reward) {

        activity.rewardDialog.dismiss();
        Toasty.normal(activity.getApplicationContext(),activity.getString(R.string.use_content_for_free)).show();

        Log.d("Rewarded", "onRewarded ");

        // 200 marks the channel's download as unlocked and 300 changes nothing on the channel.
        // Both then go on to the source check below, while any other value returns right after the
        // toast.
        switch(activity.rewardOperation) {
            case 200:
                activity.channel.downloadUnlocked = "1";
                break;

            case 300:

                break;

            default:
                return;
        }

        // With sourcePosition -1 nothing more happens; otherwise the entry at that index in
        // sourceList is marked unlocked and the sources are redrawn.
        if (activity.sourcePosition != -1){
            activity.sourceList.get(activity.sourcePosition).unlocked = "1";
            activity.showSources();
        }
    }

    @Override
    public void onRewardedVideoCompleted() {
    }

    @Override
    public void f1() {
        Log.d("Rewarded", "onRewardedVideoAdOpened ");
    }
}
