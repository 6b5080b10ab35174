/*
 * Yields the constructor's value synchronously; resolve invokes the callback at once on the
 * caller's thread, and the callback must not be null.
 */
package com.gemius.sdk.internal.utils.resolver;

public class StaticResolver<T> implements Resolver<T> {
    private final T value;

    public StaticResolver(T value) {
        this.value = value;
    }

    @Override
    public void resolve(Callback<T> callback) {
        callback.onResolved(value);
    }

    @Override
    public T get() {
        return value;
    }
}
