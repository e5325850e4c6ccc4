// Stand-in for ExoPlayer's TransferListener; the stand-in player transfers no data.
package com.google.android.exoplayer2.upstream;

public interface TransferListener {
}
