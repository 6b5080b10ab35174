/*
 * Maps each comment sort order to the label sent with sort events.
 */
package com.welvenor.uicomponents.trackables.comments

enum class TrackableCommentSortLabel(val value: String) {
    RELEVANT("relevantni"),
    ASC("od najstarijeg"),
    DECS("od najnovijeg"),
}
