/*
 * Severity levels that loggers map onto their output calls.
 */
package com.gemius.sdk.internal.log;

public enum LogLevel {

    VERBOSE, DEBUG, INFO, WARN, ERROR
}
