package app.movies.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import h.a.c.a.a;

public class AdTwoSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final FiltersFragment fragment;

    public AdTwoSpanLookup(FiltersFragment filtersFragment) {
        this.fragment = filtersFragment;
    }

    /**
     * Position 0, and any position where a.d(...) returns 0, fills both spans.
     */
    @Override
    public int getSpanSize(int position) {
        return a.d(fragment.adInterval, 1, position) == 0 || position == 0 ? 2 : 1;
    }
}
