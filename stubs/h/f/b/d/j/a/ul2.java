// Stand-in for Google Mobile Ads' internal call that creates an ad loader builder (ul2), as
// AdLoader.Builder(context, adUnitId) does.
package h.f.b.d.j.a;

import android.content.Context;

public class ul2 {
    public final String adUnitId;

    public ul2(ol2 clientApi, Context context, String adUnitId, db adapterCreator) {
        this.adUnitId = adUnitId;
    }

    /** Runs the call: gives the builder. */
    public jm2 b(Context context, boolean remote) {
        return new jm2(adUnitId);
    }
}
