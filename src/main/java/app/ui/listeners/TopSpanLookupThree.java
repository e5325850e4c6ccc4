package app.ui.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import com.norreno.co.ui.activities.TopActivity;

import h.a.c.a.a;

public class TopSpanLookupThree extends GridLayoutManager.SpanSizeLookup {

    public final TopActivity activity;

    public TopSpanLookupThree (TopActivity activity){
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {

        // Position 0 always takes 1 span. A later position takes 3 when a.d(adInterval, 1, position + 1)
        // yields 0.
        if (a.d(activity.adInterval, 1, position + 1) == 0 && position != 0) {
            return 3;
        } else
            return 1;
    }
}
