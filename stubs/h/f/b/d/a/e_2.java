// Stand-in for Google Mobile Ads' AdRequest and its Builder (a), minified names.
package h.f.b.d.a;

public class e_2 {

    public static class a {
        /** build */
        public e_2 a() {
            return new e_2();
        }
    }
}
