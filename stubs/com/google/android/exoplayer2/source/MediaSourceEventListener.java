// Stand-in for ExoPlayer's MediaSourceEventListener; the stand-in sources send no events.
package com.google.android.exoplayer2.source;

public interface MediaSourceEventListener {
}
