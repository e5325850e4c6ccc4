/*
 * Starts the next channel page for FiltersFragment when a downward scroll brings the end of the
 * list into view, storing the layout counts on the fragment. canLoadMore is cleared before
 * loadChannels, so later scroll events start no second load until it is set true again.
 */
package app.movies.ui;

import androidx.recyclerview.widget.RecyclerView;

public class ShowScrollListener extends RecyclerView.OnScrollListener {
    public final FiltersFragment fragment;

    public ShowScrollListener(FiltersFragment filtersFragment) {
        this.fragment = filtersFragment;
    }
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Upward and purely sideways scrolls (dy <= 0) never start a load.
        if (dy > 0) {
            fragment.visibleItemCount = fragment.layoutManager.getChildCount();
            fragment.totalItemCount = fragment.layoutManager.getItemCount();
            fragment.firstVisibleItem = fragment.layoutManager.findFirstVisibleItemPosition();
            if (fragment . canLoadMore ) {
                if ( (fragment.visibleItemCount + fragment.firstVisibleItem) >= fragment.totalItemCount ) {
                    fragment.canLoadMore = false;
                    fragment.loadChannels();
                }
            }
        }
    }
}
