package app.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norreno.co.ui.activities.TopActivity;

public class TopRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final TopActivity activity;

    public TopRefreshListener(TopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Same reset as TopResetClickListener. Paging and the ad counter go back to 0, and the list is
        // emptied and redrawn before reloading.
        activity.itemsSinceAd = 0;
        activity.page = 0;
        activity.canLoadMore = true;
        activity.items.clear();
        activity.adapter.notifyDataSetChanged();
        activity.loadTopList();
    }
}
