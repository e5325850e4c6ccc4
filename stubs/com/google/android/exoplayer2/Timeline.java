// Stand-in for ExoPlayer's Timeline. The stand-in player renders nothing, so its timeline is
// always empty: no period has an index.
package com.google.android.exoplayer2;

public class Timeline {
    public int getIndexOfPeriod(Object uid) {
        return -1;
    }
}
