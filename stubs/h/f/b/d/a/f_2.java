// Stand-in for Google Mobile Ads' AdSize (minified name): the banner size constant (l).
package h.f.b.d.a;

public class f_2 {
    public static final f_2 l = new f_2();
}
