/*
 * Swipe-to-refresh handler for search: it resets both page counters, re-enables loading, empties
 * both the item list and the channel list, redraws the adapter, then reloads.
 */
package app.ui.listeners;

import com.norreno.co.ui.activities.SearchActivity;

public class SearchRefreshListener implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {

    public final SearchActivity activity;

    public SearchRefreshListener(SearchActivity activity) { this.activity = activity; }

    @Override
    public void onRefresh() {
        activity.currentPage = 0;
        activity.pageIndex = 0;
        activity.canLoadMore = true;
        activity.items.clear();
        activity.channelList.clear();
        // The adapter is notified only after both lists are cleared, so the redraw shows no stale
        // entries.
        activity.adapter.notifyDataSetChanged();
        activity.loadItems();
    }
}
