package com.gemius.sdk.internal.storage;

import android.content.SharedPreferences;

import java.util.Collections;
import java.util.Set;

/**
 * SharedPreferences implementation of {@link Storage} for set of strings.
 */
public class SharedPreferencesStringSetStorage implements Storage<Set<String>> {

    private final SharedPreferences sharedPreferences;
    private final String key;

    /**
     * Creates storage object that reads/writes objects using {@link SharedPreferences}.
     *
     * @param sharedPreferences SharedPreferences object that will be used as a storage
     * @param key key that identifies entry in storage
     */
    public SharedPreferencesStringSetStorage(SharedPreferences sharedPreferences, String key) {
        this.sharedPreferences = sharedPreferences;
        this.key = key;
    }

    /**
     * Returns empty set if storage doesn't contain any elements or is not present in storage.
     *
     * @return empty set if storage doesn't contain any elements or is not present in storage
     */
    @Override
    public Set<String> read() {
        // A missing key yields the empty default. The returned set must not be modified in place.
        return sharedPreferences.getStringSet(key, Collections.<String>emptySet());
    }

    /**
     * Writes {@link Set} of strings to storage.
     * If <code>value</code> is null it removes its entry from storage.
     *
     * @param value set of elements to save
     */
    @Override
    public void write(Set<String> value) {
        // apply() updates memory at once and writes to disk in the background, so a crash right
        // after can lose the write.
        sharedPreferences.edit().putStringSet(key, value).apply();
    }
}
