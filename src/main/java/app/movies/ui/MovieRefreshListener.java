package app.movies.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.model.Movie;

public class MovieRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MoviesFragment fragment;

    public MovieRefreshListener(MoviesFragment moviesFragment) {
        this.fragment = moviesFragment;
    }

    /**
     * Refresh resets the ad counter and page to 0 and keeps only the viewType 2 item before
     * loading again.
     */
    @Override
    public void onRefresh() {
        fragment.adCounter = 0;
        fragment.page = 0;
        fragment.canLoadMore=true;
        fragment.movies.clear();
        Movie movie = new Movie();
        movie.viewType = 2;
        fragment.movies.add(movie);
        fragment.moviesAdapter.notifyDataSetChanged();
        fragment.loadMovies();
    }
}
