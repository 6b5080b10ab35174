package com.gemius.sdk.internal.storage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Storage wrapper that accepts {@link List} of elements and wraps it into {@link Set}
 * before passing values to <code>delegate</code> storage.
 *
 * Reads set and returns it as an ordered {@link List}.
 */
public class SortingStorage<T> implements Storage<List<T>> {

    private final Storage<Set<T>> delegate;
    private final Comparator<T> comparator;

    public SortingStorage(Comparator<T> comparator, Storage<Set<T>> delegate) {
        this.delegate = delegate;
        this.comparator = comparator;
    }

    /**
     * Reads values from <code>delegate</code> storage and returns ordered {@link List} of elements.
     *
     * @return ordered {@link List} of elements
     */
    @Override
    public List<T> read() {
        // Copies into a new list so the delegate's set, which may be immutable, is never sorted in
        // place. The delegate must not return null.
        List<T> resultList = new ArrayList<T>(delegate.read());
        Collections.sort(resultList, comparator);
        return resultList;
    }

    /**
     * Writes values to delegate {@link Storage} as a {@link Set} of elements.
     *
     * @param values list of elements to save
     */
    @Override
    public void write(List<T> values) {
        // Equal elements collapse and the input order is lost; order is restored on read only by
        // the comparator.
        delegate.write(new HashSet<T>(values));
    }
}
