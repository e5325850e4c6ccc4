/*
 * Gives span sizes for MyListActivity's grid. Each position is passed 1-based to
 * SpanMath.remainder together with activity.fullSpanInterval, which is read on every call, and
 * position 0 stays at 1 span even when the result is 0.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import com.norreno.co.ui.activities.MyListActivity;

import app.util.SpanMath;

public class MyListCompactSpanLookup extends GridLayoutManager.SpanSizeLookup {

    public final MyListActivity activity;

    public MyListCompactSpanLookup(final MyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(final int position) {
        final int mod = SpanMath.remainder(activity.fullSpanInterval, 1, position + 1);
        // Items where SpanMath.remainder(...) gives 0 take 3 spans, and all others take 1.
        return mod == 0 && position != 0 ? 3 : 1;
    }

}
