// Stand-in for Google Mobile Ads' AdLoader (minified name): loads no ad.
package h.f.b.d.a;

import android.content.Context;

import h.f.b.d.j.a.jm2;

public class d_2 {
    public final jm2 loader;

    public d_2(Context context, jm2 loader) {
        this.loader = loader;
    }

    /** loadAd: there is no ad service, so nothing loads and no listener is called. */
    public void a(e_2 request) {
    }
}
