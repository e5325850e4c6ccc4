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
        // Only downward scrolls (dy > 0) can start a load.
        if (dy > 0) {
            activity.firstVisibleItem = activity.layoutManager.getChildCount();
            activity.totalCount = activity.layoutManager.getItemCount();
            activity.lastVisibleItem = activity.layoutManager.findFirstVisibleItemPosition();
            if (activity.canLoadMore) {
                // A load starts when firstVisibleItem plus lastVisibleItem reaches totalCount,
                // e.g. 8 + 11 >= 19. canLoadMore is cleared first so further scroll events start
                // no second load.
                if ((activity.firstVisibleItem + activity.lastVisibleItem) >= activity.totalCount) {
                    activity.canLoadMore = false;
                    activity.loadItems();
                }
            }
        }
    }
}
