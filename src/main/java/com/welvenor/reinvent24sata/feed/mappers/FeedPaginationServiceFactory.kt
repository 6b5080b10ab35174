/*
 * Picks the pagination service for the current feed from the injected FeedType. The Home feed gets
 * the template-driven service and every other type gets the next-page-params service.
 */
package com.welvenor.reinvent24sata.feed.mappers

import com.welvenor.reinvent24sata.feed.service.FeedNextPageParamsService
import com.welvenor.reinvent24sata.feed.service.FeedPaginationService
import com.welvenor.reinvent24sata.feed.service.FeedTemplatePaginationService
import com.welvenor.reinvent24sata.feed.view.FeedType

import dagger.Lazy

import javax.inject.Inject

class FeedPaginationServiceFactory
    @Inject
    constructor(
        private val feedTemplatePaginationService: Lazy<FeedTemplatePaginationService>,
        private val feedNextParamsService: Lazy<FeedNextPageParamsService>,
        private val feedType: FeedType,
    ) {
        // Both candidates are dagger Lazy, so only the service chosen here is built. The other one
        // is never created for this feed type.
        fun create(): FeedPaginationService =
            when (feedType) {
                FeedType.Home -> feedTemplatePaginationService.get()
                else -> feedNextParamsService.get()
            }
    }
