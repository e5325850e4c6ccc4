/*
 * Reorders the series grid when a sort entry is picked: it maps the entry to a sort key, then
 * resets and reloads the list the same way the genre listener does.
 */
package app.movies.ui;

import android.view.View;
import android.widget.AdapterView;

import app.model.Movie;

public class SeriesSortSelectedListener implements AdapterView.OnItemSelectedListener {
    /**
     * Indexed by the spinner's id, so this order must match the spinner's entries.
     */
    public static final String[] SORT_KEYS = {"created", "rating", "imdb", "title", "year", "views"};
    public final SeriesFragment fragment;

    public SeriesSortSelectedListener(SeriesFragment seriesFragment) {
        fragment = seriesFragment;
    }

    /** The first selection is skipped; later ones sort by the spinner's entry (orders_list order). */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (fragment.ignoreSortEvent) {
            fragment.ignoreSortEvent = false;
            return;
        }
        // An id outside the table keeps the previous sortKey, but the list is still reset and
        // reloaded.
        if (id >= 0 && id < SORT_KEYS.length)
            fragment.sortKey = SORT_KEYS[(int) id];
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

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
