package com.gemius.sdk.internal.storage;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Gson serializing implementation of {@link Storage}.
 */
public class GsonSerializingStorage<T> implements Storage<T> {

    private final Type typeOfT;
    private final Storage<String> stringStorage;
    private final Gson gson;

    /**
     * Creates storage object that reads/writes objects using a string storage.
     *
     * @param gson    Gson used for (de)serialization
     * @param typeOfT type of the stored object
     * @param stringStorage object that reads/writes serialized Gson objects
     */
    public GsonSerializingStorage(Gson gson, Type typeOfT, Storage<String> stringStorage) {
        this.typeOfT = typeOfT;
        this.stringStorage = stringStorage;
        this.gson = gson;
    }

    /**
     * Returns null if nothing is present in storage.
     *
     * @return deserialized object or null if nothing is present in storage
     */
    @Override
    public T read() {

        String value = stringStorage.read();

        // Only a missing entry maps to null; malformed JSON makes fromJson throw.
        if (value == null) {
            return null;
        }

        return gson.fromJson(value, typeOfT);
    }

    /**
     * Writes object to storage as serialized <code>gson</code> string.
     *
     * @param value object to save
     */
    @Override
    public void write(T value) {

        // A null value is written as the string "null" rather than removing the entry; reading it
        // back gives null.
        String jsonObject = gson.toJson(value, typeOfT);

        stringStorage.write(jsonObject);
    }
}
