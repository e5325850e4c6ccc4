// Stand-in for Google Cast's MediaMetadata (minified name): its type, string values (C) and
// images (a_4).
package h.f.b.d.d;

import java.util.ArrayList;
import java.util.HashMap;

public class j_2 {
    public final int type;
    public final HashMap<String, String> values = new HashMap<>();
    public final ArrayList<h.f.b.d.f.n.a> a_4 = new ArrayList<>();

    public j_2(int mediaType) {
        this.type = mediaType;
    }

    /** putString */
    public void C(String key, String value) {
        values.put(key, value);
    }
}
