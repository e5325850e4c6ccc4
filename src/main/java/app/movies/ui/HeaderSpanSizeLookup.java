/*
 * Gives position 0 three spans, a full row in a three-column grid, and every other position one.
 */
package app.movies.ui;

import androidx.recyclerview.widget.GridLayoutManager;

public class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public HeaderSpanSizeLookup(MoviesFragment moviesFragment) {
    }

    @Override
    public int getSpanSize(int position) {
        return position == 0 ? 3 : 1;
    }
}
