package app.movies.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import h.a.c.a.a;

public class ThreeSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final MoviesFragment moviesFragment;

    public ThreeSpanLookup(MoviesFragment fragment) {
        this.moviesFragment = fragment;
    }

    /**
     * Position 0, and any position where a.d(...) returns 0, fills all 3 spans.
     */
    @Override
    public int getSpanSize(int position) {
        return a.d(moviesFragment.adInterval, 1, position) == 0 || position == 0 ? 3 : 1;
    }
}
