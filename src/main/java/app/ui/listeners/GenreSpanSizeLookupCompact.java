/*
 * Gives grid cells their span size for the compact genre layout, using a 3-span full row instead
 * of 6.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import com.norreno.co.ui.activities.GenreActivity;

import app.util.SpanMath;

public class GenreSpanSizeLookupCompact extends GridLayoutManager.SpanSizeLookup {
    public final GenreActivity activity;

    public GenreSpanSizeLookupCompact(GenreActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        // The rule matches the 6-span lookup: position 0 is always 1, and a zero remainder for the
        // 1-based position gives 3.
        return SpanMath.remainder(activity.fullSpanInterval, 1, position + 1) == 0 && position != 0 ? 3 : 1;
    }
}
