/*
 * Converts breaking-news ticker resources into BreakingNewsTicker entities one to one, keeping
 * list order.
 */
package com.welvenor.reinvent24sata.feed.mappers

import com.welvenor.base.core.networking.ResultMapper
import com.welvenor.reinvent24sata.feed.entities.BreakingNewsTicker
import com.welvenor.reinvent24sata.feed.repository.models.BreakingNewsTickerResource

import javax.inject.Inject

class BreakingNewsTickerMapper @Inject constructor() : ResultMapper<BreakingNewsTickerResource, BreakingNewsTicker>() {

    override fun map(input: BreakingNewsTickerResource): BreakingNewsTicker {
        // A missing HTML body becomes an empty string, so htmlContent is never null. The url is
        // passed through as it is.
        return BreakingNewsTicker(htmlContent = input.htmlContent ?: "", url = input.url)
    }

    override fun map(input: List<BreakingNewsTickerResource>): List<BreakingNewsTicker> {
        return input.map { map(it) }
    }
}
