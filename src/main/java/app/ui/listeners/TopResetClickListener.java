/*
 * Click handler that restarts TopActivity's list from the first page. It resets the page, the ad
 * counter and the load flag, empties and redraws the list, then calls loadTopList.
 */
package app.ui.listeners;

import android.view.View;

import com.norreno.co.ui.activities.TopActivity;

public class TopResetClickListener implements View.OnClickListener {

    public final TopActivity activity;

    public TopResetClickListener(TopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.itemsSinceAd = 0;
        activity.page = 0;
        activity.canLoadMore = true;
        activity.items.clear();
        activity.adapter.notifyDataSetChanged();
        activity.loadTopList();
    }
}
