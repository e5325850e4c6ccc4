// Stand-in for Google Mobile Ads' AdView (banner), minified name: an empty view that loads no ad
// and never tells its listener one loaded.
package h.f.b.d.a;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class h_2 extends FrameLayout {
    public f_2 adSize;
    public String adUnitId;
    public c adListener;

    public h_2(Context context) {
        super(context);
    }

    public h_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(c adListener) {
        this.adListener = adListener;
    }

    /** loadAd: there is no ad service, so nothing loads. */
    public void a(e_2 request) {
    }
}
