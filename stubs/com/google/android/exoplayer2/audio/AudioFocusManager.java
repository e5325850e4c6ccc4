// Stand-in for ExoPlayer's AudioFocusManager. The stand-in plays no sound, so it never holds
// audio focus: its state stays 0 (no focus).
package com.google.android.exoplayer2.audio;

public class AudioFocusManager {
    public int audioFocusState;

    public void abandonAudioFocus(boolean forceAbandon) {
        audioFocusState = 0;
    }
}
