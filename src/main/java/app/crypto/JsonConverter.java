package app.crypto;

import android.text.TextUtils;

import java.lang.reflect.Type;

public final class JsonConverter {
    public final h.f.d.j_2 gson;

    public JsonConverter(h.f.d.j_2 gson) {
        super();
        this.gson = gson;
    }

    public <T> T fromJson(String json, Type type) {
        // Null or empty input returns null without calling gson.
        if(TextUtils.isEmpty(json)) {
            return null;
        }
        else {
            T object = this.gson.c(json, type);
            return object;
        }
    }

    public String toJson(Object src) {
        String json = this.gson.g(src);
        return json;
    }
}
