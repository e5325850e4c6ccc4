/*
 * Maps a sort-spinner pick on MoviesFragment to a sortOrder key and reloads the list from page 0.
 */
package app.movies.ui;

import android.view.View;
import android.widget.AdapterView;

import app.model.Movie;

public class SortSelectedListener implements AdapterView.OnItemSelectedListener {
    public final MoviesFragment fragment;

    public SortSelectedListener(MoviesFragment moviesFragment) {
        fragment = moviesFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // While skipSortSelection is true, this one selection is skipped and the flag is cleared instead
        // of reloading.
        if (!fragment.skipSortSelection){
            // The id is used as a row number: rows 0 to 5 give created, rating, imdb, title, year
            // and views. Any other id matches no case, so sortOrder keeps its previous value while
            // the reset and reload below still run; a row 6 would reload with the previous sort.
            switch ((int)id){
                case 0:
                    fragment.sortOrder="created";
                    break;
                case 1:
                    fragment.sortOrder="rating";
                    break;
                case 2:
                    fragment.sortOrder="imdb";
                    break;
                case 3:
                    fragment.sortOrder="title";
                    break;
                case 4:
                    fragment.sortOrder="year";
                    break;
                case 5:
                    fragment.sortOrder="views";
                    break;
            }
            // Any sort change restarts from page 0 with only the viewType 2 item in the list.
            fragment.adCounter = 0;
            // Resetting page before loadMovies makes the reload fetch the first page of the new
            // order, not the next page of the old one.
            fragment.page = 0;
            fragment.canLoadMore = true;
            fragment.movies.clear();
            Movie movie = new Movie();
            movie.viewType = 2;
            fragment.movies.add(movie);
            fragment.moviesAdapter.notifyDataSetChanged();
            fragment.loadMovies();
        }else {
            fragment.skipSortSelection=false;
        }
    }

    public void onNothingSelected(AdapterView<?> parent) {

    }

}
