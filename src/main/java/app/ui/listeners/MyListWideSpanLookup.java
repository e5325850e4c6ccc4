/*
 * Gives span sizes for MyListActivity's wider grid. Each position is passed 1-based to
 * SpanMath.remainder together with activity.fullSpanInterval, which is read on every call, and
 * position 0 stays at 1 span even when the result is 0.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import com.norreno.co.ui.activities.MyListActivity;

import app.util.SpanMath;

public class MyListWideSpanLookup extends GridLayoutManager.SpanSizeLookup {

    public final MyListActivity activity;

    public MyListWideSpanLookup(final MyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(final int position) {
        final int mod = SpanMath.remainder(activity.fullSpanInterval, 1, position + 1);
        // Items where SpanMath.remainder(...) gives 0 take 6 spans, and all others take 1.
        return mod == 0 && position != 0 ? 6 : 1;
    }

}
