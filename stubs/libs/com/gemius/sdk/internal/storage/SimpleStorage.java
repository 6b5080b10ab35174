// Stand-in for the Gemius SDK (source not in the first commit): a value kept in memory only (Config's cached
// WebView user agent).
package com.gemius.sdk.internal.storage;

public class SimpleStorage<T> implements Storage<T> {
    private volatile T value;

    @Override
    public T read() {
        return value;
    }

    @Override
    public void write(T value) {
        this.value = value;
    }
}
