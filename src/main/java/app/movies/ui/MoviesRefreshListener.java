/*
 * Handles a pull to refresh by calling loadMovies for the fragment's current page, genre and sort
 * order, then stopping the pull indicator straight away.
 */
package app.movies.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class MoviesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final MoviesFragment fragment;

    public MoviesRefreshListener(MoviesFragment refreshableFragment) {
        this.fragment = refreshableFragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadMovies();
        fragment.swipeRefreshLayout.setRefreshing(false);
    }
}
