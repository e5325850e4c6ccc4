// Stand-in for ExoPlayer's PlaybackParameters; named in a listener signature only.
package com.google.android.exoplayer2;

public class PlaybackParameters {
}
