/*
 * Converts between JSON and objects with two Gson instances. gson writes and reads only
 * Expose-annotated fields. copyGson sees every field and is used for deep copies.
 */
package com.welbelor.aamvp.common.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * @Description: json 转换; 与服务器交换的数据只读写标了 Expose 的字段
 */
public class GsonUtils {

    private static final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    private static final Gson copyGson = new Gson();

    /**
     * 解析失败时为null
     */
    public static <T> T jsonToObject(String json, Class<T> classOfT) {
        try {
            // A JsonParseException is logged and turned into null, so callers must check for null.
            return gson.fromJson(json, classOfT);
        } catch (JsonParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> T jsonToObject(String json, Type typeOfT) {
        try {
            return gson.fromJson(json, typeOfT);
        } catch (JsonParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String objectToJson(Object object) {
        // objectToJson and toJson are the same call on the Expose-only Gson.
        return gson.toJson(object);
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    /**
     * 经 json 复制出新对象(全部字段), 改动副本不影响原对象
     */
    public static <T> T copy(Object object, Class<T> classOfT) {
        // The object is serialized with copyGson and parsed back, so the copy includes non-Expose
        // fields as well.
        return copyGson.fromJson(copyGson.toJson(object), classOfT);
    }
}
