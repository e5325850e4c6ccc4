// Stand-in for Google Mobile Ads' internal registry (yl2): its instance (j) holds the client API (b).
package h.f.b.d.j.a;

public class yl2 {
    public static final yl2 j = new yl2();
    public final ol2 b = new ol2();
}
