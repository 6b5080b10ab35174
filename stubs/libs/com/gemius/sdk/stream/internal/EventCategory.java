// Stand-in for the Gemius SDK (source not in the first commit): the stream hit's category (_EC). Holds the
// Player's own categories and one constant per Player.EventType that reaches EventCategory.valueOf.
package com.gemius.sdk.stream.internal;

import java.util.Locale;

public enum EventCategory {
    START, PLAY, PROGRAMSTART, CONTINUE, STREAMCONTENT, STREAMSPOT,
    PAUSE, STOP, CLOSE, BUFFER, BREAK, SEEK, COMPLETE, SKIP, NEXT, PREV;

    /** The value sent as _EC: the lower-cased name. */
    public String getParameterString() {
        return name().toLowerCase(Locale.US);
    }
}
