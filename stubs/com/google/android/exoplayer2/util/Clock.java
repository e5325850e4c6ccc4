// Stand-in for ExoPlayer's Clock: its DEFAULT instance.
package com.google.android.exoplayer2.util;

public interface Clock {
    Clock DEFAULT = new Clock() {
    };
}
