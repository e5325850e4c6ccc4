/*
 * Restarts SearchActivity's results on a click: both page counters return to zero and loading is
 * re-enabled. Both items and channelList are emptied before the adapter is told and loadItems runs
 * again.
 */
package app.ui.listeners;

import android.view.View;

import com.norreno.co.ui.activities.SearchActivity;

public class SearchResetClickListener implements View.OnClickListener {

    public final SearchActivity activity;

    public SearchResetClickListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public void onClick(View v) {
        activity.currentPage = activity.pageIndex = 0;
        activity.canLoadMore = true;
        activity.items.clear();
        activity.channelList.clear();
        activity.adapter.notifyDataSetChanged();
        activity.loadItems();
    }
}
