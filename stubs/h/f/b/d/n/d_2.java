// Stand-in for Google Play services' tasks.OnCompleteListener (minified name).
package h.f.b.d.n;

public interface d_2<T> {
    /** onComplete */
    void a(i_2<T> task);
}
