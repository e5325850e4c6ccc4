// Stand-in for ExoPlayer's DefaultDataSourceFactory (minified name); the stand-in player opens no data.
package h.f.b.b.i1;

import android.content.Context;

public class r_2 {
    public r_2(Context context, String userAgent, p_2 listener) {
    }
}
