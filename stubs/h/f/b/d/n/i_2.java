// Stand-in for Google Play services' tasks.Task (minified name): an already completed task, made
// with i_2.forResult(result) (as Tasks.forResult). addOnCompleteListener calls the listener on the
// main looper.
package h.f.b.d.n;

import android.os.Handler;
import android.os.Looper;

public class i_2<T> {
    public final T result;

    i_2(T result) {
        this.result = result;
    }

    public static <T> i_2<T> forResult(T result) {
        return new i_2<>(result);
    }

    public i_2<T> addOnCompleteListener(d_2<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(this));
        return this;
    }
}
