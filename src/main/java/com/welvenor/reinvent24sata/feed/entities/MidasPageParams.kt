/*
 * Immutable value bundling category, page view, widget and session identifiers with card codes.
 */
package com.welvenor.reinvent24sata.feed.entities

data class MidasPageParams(
    val categoryId: String,
    val pageViewId: String?,
    val cardCodes: List<String>,
    val portalWidgetId: String,
    val sessionId: String,
)
