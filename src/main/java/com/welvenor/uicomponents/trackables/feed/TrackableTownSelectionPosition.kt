/*
 * Tracking suffixes for where a town was picked: the feed or the profile.
 */
package com.welvenor.uicomponents.trackables.feed

enum class TrackableTownSelectionPosition(val value: String) {
    FEED("hp"),
    PROFILE("profil")
}
