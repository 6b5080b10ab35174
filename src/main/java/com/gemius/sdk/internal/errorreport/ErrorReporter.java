package com.gemius.sdk.internal.errorreport;

/**
 * Splits reported problems into fatal and non-fatal; implementations may discard either.
 */
public interface ErrorReporter {

    /**
     * Reports unexpected fatal issue.
     *
     * @param e exception
     */
    void reportFatalError(Throwable e);

    /**
     * Reports a non-fatal issue.
     *
     * @param e exception
     */
    void reportNonFatalError(Throwable e);
}
