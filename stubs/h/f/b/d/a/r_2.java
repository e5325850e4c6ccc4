// Stand-in for Google Mobile Ads' VideoController and its VideoLifecycleCallbacks (a), minified names.
package h.f.b.d.a;

public class r_2 {
    public a callbacks;

    /** hasVideoContent */
    public boolean a() {
        return false;
    }

    /** setVideoLifecycleCallbacks */
    public void b(a callbacks) {
        this.callbacks = callbacks;
    }

    public abstract static class a {
        /** onVideoEnd */
        public void a() {
        }
    }
}
