package net.pritevan.common.utils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public final class FormUtils {

    /**
     * Converts a form key value mapping (which by default is a key value LinkedList<> mapping) into a single valued mapping
     * by extracting the first value in the LinkedList<>
     * @param map form data whose values are LinkedLists
     * @return Map
     */
    public static Map<String, Object> toSingleValuedMap(Map<?, ?> map) {
        Map formData = new HashMap<>();
        for (Map.Entry<?, ?> entry: map.entrySet()) {
            // Every value must be a LinkedList or this throws ClassCastException; an empty list
            // makes get(0) throw, and values after the first are dropped.
            LinkedList<String> values = (LinkedList) entry.getValue();
            formData.put(entry.getKey(), values.get(0));
        }
        return formData;
    }

    /**
     * Converts a form key value mapping (which by default is a key value LinkedList<> mapping) into a single valued mapping
     * by extracting the first value in the LinkedList<> as a String
     * @param map form data whose values are LinkedLists
     * @return Map
     */
    public static Map<String, String> toSingleValuedStringMap(Map<?, ?> map) {
        Map formData = new HashMap<>();
        for (Map.Entry<?, ?> entry: map.entrySet()) {
            LinkedList<String> values = (LinkedList) entry.getValue();
            // A null first value becomes the text "null", not a null entry.
            formData.put(entry.getKey(), String.valueOf(values.get(0)));
        }
        return formData;
    }
}
