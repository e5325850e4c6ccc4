/*
 * Span-size rule for a three-column MoviesFragment grid, with every other position taking one
 * column. It reads the fragment's adInterval on every call, so a changed interval applies from the
 * next layout pass.
 */
package app.movies.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import app.util.SpanMath;

public class ThreeSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final MoviesFragment moviesFragment;

    public ThreeSpanLookup(MoviesFragment fragment) {
        this.moviesFragment = fragment;
    }

    /**
     * Position 0, and any position where SpanMath.remainder(...) returns 0, fills all 3 spans.
     */
    @Override
    public int getSpanSize(int position) {
        return SpanMath.remainder(moviesFragment.adInterval, 1, position) == 0 || position == 0 ? 3 : 1;
    }
}
