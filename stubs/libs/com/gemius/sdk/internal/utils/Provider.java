// Stand-in for the Gemius SDK (source not in the first commit): supplies a value on request.
package com.gemius.sdk.internal.utils;

public interface Provider<T> {
    T get();
}
