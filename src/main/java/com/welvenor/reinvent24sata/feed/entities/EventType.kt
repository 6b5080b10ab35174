/*
 * Event kinds, each carrying its string value; UNKNOWN is the fallback.
 */
package com.welvenor.reinvent24sata.feed.entities

enum class EventType(
    val value: String,
) {
    HIGHLIGHT("highlight"),
    SIMPLE("simple"),
    UNKNOWN(""),
}
