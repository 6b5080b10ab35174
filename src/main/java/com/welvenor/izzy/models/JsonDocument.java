package com.welvenor.izzy.models;

import java.util.Map;

/**
 * A parsed JSON:API document. data is one resource or a List of them, with their relationships
 * already resolved from "included"; links, meta and errors are null when the document has none.
 * meta holds plain maps, lists, strings and numbers.
 */
public class JsonDocument<T> {
    private final T data;
    private final Links links;
    private final Map<String, Object> meta;
    private final Errors errors;

    public JsonDocument(T data, Links links, Map<String, Object> meta, Errors errors) {
        this.data = data;
        this.links = links;
        this.meta = meta;
        this.errors = errors;
    }

    public T getData() {
        return data;
    }

    public Links getLinks() {
        return links;
    }

    public Map<String, Object> getMeta() {
        return meta;
    }

    public Errors getErrors() {
        return errors;
    }

    /**
     * No errors member counts as success; with one, any error or missing data means failure.
     */
    public boolean isSuccessful() {
        return errors == null || (errors.getErrors().isEmpty() && data != null);
    }
}
