// Stand-in for Google Cast's MediaMetadata: its type, string values and images.
package com.google.android.gms.cast;

import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;
import java.util.HashMap;

public class MediaMetadata {
    public final int type;
    public final HashMap<String, String> values = new HashMap<>();
    public final ArrayList<WebImage> images = new ArrayList<>();

    public MediaMetadata(int mediaType) {
        this.type = mediaType;
    }

    public void putString(String key, String value) {
        values.put(key, value);
    }
}
