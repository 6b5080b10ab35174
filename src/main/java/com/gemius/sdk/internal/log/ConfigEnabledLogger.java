/*
 * Forwards each log call to the wrapped logger only while Config reports logging as enabled. The
 * flag is checked on every call, so changing it affects the next message.
 */
package com.gemius.sdk.internal.log;

import com.gemius.sdk.Config;

public class ConfigEnabledLogger implements Logger {

    private final Logger delegate;

    public ConfigEnabledLogger(Logger delegate) {
        this.delegate = delegate;
    }

    @Override
    public void log(LogLevel level, String tag, String message, Throwable throwable) {
        if (Config.isLoggingEnabled()) {
            delegate.log(level, tag, message, throwable);
        }
    }
}
