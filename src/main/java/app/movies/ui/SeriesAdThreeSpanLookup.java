package app.movies.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import app.util.SpanMath;

public class SeriesAdThreeSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final SeriesFragment fragment;

    public SeriesAdThreeSpanLookup(SeriesFragment seriesFragment) {
        this.fragment = seriesFragment;
    }

    /** The header (position 0) and each ad slot (every adInterval + 1) fill all 3 spans. */
    @Override
    public int getSpanSize(int position) {
        return SpanMath.remainder(fragment.adInterval, 1, position) == 0 || position == 0 ? 3 : 1;
    }
}
