/*
 * Span-size rule for a six-column MoviesFragment grid, with every other position taking one
 * column. It reads the fragment's adInterval on every call, so a changed interval applies from the
 * next layout pass.
 */
package app.movies.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import app.util.SpanMath;

public class SixSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final MoviesFragment fragment;

    public SixSpanLookup(MoviesFragment moviesFragment) {
        this.fragment=moviesFragment;
    }

    /**
     * Position 0, and any position where SpanMath.remainder(...) returns 0, fills all 6 spans.
     */
    @Override
    public int getSpanSize(int position) {
        return SpanMath.remainder(fragment.adInterval, 1, position) == 0 || position == 0 ? 6 : 1;
    }
}
