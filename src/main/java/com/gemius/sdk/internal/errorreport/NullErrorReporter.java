/*
 * Both methods are no-ops, so every reported error is dropped.
 */
package com.gemius.sdk.internal.errorreport;

public class NullErrorReporter implements ErrorReporter {

    @Override
    public void reportFatalError(Throwable e) {}

    @Override
    public void reportNonFatalError(Throwable e) {}
}
