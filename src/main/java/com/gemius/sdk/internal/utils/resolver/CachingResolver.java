/*
 * Returns the value from storage when present and otherwise asks the wrapped resolver, writing its
 * result back to storage. Both resolve and get follow this order, and a null read from storage
 * counts as a miss.
 */
package com.gemius.sdk.internal.utils.resolver;

import com.gemius.sdk.internal.storage.Storage;

public class CachingResolver<T> implements Resolver<T> {
    private final Resolver<T> delegate;

    private final Storage<T> storage;

    public CachingResolver(Storage<T> storage, Resolver<T> resolver) {
        this.delegate = resolver;
        this.storage = storage;
    }

    @Override
    public void resolve(final Callback<T> callback) {
        T cached = readFromCache();
        if (cached != null) {
            callback.onResolved(cached);
        } else {
            // On a miss the result is stored before the caller's callback runs, and a null result
            // is stored as well.
            delegate.resolve(new Callback<T>() {
                @Override
                public void onResolved(T value) {
                    updateCache(value);
                    callback.onResolved(value);
                }
            });
        }
    }

    @Override
    public T get() {
        T cached = readFromCache();

        if (cached != null) {
            return cached;
        }

        T value = delegate.get();
        updateCache(value);
        return value;
    }

    public T getCached() {
        return readFromCache();
    }

    /**
     * Overridable write step shared by resolve and get; readFromCache is final.
     */
    protected void updateCache(T value) {
        storage.write(value);
    }

    protected final T readFromCache() {
        return storage.read();
    }
}
