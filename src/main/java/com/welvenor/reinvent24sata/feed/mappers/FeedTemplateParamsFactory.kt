/*
 * Builds request parameters for loading feed templates: a fixed first request for the Home feed
 * and, after a template loads, the request for the next one. A nested FEED_TEMPLATE position takes
 * priority. Otherwise the offset from the response's pagination meta advances by CARDS_LIMIT. Null
 * means there is nothing more to load.
 */
package com.welvenor.reinvent24sata.feed.mappers

import com.welvenor.reinvent24sata.feed.entities.FeedTemplateParams
import com.welvenor.reinvent24sata.feed.repository.models.FeedItemContent
import com.welvenor.reinvent24sata.feed.repository.models.FeedItemPositionResource
import com.welvenor.reinvent24sata.feed.repository.models.FeedTemplateResource
import com.welvenor.reinvent24sata.feed.view.FeedType

import javax.inject.Inject

class FeedTemplateParamsFactory
    @Inject
    constructor(
        private val feedType: FeedType,
    ) {
        // Only the Home feed has initial template params. Any other FeedType throws
        // IllegalStateException.
        fun createInitParams(): FeedTemplateParams =
            when (feedType) {
                FeedType.Home ->
                    FeedTemplateParams(
                        HOME_FEED_SLUG,
                        CARDS_LIMIT,
                    )

                else -> error("Cannot create Feed Template params for $feedType")
            }

        fun createNextParams(
            input: FeedTemplateResource,
            meta: Map<String, Any>,
        ): FeedTemplateParams? =
            findFeedTemplate(input)?.let { nextTemplate ->
                FeedTemplateParams(
                    nextTemplate.slug!!,
                    repeatTemplateCount = nextTemplate.repeatCount ?: 1,
                )
            } ?: run {
                // These casts are unchecked against the meta map. A missing pagination entry or
                // non-Int values throw instead of returning null.
                val paginationMeta = meta[META_PAGINATION] as Map<*, *>
                val offset = paginationMeta[META_PAGINATION_OFFSET] as Int
                val offsetEnd = (paginationMeta[META_PAGINATION_END] as Int)

                // Example with active_position_count 25: offset 0 gives 10, offset 10 gives 20,
                // and offset 20 gives 30, which is not below 25, so null stops paging.
                offset
                    .plus(CARDS_LIMIT)
                    .takeIf { it < offsetEnd }
                    ?.let {
                        FeedTemplateParams(
                            input.slug!!,
                            CARDS_LIMIT,
                            offset = it,
                        )
                    }
            }

        private fun findFeedTemplate(normalTemplate: FeedTemplateResource): FeedItemPositionResource? =
            normalTemplate.feedPositions?.firstOrNull {
                it.content == FeedItemContent.FEED_TEMPLATE
            }

        companion object {
            const val CARDS_LIMIT = 10
            private const val HOME_FEED_SLUG = "homepage"
            private const val META_PAGINATION = "pagination"
            private const val META_PAGINATION_OFFSET = "offset"
            private const val META_PAGINATION_END = "active_position_count"
        }
    }
