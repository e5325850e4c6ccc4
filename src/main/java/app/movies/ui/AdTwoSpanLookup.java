/*
 * Span-size rule for a two-column FiltersFragment grid, with every other position taking one
 * column. It reads the fragment's adInterval on every call, so a changed interval applies from the
 * next layout pass.
 */
package app.movies.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import app.util.SpanMath;

public class AdTwoSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final FiltersFragment fragment;

    public AdTwoSpanLookup(FiltersFragment filtersFragment) {
        this.fragment = filtersFragment;
    }

    /**
     * Position 0, and any position where SpanMath.remainder(...) returns 0, fills both spans.
     */
    @Override
    public int getSpanSize(int position) {
        return SpanMath.remainder(fragment.adInterval, 1, position) == 0 || position == 0 ? 2 : 1;
    }
}
