/*
 * Converts a network LiveEventResource into a LiveEvent entity, replacing each missing string with
 * an empty string and each missing list with an empty list. Article content, images and videos are
 * handed to the injected mappers. The list overload maps each element through the single-item map.
 */
package com.welvenor.reinvent24sata.feed.mappers

import com.welvenor.base.core.networking.ResultMapper
import com.welvenor.reinvent24sata.articledetails.entities.ArticleContent
import com.welvenor.reinvent24sata.articledetails.mappers.ArticleContentMapper
import com.welvenor.reinvent24sata.articledetails.mappers.VideoMapper
import com.welvenor.reinvent24sata.articledetails.repository.models.ArticleContentResource
import com.welvenor.reinvent24sata.feed.entities.EventType
import com.welvenor.reinvent24sata.feed.entities.LiveEvent
import com.welvenor.reinvent24sata.feed.repository.models.LiveEventResource
import javax.inject.Inject

class LiveEventMapper @Inject constructor(
    private val articleContentMapper: ArticleContentMapper,
    private val imageVariantsMapper: ImageVariantsMapper,
    private val videoMapper: VideoMapper
) : ResultMapper<LiveEventResource, LiveEvent>() {

    /**
     * The id is required: a resource with a null id throws NullPointerException through !!, and in
     * the list overload that stops the whole list from mapping.
     */
    override fun map(input: LiveEventResource): LiveEvent = LiveEvent(
        id = input.id!!,
        timeSlice = input.timeSlice ?: "",
        label = input.label ?: "",
        content = input.content?.let { content(it) } ?: emptyList(),
        eventType = input.eventType.mapEventType(),
        specialMomentType = input.specialMomentType ?: "",
        images = input.images?.let {
            // Image variants that the mapper returns as null are dropped, not kept as empty
            // entries.
            imageVariantsMapper.map(it).filterNotNull()
        } ?: emptyList(),
        videos = input.videos?.let { videoMapper.map(it) } ?: emptyList()
    )

    override fun map(input: List<LiveEventResource>): List<LiveEvent> = input.map { map(it) }

    /**
     * Compares the raw string with each enum's value; null or any unrecognised string becomes
     * UNKNOWN.
     */
    private fun String?.mapEventType() = when (this) {
        EventType.HIGHLIGHT.value -> EventType.HIGHLIGHT
        EventType.SIMPLE.value -> EventType.SIMPLE
        else -> EventType.UNKNOWN
    }

    private fun content(resource: List<ArticleContentResource>): List<ArticleContent> =
        articleContentMapper.map(resource)
}
