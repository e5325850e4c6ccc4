// Stand-in for ExoPlayer's DefaultBandwidthMeter: its 5-argument constructor.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.exoplayer2.util.Clock;

public class DefaultBandwidthMeter implements TransferListener {
    public DefaultBandwidthMeter(Context context, SparseArray<Long> initialBitrateEstimates, int maxWeight, Clock clock,
                                 boolean resetOnNetworkTypeChange) {
    }
}
