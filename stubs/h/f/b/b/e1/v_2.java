// Stand-in for ExoPlayer's MediaSource (minified name), with its MediaPeriodId (a).
package h.f.b.b.e1;

public interface v_2 {

    /** removeEventListener */
    void d(h.f.b.b.w0.a listener);

    /** MediaPeriodId: the period's uid. */
    class a {
        public final Object a;

        public a(Object periodUid) {
            this.a = periodUid;
        }
    }
}
