// Stand-in for the Toasty library (es.dmoral.toasty.Toasty), under its minified name: each kind
// returns a plain android.widget.Toast with the text and duration.
package k.a.a;

import android.content.Context;
import android.widget.Toast;

public class e_2 {

    /** Error toast. */
    public static Toast b(Context context, CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }

    /** Info toast. */
    public static Toast d(Context context, CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }

    /** Normal toast, short. */
    public static Toast e(Context context, CharSequence message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }

    /** Success toast. */
    public static Toast f(Context context, CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }

    /** Warning toast. */
    public static Toast h(Context context, CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }
}
