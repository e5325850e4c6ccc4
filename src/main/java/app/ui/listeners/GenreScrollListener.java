/*
 * Starts GenreActivity's next page load as the user scrolls down to the end of the list. Each
 * downward scroll copies the layout manager's visible, total and first-visible counts onto the
 * activity. When the visible window reaches the last item while canLoadMore is set, loadItems is
 * called.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.norreno.co.ui.activities.GenreActivity;

public class GenreScrollListener extends RecyclerView.OnScrollListener {

    public final GenreActivity activity;

    public GenreScrollListener(GenreActivity genreActivity) {
        this.activity = genreActivity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Upward scrolls and scrolls with no vertical movement (dy of zero or less) are ignored.
        if (dy > 0) {
            activity.visibleItemCount = activity.layoutManager.getChildCount();
            activity.totalItemCount = activity.layoutManager.getItemCount();
            activity.firstVisibleItem = activity.layoutManager.findFirstVisibleItemPosition();
            if (activity.canLoadMore) {
                // A load starts when visibleItemCount plus firstVisibleItem reaches totalItemCount,
                // e.g. 8 + 11 >= 19. canLoadMore is cleared first so further scroll events start
                // no second load.
                if ((activity.visibleItemCount + activity.firstVisibleItem) >= activity.totalItemCount) {
                    activity.canLoadMore = false;
                    activity.loadItems();
                }
            }
        }
    }
}
