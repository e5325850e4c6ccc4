// Stand-in for a static "print one line" helper that the compiler moved into this class (its
// library could not be identified). Only u1, the one member the code calls; it logs the line.
package h.f.c.u;

import android.util.Log;

public class h_2 {

    public static void u1(String line) {
        Log.d("h_2", line);
    }
}
