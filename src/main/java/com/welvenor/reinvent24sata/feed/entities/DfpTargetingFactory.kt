/*
 * Maps a feed type to its ad targeting and builds each content URL by appending path text to the
 * configured web app base URL. It is injected as a single application-scoped instance.
 */
package com.welvenor.reinvent24sata.feed.entities

import com.welvenor.android.common.di.scope.PerApplication
import com.welvenor.base.core.configuration.ApiConfiguration
import com.welvenor.reinvent24sata.feed.view.FeedType
import javax.inject.Inject

@PerApplication
class DfpTargetingFactory
    @Inject
    constructor(
        private val apiConfiguration: ApiConfiguration,
    ) {
        // The when has no else branch, so it must name every FeedType case; a new case will not
        // compile until it is handled here. Article details get Empty targeting.
        fun dfpTargeting(feedType: FeedType): DfpTargeting =
            when (feedType) {
                FeedType.Home -> DfpTargeting.Home(contentUrl = contentUrl())
                is FeedType.Section ->
                    DfpTargeting.Section(
                        sectionSlug = feedType.sectionCode,
                        contentUrl = contentUrl(feedType.sectionCode.replace("/", "")),
                    )

                is FeedType.Subsection ->
                    DfpTargeting.Subsection(
                        sectionSlug = feedType.sectionCode,
                        subsectionSlug = feedType.subsectionCode,
                        contentUrl =
                            contentUrl(
                                feedType.subsectionCode.replace("/", ""),
                            ),
                    )

                is FeedType.Special ->
                    DfpTargeting.Special(
                        sectionSlug = feedType.sectionSlug,
                        subsectionSlug = feedType.subsectionSlug,
                        contentUrl = contentUrl(feedType.sectionSlug.replace("/", "")),
                    )

                is FeedType.Columns ->
                    DfpTargeting.Columns(
                        authorSlug = feedType.authorSlug,
                        contentUrl = contentUrl("${feedType.authorSlug}-${feedType.authorId}"),
                    )

                is FeedType.KeywordArticles ->
                    DfpTargeting.Keywords(
                        keywordSlug = feedType.articleKeywordSlug,
                        contentUrl = contentUrl("${feedType.articleKeywordSlug}-${feedType.articleKeywordId}"),
                    )

                is FeedType.SearchResults -> DfpTargeting.Search(contentUrl("trazi?query=${feedType.query}"))
                is FeedType.ArticleDetails -> DfpTargeting.Empty
            }

        // Strings are concatenated onto the base URL with no separator. Base "B/" with "sport"
        // gives "B/sport", and with no arguments the result is the base alone.
        fun contentUrl(vararg params: String): String =
            params.fold(
                initial = apiConfiguration.webAppBaseUrl,
                operation = { accumulator, next -> accumulator + next },
            )
    }
