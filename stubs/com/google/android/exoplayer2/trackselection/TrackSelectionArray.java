// Stand-in for ExoPlayer's TrackSelectionArray; named in a listener signature only.
package com.google.android.exoplayer2.trackselection;

public class TrackSelectionArray {
}
