/*
 * Infinite-scroll trigger for the actors list: on each downward scroll it copies the layout
 * manager's counts into the activity and, when the last item is on screen, requests the next load
 * once.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.norreno.co.ui.activities.ActorsActivity;

public class ActorsScrollListener extends RecyclerView.OnScrollListener {

    public final ActorsActivity activity;

    public ActorsScrollListener(ActorsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only downward scrolls (positive dy) are checked; upward or purely horizontal scrolls do
        // nothing.
        if (dy > 0) {
            activity.visibleItemCount = activity.layoutManager.getChildCount();
            activity.totalItemCount = activity.layoutManager.getItemCount();
            activity.pastVisibleItems = activity.layoutManager.findFirstVisibleItemPosition();

            if (activity.canLoadMore) {
                // Example: 10 visible children starting at position 30 gives 40, so a 40-item list
                // triggers a load.
                if ((activity.visibleItemCount + activity.pastVisibleItems) >= activity.totalItemCount) {
                    // canLoadMore is cleared before loading, so further scroll events can't start
                    // a second request; the refresh and reset listeners set it back to true.
                    activity.canLoadMore = false;
                    activity.loadActors();
                }
            }
        }
    }
}
