/*
 * Counts how far a downward scroll in a category list has reached, using the activity's layout
 * manager, and asks the activity for more items when the last item comes into view. It works with
 * the activity's public counters and its canLoadMore flag.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.norreno.co.ui.activities.CategoryActivity;

public class CategoryScrollListener extends RecyclerView.OnScrollListener {
    public final CategoryActivity activity;

    public CategoryScrollListener(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only downward scrolls are checked, so scrolling up never starts a load. For example, 10
        // visible items starting at position 40 in a list of 50 give 40 + 10 >= 50, which triggers
        // loading.
        if (dy > 0) {
            activity.visibleItemCount = activity.layoutManager.getChildCount();
            activity.totalItemCount = activity.layoutManager.getItemCount();
            activity.firstVisibleItem = activity.layoutManager.findFirstVisibleItemPosition();

            // Load the next items once the end of the list is reached
            if (activity.canLoadMore && (activity.visibleItemCount + activity.firstVisibleItem) >= activity.totalItemCount) {
                // The flag is cleared before the request so that later scroll events at the same
                // end of the list don't start a second load.
                activity.canLoadMore = false;
                activity.loadItems();
            }
        }
    }
}
