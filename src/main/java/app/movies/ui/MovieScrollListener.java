/*
 * Starts the next page load for MoviesFragment when a downward scroll brings the end of the list
 * into view, storing the layout counts on the fragment. canLoadMore acts as a gate: it is cleared
 * before loadMovies, so no further scroll starts a load until something sets it true again.
 */
package app.movies.ui;

import androidx.recyclerview.widget.RecyclerView;

public class MovieScrollListener extends RecyclerView.OnScrollListener {
    public final MoviesFragment fragment;

    public MovieScrollListener(MoviesFragment moviesFragment) {
        this.fragment = moviesFragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0) {
            fragment.visibleItemCount = fragment.layoutManager.getChildCount();
            fragment.totalItemCount = fragment.layoutManager.getItemCount();
            fragment.firstVisibleItem = fragment.layoutManager.findFirstVisibleItemPosition();
            if (fragment.canLoadMore) {
                // Example: 10 visible children starting at position 30 reach 40, which meets a
                // total of 40, so a load starts.
                if ((fragment.visibleItemCount + fragment.firstVisibleItem) >= fragment.totalItemCount) {
                    fragment.canLoadMore = false;
                    fragment.loadMovies();
                }
            }
        }
    }
}
