// Stand-in for Google Play services' WebImage (common.images), minified name.
package h.f.b.d.f.n;

import android.net.Uri;

public class a {
    public final Uri url;
    public final int width;
    public final int height;

    public a(Uri url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }
}
