// Stand-in for ExoPlayer's PlaybackParameters (minified name); named in a listener signature only.
package h.f.b.b;

public class l0 {
}
