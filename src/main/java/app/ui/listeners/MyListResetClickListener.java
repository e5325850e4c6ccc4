/*
 * Restarts MyListActivity's list from the beginning: it zeroes itemsSinceAd and page, sets
 * loading, empties both the poster and channel lists, and notifies the adapter before calling
 * loadList().
 */
package app.ui.listeners;

import android.view.View;

import com.norreno.co.ui.activities.MyListActivity;

public class MyListResetClickListener implements View.OnClickListener {

    public final MyListActivity activity;

    public MyListResetClickListener(final MyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.itemsSinceAd = 0;
        activity.page = activity.itemsSinceAd;
        activity.loading = true;
        activity.posterList.clear();
        activity.channelList.clear();
        activity.adapter.notifyDataSetChanged();
        activity.loadList();
    }

}
