// Stand-in for ExoPlayer's TrackGroupArray; named in a listener signature only.
package com.google.android.exoplayer2.source;

public class TrackGroupArray {
}
