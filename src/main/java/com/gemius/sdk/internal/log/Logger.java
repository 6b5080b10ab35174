/*
 * Single-method sink that the loggers in this package implement and chain through.
 */
package com.gemius.sdk.internal.log;

public interface Logger {

    void log(LogLevel level, String tag, String message, Throwable throwable);
}
