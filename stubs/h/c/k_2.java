// Stand-in for the Facebook SDK's FacebookCallback (minified name). The app's implementation
// declares none of its callbacks; the stand-in sign-in only ever cancels.
package h.c;

public interface k_2<T> {
    /** onCancel */
    default void onCancel() {
    }
}
