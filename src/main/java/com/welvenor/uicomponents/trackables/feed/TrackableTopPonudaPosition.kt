/*
 * Slot numbers for Top ponuda categories; UNKNOWN contributes an empty string.
 */
package com.welvenor.uicomponents.trackables.feed

enum class TrackableTopPonudaPosition(val value: String) {
    FIRST("1"),
    SECOND("2"),
    UNKNOWN("")
}
