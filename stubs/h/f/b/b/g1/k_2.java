// Stand-in for ExoPlayer's TrackSelectionArray (minified name); named in a listener signature only.
package h.f.b.b.g1;

public class k_2 {
}
