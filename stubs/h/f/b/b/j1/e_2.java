// Stand-in for ExoPlayer's Assertions (minified name), into which R8 merged the ads SDK's
// checkNotNull (n).
package h.f.b.b.j1;

public final class e_2 {
    public static <T> T n(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
