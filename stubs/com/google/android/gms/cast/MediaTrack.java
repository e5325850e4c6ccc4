// Stand-in for Google Cast's MediaTrack: its 9-argument constructor.
package com.google.android.gms.cast;

import org.json.JSONObject;

import java.util.List;

public class MediaTrack {
    public static final int TYPE_TEXT = 1;

    public final long id;
    public final int type;
    public final String contentId;
    public final String contentType;
    public final String name;
    public final String language;

    public MediaTrack(long id, int type, String contentId, String contentType, String name, String language,
                      int subtype, List<String> roles, JSONObject customData) {
        // Drops subtype, roles and custom data, which Cast's MediaTrack keeps.
        this.id = id;
        this.type = type;
        this.contentId = contentId;
        this.contentType = contentType;
        this.name = name;
        this.language = language;
    }
}
