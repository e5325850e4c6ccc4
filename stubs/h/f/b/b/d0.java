// Stand-in for ExoPlayer's Format (minified name): the text-sample factories PlayerFragment calls.
package h.f.b.b;

public class d0 {
    public final String id;
    public final String sampleMimeType;
    public final String language;

    public d0(String id, String sampleMimeType, String language) {
        this.id = id;
        this.sampleMimeType = sampleMimeType;
        this.language = language;
    }

    /** createTextSampleFormat(id, mime, codecs, bitrate, selectionFlags, language, drmInitData, subsampleOffsetUs) */
    public static d0 t(String id, String sampleMimeType, String codecs, int bitrate, int selectionFlags,
                       String language, Object drmInitData, long subsampleOffsetUs) {
        return new d0(id, sampleMimeType, language);
    }

    /** createTextSampleFormat(id, mime, selectionFlags, language, drmInitData) */
    public static d0 q(String id, String sampleMimeType, int selectionFlags, String language, Object drmInitData) {
        return new d0(id, sampleMimeType, language);
    }
}
