/*
 * Restarts the list from scratch on swipe-to-refresh: it marks the activity as loading, resets
 * page and itemsSinceAd to 0, empties channelList and posterList and then calls loadList.
 */
package app.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norreno.co.ui.activities.MyListActivity;

public class MyListRefreshListener implements SwipeRefreshLayout.OnRefreshListener  {

    public final MyListActivity activity;

    public MyListRefreshListener (MyListActivity activity){
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loading = true;
        activity.page = 0;
        activity.itemsSinceAd = 0;
        activity.channelList.clear();
        activity.posterList.clear();
        // The adapter learns of the emptied lists before loadList refills them.
        activity.adapter.notifyDataSetChanged();
        activity.loadList();
    }
}
