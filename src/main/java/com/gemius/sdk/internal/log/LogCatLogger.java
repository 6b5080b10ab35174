/*
 * Maps each LogLevel to the matching android.util.Log method, passing the tag, message and
 * throwable straight through.
 */
package com.gemius.sdk.internal.log;

import android.util.Log;

public class LogCatLogger implements Logger {

    @Override
    public void log(LogLevel level, String tag, String message, Throwable throwable) {
        // All five LogLevel values have a case. A null level throws from the enum switch.
        switch (level) {
            case VERBOSE:
                Log.v(tag, message, throwable);
                break;
            case DEBUG:
                Log.d(tag, message, throwable);
                break;
            case INFO:
                Log.i(tag, message, throwable);
                break;
            case WARN:
                Log.w(tag, message, throwable);
                break;
            case ERROR:
                Log.e(tag, message, throwable);
                break;
        }
    }
}
