/*
 * Gives GridLayoutManager a span size for each position of the TopActivity grid. Ordinary cells
 * take 1 span. Positions picked by SpanMath.remainder over activity.adInterval take 6, which is a
 * full row when the grid has six columns.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import com.norreno.co.ui.activities.TopActivity;

import app.util.SpanMath;

public class TopSpanLookupSix extends GridLayoutManager.SpanSizeLookup{

    public final TopActivity activity;

    public TopSpanLookupSix(TopActivity activity){
        this.activity = activity;
    }


    @Override
    public int getSpanSize(int position) {
        // Position 0 always takes 1 span. A later position takes 6 when SpanMath.remainder(adInterval, 1, position + 1)
        // yields 0.
        if (SpanMath.remainder(activity.adInterval, 1, position + 1) == 0 && position != 0) {
            return 6;
        } else
            return 1;
    }
}
