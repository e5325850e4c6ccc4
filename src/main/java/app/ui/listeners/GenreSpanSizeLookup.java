package app.ui.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import com.norreno.co.ui.activities.GenreActivity;

import app.util.SpanMath;

public class GenreSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final GenreActivity activity;

    public GenreSpanSizeLookup(GenreActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int i) {
        return SpanMath.remainder(activity.fullSpanInterval, 1, i + 1) == 0 && i != 0 ? 6 : 1;
    }
}
