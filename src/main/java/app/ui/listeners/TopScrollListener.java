package app.ui.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.norreno.co.ui.activities.TopActivity;

public class TopScrollListener extends RecyclerView.t_2 {

    public final TopActivity activity;

    public TopScrollListener(TopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(RecyclerView recyclerView, int dx, int dy) {
        // Only downward scrolls can start a load.
        if (dy > 0) {

            activity.itemCount = activity.layoutManager.A();
            activity.scrollOffset = activity.layoutManager.K();
            activity.retryCount = activity.layoutManager.l1();

            if (activity.canLoadMore && (activity.itemCount + activity.retryCount) >= activity.scrollOffset) {

                // canLoadMore is cleared before loadTopList, so further scroll events do not start
                // a second load.
                activity.canLoadMore = false;
                activity.loadTopList();
            }
        }
    }
}
