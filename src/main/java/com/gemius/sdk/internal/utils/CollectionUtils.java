/*
 * Small list and map helpers that build new collections and strings from each element's toString.
 */
package com.gemius.sdk.internal.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CollectionUtils {

    public static <E> List<E> flatten(List<List<E>> inputCollection) {
        // The capacity is the number of inner lists, not elements, so it is only a starting size.
        // Inner lists are appended in order.
        List<E> resultCollection = new ArrayList<E>(inputCollection.size());

        for (List<E> list : inputCollection) {
            resultCollection.addAll(list);
        }

        return resultCollection;
    }

    public static <T> String joinToString(List<T> list, char separator) {
        return joinToString(list, Character.toString(separator));
    }

    public static <T> String joinToString(List<T> list, CharSequence separator) {

        // An empty list gives null, not an empty string. For example, [1, 2, 3] with ',' gives
        // "1,2,3".
        if (list.isEmpty()) {
            return null;
        }

        StringBuilder builder = new StringBuilder(list.get(0).toString());

        for (int i = 1; i < list.size(); i++) {
            builder.append(separator).append(list.get(i).toString());
        }

        return builder.toString();
    }

    public static <K, V> List<String> joinEntriesToString(Map<K, V> map, char arrow) {
        return joinEntriesToString(map, Character.toString(arrow));
    }

    public static <K, V> List<String> joinEntriesToString(Map<K, V> map, CharSequence arrow) {

        Set<Map.Entry<K, V>> entries = map.entrySet();

        List<String> resultCollection = new ArrayList<String>(entries.size());

        for (Map.Entry<K, V> entry : entries) {
            // Order follows the map's entry set, and a null key or value throws from toString. For
            // example, {a=1} with '=' gives ["a=1"].
            resultCollection.add(entry.getKey().toString() + arrow + entry.getValue().toString());
        }

        return resultCollection;
    }
}
