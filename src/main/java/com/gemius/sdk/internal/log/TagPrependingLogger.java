/*
 * Decorator that joins a fixed base tag and the per-call sub-tag with a dot before delegating.
 */
package com.gemius.sdk.internal.log;

public class TagPrependingLogger implements Logger {

    private final Logger delegate;
    private final String tag;

    public TagPrependingLogger(Logger delegate, String tag) {
        this.delegate = delegate;
        this.tag = tag;
    }

    @Override
    public void log(LogLevel level, String subTag, String message, Throwable throwable) {
        String currentTag = tag;

        // An empty sub-tag keeps the bare base tag, for example "GSDK" rather than "GSDK.".
        if (!subTag.isEmpty()) {
            currentTag = tag + "." + subTag;
        }

        delegate.log(level, currentTag, message, throwable);
    }
}
