/*
 * On swipe-to-refresh, clears GenreActivity's list and restarts paging: itemsSinceAd and
 * currentPage go to zero, canLoadMore is re-enabled, the adapter is told the list is empty, then
 * loadItems reloads from the start.
 */
package app.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norreno.co.ui.activities.GenreActivity;

public class GenreRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final GenreActivity activity;

    public GenreRefreshListener(GenreActivity genreActivity) {
        this.activity = genreActivity;
    }

    @Override
    public void onRefresh() {
        activity.itemsSinceAd = 0;
        activity.currentPage = 0;
        activity.canLoadMore = true;
        activity.items.clear();
        activity.adapter.notifyDataSetChanged();
        activity.loadItems();
    }
}
