package app.util;

import android.text.TextUtils;

import dm.e_2;
import dm.f_2;
import dm.k_2;
import dm.n_2;

import km.a_2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class JsonUtil {
    public static e_2 gson;

    static {
        gson = new f_2().t("yyyy-MM-dd HH:mm:ss")
                .e();

    }

    public static String toJson(Object object) {
        return gson != null ? gson.D(object) : null;
    }

    public static boolean looksLikeObject(String json) {
        try {
            // an object does not parse to a String, so the cast fails and the brace check decides
            String maybeObject = (String) gson.o(json, Object.class);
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
            for (k_2 element : n_2.f(listJson).l()) {
                T t = gson.i(element, clazz);
                list.add(t);
            }
        }
        return list;
    }

    public static <T> ArrayList<T> parseArrayList(String json, Class<T> clazz) {
        ArrayList<T> list = new ArrayList<>();
        if(gson != null){
            for (k_2 element : n_2.f(json).l()) {
                T t = gson.i(element, clazz);
                list.add(t);
            }
        }
        return list;
    }


    public static <T> List<HashMap<String, T>> parseListOfMaps(String listJson) {
        List<HashMap<String, T>> list = gson != null ? (List<HashMap<String, T>>) gson.p(listJson, new a_2<List<HashMap<String, T>>>() {
        }.getType()) : null;
        return list;
    }

    public static <T> T parseObject(String json, Class<T> cls) {
        T obj = null;
        try {
            obj = gson != null && !TextUtils.isEmpty(json) ? gson.o(json, cls) : null;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return obj;
    }

    public static <T> T fromJson(String result, Type token) {
        T obj = null;
        try {
            obj = gson != null ? gson.p(result, token) : null;
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error(e.getMessage());
        }
        return obj;
    }
    public static <T> T fromJsonToken(String result, a_2<T> token) {
        T obj = null;
        try {
            obj = gson != null ? gson.p(result, token.getType()) : null;
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error(e.getMessage());
        }
        return obj;
    }

    public static String toJsonString(Object object) {
        return gson != null ? gson.D(object) : null;
    }

    public static <T> HashMap<String, T> parseMap(String result) {
        return gson != null ? (HashMap<String, T>) gson.p(result, new a_2<HashMap<String, T>>() {
        }.getType()) : null;
    }
}
