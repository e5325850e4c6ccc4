/*
 * Wraps a Gson instance to turn objects into JSON and JSON back into objects of a given Type.
 */
package app.crypto;

import android.text.TextUtils;

import java.lang.reflect.Type;

public final class JsonConverter {
    public final com.google.gson.Gson gson;

    public JsonConverter(com.google.gson.Gson gson) {
        super();
        this.gson = gson;
    }

    public <T> T fromJson(String json, Type type) {
        // Null or empty input yields null without calling Gson.
        if(TextUtils.isEmpty(json)) {
            return null;
        }
        else {
            return this.gson.fromJson(json, type);
        }
    }

    public String toJson(Object src) {
        return this.gson.toJson(src);
    }
}
