/*
 * Gson wrappers that turn objects into JSON and JSON into objects, lists and maps. All of them
 * share one static Gson built with a yyyy-MM-dd HH:mm:ss date format. Because gson is a public
 * non-final field, each method checks it for null and then returns null or an empty list instead
 * of parsing.
 */
package app.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class JsonUtil {
    public static Gson gson;

    static {
        // Date fields are read and written with this pattern.
        gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();

    }

    public static String toJson(Object object) {
        return gson != null ? gson.toJson(object) : null;
    }

    /**
     * For example, {"a":1} returns true. A JSON string, array or number returns false, and so does
     * an object with leading spaces before the brace.
     */
    public static boolean looksLikeObject(String json) {
        try {
            // an object does not parse to a String, so the cast fails and the brace check decides
            String maybeObject = (String) gson.fromJson(json, Object.class);
            return false;
        } catch (Exception e) {
            if (json.startsWith("{")) {
                return true;
            }
        }
        return false;
    }


    public static <T> List<T> parseList(String listJson, Class<T> clazz) {
        ArrayList<T> list = new ArrayList<>();
        if(gson != null){
            // The text must be a JSON array; anything else makes getAsJsonArray throw, and that
            // exception is not caught here.
            for (JsonElement element : JsonParser.parseString(listJson).getAsJsonArray()) {
                T t = gson.fromJson(element, clazz);
                list.add(t);
            }
        }
        return list;
    }

    /**
     * Same as parseList, but typed as ArrayList.
     */
    public static <T> ArrayList<T> parseArrayList(String json, Class<T> clazz) {
        ArrayList<T> list = new ArrayList<>();
        if(gson != null){
            for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
                T t = gson.fromJson(element, clazz);
                list.add(t);
            }
        }
        return list;
    }


    public static <T> List<HashMap<String, T>> parseListOfMaps(String listJson) {
        // T is not known at runtime, so Gson fills the maps with its default types, such as Double
        // for numbers.
        List<HashMap<String, T>> list = gson != null ? (List<HashMap<String, T>>) gson.fromJson(listJson, new TypeToken<List<HashMap<String, T>>>() {
        }.getType()) : null;
        return list;
    }

    public static <T> T parseObject(String json, Class<T> cls) {
        T obj = null;
        try {
            // Null or empty input returns null without parsing; malformed JSON is caught and also
            // returns null.
            obj = gson != null && !TextUtils.isEmpty(json) ? gson.fromJson(json, cls) : null;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return obj;
    }

    public static <T> T fromJson(String result, Type token) {
        T obj = null;
        try {
            // Parse errors are printed, logged and turned into null.
            obj = gson != null ? gson.fromJson(result, token) : null;
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error(e.getMessage());
        }
        return obj;
    }
    public static <T> T fromJsonToken(String result, TypeToken<T> token) {
        T obj = null;
        try {
            obj = gson != null ? gson.fromJson(result, token.getType()) : null;
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error(e.getMessage());
        }
        return obj;
    }

    public static String toJsonString(Object object) {
        return gson != null ? gson.toJson(object) : null;
    }

    public static <T> HashMap<String, T> parseMap(String result) {
        // As in parseListOfMaps, values come back as Gson's default types.
        return gson != null ? (HashMap<String, T>) gson.fromJson(result, new TypeToken<HashMap<String, T>>() {
        }.getType()) : null;
    }
}
