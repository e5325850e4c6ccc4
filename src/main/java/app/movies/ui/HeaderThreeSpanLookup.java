package app.movies.ui;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Sizes a three-column grid: position 0 spans the whole row and each other position takes one
 * column. SeriesFragment uses it on phones when ads are off.
 */
public class HeaderThreeSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public HeaderThreeSpanLookup(SeriesFragment fragment) {
    }

    @Override
    public int getSpanSize(int position) {
        return position==0?3:1;
    }
}
