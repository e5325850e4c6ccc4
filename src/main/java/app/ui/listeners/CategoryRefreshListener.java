/*
 * Resets CategoryActivity's paging on swipe-to-refresh: both page counters go to zero, loading is
 * re-enabled, the list is emptied and the adapter told, then loadItems fetches again from the
 * start.
 */
package app.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norreno.co.ui.activities.CategoryActivity;

public class CategoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final CategoryActivity activity;

    public CategoryRefreshListener(CategoryActivity categoryActivity) {
        this.activity = categoryActivity;
    }

    @Override
    public void onRefresh() {
        activity.currentPage = activity.pageIndex = 0;
        activity.canLoadMore = true;
        activity.items.clear();
        activity.adapter.notifyDataSetChanged();
        activity.loadItems();
    }
}
