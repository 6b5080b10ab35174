/*
 * Pairs each video action with the string in value; VIEW_ALL carries "100%".
 */
package com.welvenor.uicomponents.trackables.articledetails

enum class TrackableVideoAction(val value: String) {
    PLAY("play"),
    PAUSE("pause"),
    VIEW_ALL("100%");
}
