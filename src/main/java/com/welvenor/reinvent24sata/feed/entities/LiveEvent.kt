/*
 * Holds one entry in a live feed: its time slice, label, content blocks, event type and
 * special-moment type, and its images and videos.
 */
package com.welvenor.reinvent24sata.feed.entities

import com.welvenor.reinvent24sata.articledetails.entities.ArticleContent
import com.welvenor.reinvent24sata.articledetails.entities.Video

data class LiveEvent(
    val id: String,
    val timeSlice: String,
    val label: String,
    val content: List<ArticleContent>,
    val eventType: EventType,
    val specialMomentType: String,
    val images: List<ImageVariants>,
    val videos: List<Video>,
)
