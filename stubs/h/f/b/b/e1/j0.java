// Stand-in for ExoPlayer's TrackGroupArray (minified name); named in a listener signature only.
package h.f.b.b.e1;

public class j0 {
}
