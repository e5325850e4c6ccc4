/*
 * Loads the next page of TopActivity's list when a downward scroll brings the last item into view.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.norreno.co.ui.activities.TopActivity;

public class TopScrollListener extends RecyclerView.OnScrollListener {

    public final TopActivity activity;

    public TopScrollListener(TopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0) {

            activity.visibleItemCount = activity.layoutManager.getChildCount();
            activity.totalItemCount = activity.layoutManager.getItemCount();
            activity.firstVisibleItem = activity.layoutManager.findFirstVisibleItemPosition();

            // For example, 5 visible rows starting at position 15 of 20 items gives 20 ≥ 20, so
            // loading starts.
            if (activity.canLoadMore && (activity.visibleItemCount + activity.firstVisibleItem) >= activity.totalItemCount) {

                // canLoadMore is cleared first, so scroll events during the request don't start
                // another load.
                activity.canLoadMore = false;
                activity.loadTopList();
            }
        }
    }
}
