package app.movies.ui;

import android.view.View;

import app.model.Movie;

public class MovieRetryClickListener implements View.OnClickListener {
    public final MoviesFragment fragment;

    public MovieRetryClickListener(MoviesFragment moviesFragment) {
        this.fragment = moviesFragment;
    }

    /**
     * Retry drops the loaded items and restarts from page 0 with only the viewType 2 item.
     */
    public void onClick(View v) {
        fragment.adCounter = 0;
        fragment.page = 0;
        fragment.canLoadMore = true;
        fragment.movies.clear();
        Movie movie = new Movie();
        movie.viewType = 2;
        fragment.movies.add(movie);
        fragment.moviesAdapter.notifyDataSetChanged();
        fragment.loadMovies();
    }
}
