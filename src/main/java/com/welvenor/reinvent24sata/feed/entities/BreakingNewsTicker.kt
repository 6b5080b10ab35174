/*
 * Breaking-news ticker: HTML content with an optional link URL.
 */
package com.welvenor.reinvent24sata.feed.entities

data class BreakingNewsTicker(
    val htmlContent: String,
    val url: String?,
)
