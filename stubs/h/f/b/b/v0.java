// Stand-in for ExoPlayer's Timeline (minified name). The stand-in player renders nothing, so its
// timeline is always empty: no period has an index.
package h.f.b.b;

public class v0 {
    /** getIndexOfPeriod */
    public int b(Object periodUid) {
        return -1;
    }
}
