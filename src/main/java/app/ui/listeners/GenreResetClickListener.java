/*
 * A click performs the same reset as GenreRefreshListener: it zeroes currentPage and itemsSinceAd,
 * re-enables canLoadMore, and empties items and notifies the adapter before loadItems fetches
 * again.
 */
package app.ui.listeners;

import android.view.View;

import com.norreno.co.ui.activities.GenreActivity;

public class GenreResetClickListener implements View.OnClickListener {

    public final GenreActivity activity;

    public GenreResetClickListener(GenreActivity genreActivity) {
        this.activity = genreActivity;
    }

    @Override
    public void onClick(View v) {
        activity.currentPage = activity.itemsSinceAd = 0;
        activity.canLoadMore = true;
        activity.items.clear();
        activity.adapter.notifyDataSetChanged();
        activity.loadItems();
    }
}
