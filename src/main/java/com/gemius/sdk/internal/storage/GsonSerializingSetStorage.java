package com.gemius.sdk.internal.storage;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Gson serializing implementation of {@link Storage} for sets.
 */
public class GsonSerializingSetStorage<T> implements Storage<Set<T>> {

    /**
     * Type each stored string is parsed into on read.
     */
    private final Type typeOfT;
    private final Storage<Set<String>> stringSetStorage;
    private final Gson gson;

    /**
     * Creates storage object that reads/writes objects using a string set storage.
     *
     * @param gson    Gson used for (de)serialization
     * @param typeOfT type of elements that are stored in the set
     * @param stringSetStorage string set storage object
     */
    public GsonSerializingSetStorage(Gson gson, Type typeOfT, Storage<Set<String>> stringSetStorage) {
        this.typeOfT = typeOfT;
        this.stringSetStorage = stringSetStorage;
        this.gson = gson;
    }

    /**
     * Returns empty set if storage doesn't contain any elements or is not present in storage.
     *
     * @return empty set if storage doesn't contain any elements or is not present in storage
     */
    @Override
    public Set<T> read() {

        Set<String> stringsSet = stringSetStorage.read();

        // A null from the backing storage and an empty set both read as an immutable empty set, so
        // the result cannot be added to in that case.
        if (stringsSet == null || stringsSet.isEmpty()) {
            return Collections.emptySet();
        }

        // Elements that deserialize to equal values collapse into one entry.
        Set<T> set = new HashSet<>();

        for (String value : stringsSet) {
            // Each string holds one element's JSON, parsed with typeOfT. Subtypes come back only
            // if a registered adapter chooses them, as BaseEventDeserializer does.
            set.add(gson.<T>fromJson(value, typeOfT));
        }

        return set;
    }

    /**
     * Writes objects to storage as serialized <code>gson</code> instances in {@link Set} of strings.
     * If <code>value</code> is null, null is passed to the string set storage.
     *
     * @param value set of elements to save
     */
    @Override
    public void write(Set<T> value) {

        if (value == null) {
            stringSetStorage.write(null);
            return;
        }

        // Empty is written as an empty set, unlike null, which is forwarded as it is.
        if (value.isEmpty()) {
            stringSetStorage.write(Collections.<String>emptySet());
            return;
        }

        // Elements with identical JSON are stored once.
        Set<String> listForSerialization = new HashSet<>();

        for (T element : value) {
            // Serializes using the element's runtime class, not typeOfT.
            listForSerialization.add(gson.toJson(element));
        }

        stringSetStorage.write(listForSerialization);
    }
}
