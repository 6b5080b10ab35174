package com.gemius.sdk.internal.storage;

/**
 * Storage that reads/writes object.
 */
public interface Storage<T> {

    /**
     * What is returned when nothing is stored depends on the implementation, either null or an
     * empty set.
     */
    T read();

    void write(T value);
}
