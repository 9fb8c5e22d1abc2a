package com.ralnonia.common.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

public class MapUtil {
    /** The value under key; null when the map is null or has no value for key. */
    public static String getString(Map<String, String> map, String key) {
        return map == null ? null : map.get(key);
    }

    public static String getString(Map<String, String> map, String key, String defValue) {
        String value = getString(map, key);
        return value == null ? defValue : value;
    }

    /** The value under key as a number; defValue when it is missing or not a number. */
    public static double getDouble(Map<String, String> map, String key, double defValue) {
        try {
            return Double.parseDouble(getString(map, key).trim());
        } catch (RuntimeException e) {
            return defValue;
        }
    }

    /** A JSON object's members as strings (nested objects and arrays as their JSON; nulls left out). */
    public static Map<String, String> toMap(String json) {
        return flat(JsonParser.parseString(json).getAsJsonObject());
    }

    /** Each member of a JSON object that is itself an object, as a map of strings (see toMap). */
    public static Map<String, Map<String, String>> toMaps(String json) {
        Map<String, Map<String, String>> maps = new HashMap<>();
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(json).getAsJsonObject().entrySet()) {
            if (e.getValue().isJsonObject()) {
                maps.put(e.getKey(), flat(e.getValue().getAsJsonObject()));
            }
        }
        return maps;
    }

    private static Map<String, String> flat(JsonObject object) {
        Map<String, String> map = new HashMap<>();
        for (Map.Entry<String, JsonElement> e : object.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonPrimitive()) {
                map.put(e.getKey(), v.getAsString());
            } else if (!v.isJsonNull()) {
                map.put(e.getKey(), v.toString());
            }
        }
        return map;
    }
}
