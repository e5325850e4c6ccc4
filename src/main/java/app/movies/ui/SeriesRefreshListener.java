/*
 * On swipe-to-refresh, puts the series grid back to its first page holding only the header item
 * and calls loadItems; the genre, sort and retry listeners do the same reset.
 */
package app.movies.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.model.Movie;

public class SeriesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SeriesFragment fragment;

    public SeriesRefreshListener(SeriesFragment seriesFragment) {
        this.fragment = seriesFragment;
    }

    /** Back to page 0 with only the viewType 2 header, then reloads. */
    @Override
    public void onRefresh() {
        fragment.itemsSinceAd = 0;
        fragment.page = 0;
        fragment.canLoadMore = true;
        fragment.items.clear();
        Movie movie = new Movie();
        movie.viewType = 2;
        fragment.items.add(movie);
        fragment.adapter.notifyDataSetChanged();
        fragment.loadItems();
    }
}
