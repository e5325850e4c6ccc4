package app.movies.ui;

import android.view.View;

import app.model.Movie;

public class SeriesRetryClickListener implements View.OnClickListener {
    public final SeriesFragment fragment;

    public SeriesRetryClickListener(SeriesFragment seriesFragment) {
        this.fragment = seriesFragment;
    }

    /** Retry drops the loaded items and restarts from page 0 with only the viewType 2 header. */
    @Override
    public void onClick(View v) {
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
