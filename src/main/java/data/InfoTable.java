package data;

import com.google.gson.Gson;

import java.util.LinkedHashMap;

/**
 * A flat JSON object built key by key (request bodies such as user attribute tables, tracking
 * records). Keys keep their insertion order; toString gives the JSON text.
 */
public class InfoTable extends LinkedHashMap<String, Object> {
    private static final Gson GSON = new Gson();

    public InfoTable putString(String key, String value) {
        put(key, value);
        return this;
    }

    public InfoTable putNumber(String key, Number value) {
        put(key, value);
        return this;
    }

    @Override
    public String toString() {
        return GSON.toJson(this);
    }
}
