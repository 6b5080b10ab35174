package com.welvenor.izzy.models;

import java.util.Collections;
import java.util.List;

/**
 * The "errors" member of a document. The list is never null: no errors is an empty list.
 */
public class Errors {
    private final List<Error> errors;

    public Errors() {
        this(Collections.emptyList());
    }

    public Errors(List<Error> errors) {
        this.errors = errors == null ? Collections.emptyList() : errors;
    }

    public List<Error> getErrors() {
        return errors;
    }
}
