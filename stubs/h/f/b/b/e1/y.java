// Stand-in for ExoPlayer's MergingMediaSource (minified name): plays its sources together.
package h.f.b.b.e1;

public class y extends m_2 {
    public final v_2[] sources;

    public y(v_2... sources) {
        this.sources = sources;
    }
}
