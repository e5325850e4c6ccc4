// Stand-in for ExoPlayer's DefaultBandwidthMeter (minified name): its 5-argument constructor.
package h.f.b.b.i1;

import android.content.Context;
import android.util.SparseArray;

import h.f.b.b.j1.f_2;

public class p_2 {
    public p_2(Context context, SparseArray<Long> initialBitrateEstimates, int maxWeight, f_2 clock,
               boolean resetOnNetworkTypeChange) {
    }
}
