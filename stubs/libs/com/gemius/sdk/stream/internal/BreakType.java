// Stand-in for the Gemius SDK (source not in the first commit): where an ad break sits in the program (sent
// lower-cased as _SBT).
package com.gemius.sdk.stream.internal;

public enum BreakType {
    PRE, MID, POST, LIVE, UNKNOWN
}
