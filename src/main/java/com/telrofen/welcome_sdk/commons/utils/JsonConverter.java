package com.telrofen.welcome_sdk.commons.utils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Turns a server's JSON answer into plain maps and lists, for the raw data that the results hand on. */
public final class JsonConverter {

    private JsonConverter() {
    }

    public static Map<String, Object> valueOf(JSONObject object) {
        Map<String, Object> map = new HashMap<>();
        if (object == null) {
            return map;
        }
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, convert(object.opt(key)));
        }
        return map;
    }

    private static List<Object> valueOf(JSONArray array) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(convert(array.opt(i)));
        }
        return list;
    }

    private static Object convert(Object value) {
        if (value instanceof JSONObject) {
            return valueOf((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            return valueOf((JSONArray) value);
        }
        if (value == JSONObject.NULL) {
            return null;
        }
        return value;
    }
}
