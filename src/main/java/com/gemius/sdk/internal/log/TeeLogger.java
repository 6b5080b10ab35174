/*
 * Sends each log call to every logger in the iterable, in iteration order. An exception from one
 * logger stops the ones after it.
 */
package com.gemius.sdk.internal.log;

public class TeeLogger implements Logger {

    private final Iterable<Logger> loggers;

    public TeeLogger(Iterable<Logger> loggers) {
        this.loggers = loggers;
    }

    @Override
    public void log(LogLevel level, String tag, String message, Throwable throwable) {
        for (Logger logger : loggers) {
            logger.log(level, tag, message, throwable);
        }
    }
}
