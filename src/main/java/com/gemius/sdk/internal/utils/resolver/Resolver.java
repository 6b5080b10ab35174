/*
 * Produces a value either through a callback or directly via get.
 */
package com.gemius.sdk.internal.utils.resolver;

public interface Resolver<T> {
    void resolve(Callback<T> callback);

    T get();

    public interface Callback<T> {
        void onResolved(T value);
    }
}
