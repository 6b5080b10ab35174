/*
 * Maps whether a card is personalized to its lowercase tracking string.
 */
package com.welvenor.uicomponents.trackables.feed

enum class TrackableCardPersonalizedValue(val value: String) {
    PERSONALIZED("personalized"),
    REGULAR("regular")
}
