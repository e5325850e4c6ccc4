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
        // Only downward scrolls can start a load.
        if (dy > 0) {

            activity.itemCount = activity.layoutManager.getChildCount();
            activity.scrollOffset = activity.layoutManager.getItemCount();
            activity.retryCount = activity.layoutManager.findFirstVisibleItemPosition();

            if (activity.canLoadMore && (activity.itemCount + activity.retryCount) >= activity.scrollOffset) {

                // canLoadMore is cleared before loadTopList, so further scroll events do not start
                // a second load.
                activity.canLoadMore = false;
                activity.loadTopList();
            }
        }
    }
}
