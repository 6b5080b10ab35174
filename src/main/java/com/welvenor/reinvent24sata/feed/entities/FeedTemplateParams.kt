package com.welvenor.reinvent24sata.feed.entities

/**
 * Every field is required, and equality compares all five.
 */
data class FeedTemplateParams(
    val slug: String,
    val limit: Int,
    val offset: Int,
    val platform: String,
    val repeatTemplateCount: Int,
)
