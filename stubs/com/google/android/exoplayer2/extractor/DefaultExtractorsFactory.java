// Stand-in for ExoPlayer's DefaultExtractorsFactory; the stand-in player parses no media.
package com.google.android.exoplayer2.extractor;

public class DefaultExtractorsFactory {
}
