package com.welvenor.reinvent24sata.feed.entities

/**
 * Only the slug is required: a template page is 10 cards from the start, asked for the Android
 * platform, shown once. Equality compares all five.
 */
data class FeedTemplateParams(
    val slug: String,
    val limit: Int = 10,
    val offset: Int = 0,
    val platform: String = "android",
    val repeatTemplateCount: Int = 1,
)
