// Stand-in for Conceal's AndroidConceal, under its minified name: the shared instance (b) and its
// crypto engine (a).
package h.c.l0.a.a;

public class a {

    public static a b;
    public final com.facebook.crypto.k.a a = new com.facebook.crypto.k.b();
}
