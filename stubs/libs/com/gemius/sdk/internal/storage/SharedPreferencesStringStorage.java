// Stand-in for the Gemius SDK (source not in the first commit): one string kept under a key of the given
// SharedPreferences (null removes it); the Audience event manager's state goes through it.
package com.gemius.sdk.internal.storage;

import android.content.SharedPreferences;

public class SharedPreferencesStringStorage implements Storage<String> {
    private final SharedPreferences sharedPreferences;
    private final String key;

    public SharedPreferencesStringStorage(SharedPreferences sharedPreferences, String key) {
        this.sharedPreferences = sharedPreferences;
        this.key = key;
    }

    @Override
    public String read() {
        return sharedPreferences.getString(key, null);
    }

    @Override
    public void write(String value) {
        if (value == null) {
            sharedPreferences.edit().remove(key).apply();
        } else {
            sharedPreferences.edit().putString(key, value).apply();
        }
    }
}
