// Stand-in for the Gemius SDK (source not in the first commit): map helper for the stream data classes.
package com.gemius.sdk.stream.internal;

import java.util.Map;

public final class Utils {
    private Utils() {
    }

    /** Puts the value as a string, unless it is null. */
    public static void putNotNull(Map<String, String> map, String key, Object value) {
        if (value != null) {
            map.put(key, String.valueOf(value));
        }
    }
}
