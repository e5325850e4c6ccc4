/*
 * Reacts to a genre pick on MoviesFragment. It stores the chosen genreId, resets the ad counter
 * and paging, cuts the movie list down to a single viewType 2 item, and asks the fragment to load
 * from page 0.
 */
package app.movies.ui;

import android.view.View;
import android.widget.AdapterView;

import app.model.Movie;

public class GenreSelectedListener implements AdapterView.OnItemSelectedListener {
    public final MoviesFragment fragment;

    public GenreSelectedListener(MoviesFragment moviesFragment) {
        fragment = moviesFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // While skipGenreSelection is true, this one selection event is skipped and the flag is cleared, so
        // no reload happens for it.
        if (!fragment.skipGenreSelection) {
            // Row 0 is the "All genres" row and maps to genreId 0. Other rows index
            // fragment.genres, whose entry 0 is the empty Genre added alongside that label.
            if (id == 0) {
                fragment.genreId = 0;
            } else {
                fragment.genreId = fragment.genres.get((int) id).genreId;
            }
            fragment.adCounter = 0;
            fragment.page = 0;
            fragment.canLoadMore = true;
            fragment.movies.clear();
            Movie movie = new Movie();
            movie.viewType = 2;
            fragment.movies.add(movie);
            fragment.moviesAdapter.notifyDataSetChanged();
            fragment.loadMovies();
        } else {
            fragment.skipGenreSelection = false;
        }
    }

    public void onNothingSelected(AdapterView<?> parent) {

    }
}
