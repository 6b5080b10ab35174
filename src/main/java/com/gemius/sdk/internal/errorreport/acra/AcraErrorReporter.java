/*
 * Adapts ACRA's ErrorReporter. Fatal errors go to handleException, and non-fatal ones go to
 * handleSilentException, which sends the report without user interaction.
 */
package com.gemius.sdk.internal.errorreport.acra;

import com.gemius.sdk.internal.errorreport.ErrorReporter;

public class AcraErrorReporter implements ErrorReporter {

    private final org.acra.ErrorReporter acraErrorReporter;

    public AcraErrorReporter(org.acra.ErrorReporter acraErrorReporter) {
        this.acraErrorReporter = acraErrorReporter;
    }

    @Override
    public void reportFatalError(Throwable e) {
        acraErrorReporter.handleException(e);
    }

    @Override
    public void reportNonFatalError(Throwable e) {
        acraErrorReporter.handleSilentException(e);
    }
}
