/*
 * Callback that discards the value, for callers ignoring the result.
 */
package com.gemius.sdk.internal.utils.resolver;

public class NopResolverCallback<T> implements Resolver.Callback<T> {
    @Override
    public void onResolved(T value) {
        // NOP
    }
}
