// Stand-in for ExoPlayer's C: the constant the player screen uses.
package com.google.android.exoplayer2;

public final class C {
    /** An unset time or duration: for a seek, the default position. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;
}
