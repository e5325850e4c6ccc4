// Stand-in for ExoPlayer's Format: the text-sample factories PlayerFragment calls.
package com.google.android.exoplayer2;

public class Format {
    public final String id;
    public final String sampleMimeType;
    public final String language;

    public Format(String id, String sampleMimeType, String language) {
        this.id = id;
        this.sampleMimeType = sampleMimeType;
        this.language = language;
    }

    public static Format createTextSampleFormat(String id, String sampleMimeType, String codecs, int bitrate,
                                                int selectionFlags, String language, Object drmInitData,
                                                long subsampleOffsetUs) {
        // Drops codecs, bitrate, selection flags and subsample offset, which ExoPlayer's Format
        // keeps.
        return new Format(id, sampleMimeType, language);
    }

    public static Format createTextSampleFormat(String id, String sampleMimeType, int selectionFlags, String language,
                                                Object drmInitData) {
        return new Format(id, sampleMimeType, language);
    }
}
