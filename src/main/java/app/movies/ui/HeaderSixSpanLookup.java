/*
 * Sizes a six-column MoviesFragment grid: position 0 spans the whole row and every other position
 * takes one column.
 */
package app.movies.ui;

import androidx.recyclerview.widget.GridLayoutManager;

public class HeaderSixSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public HeaderSixSpanLookup(MoviesFragment fragment) {
    }

    @Override
    public int getSpanSize(int position) {
        return position==0?6:1;
    }
}
