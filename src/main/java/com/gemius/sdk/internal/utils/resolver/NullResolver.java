/*
 * Yields null in both forms; resolve accepts a null callback and then does nothing.
 */
package com.gemius.sdk.internal.utils.resolver;

public class NullResolver<T> implements Resolver<T> {
    @Override
    public void resolve(Callback<T> callback) {
        if (callback != null) {
            callback.onResolved(null);
        }
    }

    @Override
    public T get() {
        return null;
    }
}
