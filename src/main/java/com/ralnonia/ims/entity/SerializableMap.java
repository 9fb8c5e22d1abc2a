package com.ralnonia.ims.entity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * One live map shared by the entry steps and handed on in an Intent. setMap merges the given
 * entries into the held map, so what earlier steps wrote stays; getMap returns the held map itself.
 */
public class SerializableMap implements Serializable {

    private static final long serialVersionUID = 1L;

    private Map<String, String> map = new HashMap<>();

    public Map<String, String> getMap() {
        return map;
    }

    public void setMap(Map<String, String> map) {
        if (map != this.map) {
            this.map.putAll(map);
        }
    }
}
