/*
 * Swipe-to-refresh handler for the actors screen: it rewinds the activity's paging state to the
 * first page, empties the shared actor list, redraws the adapter, then asks the activity to load
 * again.
 */
package app.ui.listeners;

import com.norreno.co.ui.activities.ActorsActivity;

public class ActorsRefreshListener implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {

    public final ActorsActivity activity;

    public ActorsRefreshListener(ActorsActivity activity) { this.activity = activity; }

    @Override
    public void onRefresh() {
        activity.page = 0;
        activity.itemIndex = 0;
        activity.canLoadMore = true;
        // The list is cleared before the adapter is notified, so the redraw shows an empty list
        // until loadActors brings items back.
        activity.actorList.clear();
        activity.actorAdapter.notifyDataSetChanged();
        activity.loadActors();
    }
}
