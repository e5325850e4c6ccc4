package app.movies.ui;

import androidx.recyclerview.widget.GridLayoutManager;

public class SeriesSixSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public SeriesSixSpanLookup(SeriesFragment fragment) {
    }

    /** Only the header (position 0) spans all 6 columns. */
    @Override
    public int getSpanSize(int position) {
        return position == 0 ? 6 : 1;
    }
}
