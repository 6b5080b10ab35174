/*
 * Adapts the shared feed-card mapper to the ResultMapper contract for article resources. Each
 * FeedArticleResource becomes a FeedCard through FeedArticleFeedCardMapper, and the list overload
 * applies that per item, keeping the input order.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper

import com.welvenor.base.core.networking.ResultMapper
import com.welvenor.reinvent24sata.articledetails.repository.models.FeedArticleResource
import com.welvenor.reinvent24sata.feed.entities.FeedCard
import com.welvenor.reinvent24sata.feed.mappers.FeedArticleFeedCardMapper
import javax.inject.Inject

class ArticleFeedMapper @Inject constructor(
    private val feedCardMapper: FeedArticleFeedCardMapper
) : ResultMapper<FeedArticleResource, FeedCard>() {

    override fun map(input: FeedArticleResource): FeedCard {
        return feedCardMapper.map(input)
    }

    override fun map(input: List<FeedArticleResource>): List<FeedCard> {
        return input.map { map(it) }
    }
}
