/*
 * Resets the series grid and reloads it when the user picks a genre, after swallowing the one
 * selection event that ignoreGenreEvent marks.
 */
package app.movies.ui;

import android.view.View;
import android.widget.AdapterView;

import app.model.Movie;

public class SeriesGenreSelectedListener implements AdapterView.OnItemSelectedListener {
    public final SeriesFragment fragment;

    public SeriesGenreSelectedListener(SeriesFragment seriesFragment) {
        fragment = seriesFragment;
    }

    /** The first selection (the spinner's own, on filling) is skipped; later ones reload. */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (fragment.ignoreGenreEvent) {
            fragment.ignoreGenreEvent = false;
            return;
        }
        // Id 0 maps to genreId 0; any other id is used as an index into fragment.genres, so that
        // list must line up with the spinner's ids.
        fragment.genreId = id == 0 ? 0 : fragment.genres.get((int) id).genreId;
        fragment.itemsSinceAd = 0;
        fragment.page = 0;
        fragment.canLoadMore = true;
        fragment.items.clear();
        // A fresh viewType 2 item goes back at position 0, which the span lookups give the full
        // row.
        Movie movie = new Movie();
        movie.viewType = 2;
        fragment.items.add(movie);
        fragment.adapter.notifyDataSetChanged();
        fragment.loadItems();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
