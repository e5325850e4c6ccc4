/*
 * Pages the series grid as the user scrolls down: once the last item is on screen, the next page
 * is requested.
 */
package app.movies.ui;

import androidx.recyclerview.widget.RecyclerView;

public class SeriesScrollListener extends RecyclerView.OnScrollListener {
    public final SeriesFragment fragment;

    public SeriesScrollListener(SeriesFragment seriesFragment) {
        this.fragment = seriesFragment;
    }

    /** A downward scroll that reaches the end loads the next page, once. */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only downward scrolls count; e.g. 10 children shown from position 40 of 50 items gives
        // 10 + 40 >= 50, which starts a load.
        if (dy > 0) {
            fragment.visibleItemCount = fragment.layoutManager.getChildCount();
            fragment.totalItemCount = fragment.layoutManager.getItemCount();
            fragment.firstVisibleItem = fragment.layoutManager.findFirstVisibleItemPosition();
            if (fragment.canLoadMore && fragment.visibleItemCount + fragment.firstVisibleItem >= fragment.totalItemCount) {
                // Cleared before the call so further scroll events do not request the same page
                // again; the reset listeners set it back to true.
                fragment.canLoadMore = false;
                fragment.loadItems();
            }
        }
    }
}
