/*
 * Immutable value of category and widget identifiers, with optional page view and session
 * identifiers.
 */
package com.welvenor.reinvent24sata.feed.entities

data class MidasParams(
    val categoryId: String,
    val portalWidgetId: String,
    val pageViewId: String?,
    val sessionId: String?,
)
