package com.ralnonia.common.utils;

import java.lang.reflect.ParameterizedType;

public class TUtil {
    /**
     * A new instance of the i-th type argument of o's generic superclass; null when the superclass
     * is raw or the instance cannot be made.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getT(Object o, int i) {
        try {
            ParameterizedType type = (ParameterizedType) o.getClass().getGenericSuperclass();
            return ((Class<T>) type.getActualTypeArguments()[i]).newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
