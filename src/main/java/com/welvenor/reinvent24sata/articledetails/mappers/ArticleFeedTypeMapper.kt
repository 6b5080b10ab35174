/*
 * Builds the ArticleDetails FeedType for an article page. Its fields carry article values for
 * screen tracking, plus the card type that ArticleDetailsToolbarTitleFactory reads.
 */
package com.welvenor.reinvent24sata.articledetails.mappers

import com.welvenor.base.core.utils.FormatDate
import com.welvenor.reinvent24sata.articledetails.entities.ArticlePage
import com.welvenor.reinvent24sata.articledetails.mappers.tracking.ScreenViewTrackingHelper
import com.welvenor.reinvent24sata.feed.view.FeedType

import javax.inject.Inject

class ArticleFeedTypeMapper @Inject constructor(
    private val formatDate: FormatDate,
    private val helper: ScreenViewTrackingHelper
) {

    fun map(articlePage: ArticlePage): FeedType =
        with(articlePage) {
            FeedType.ArticleDetails(
                articleId = article.id.ifEmpty { "null" },
                articleUrl = article.link.ifEmpty { "null" },
                articleTitle = article.title.ifEmpty { "null" },
                articleType = helper.articleTypeValue(article),
                sectionSlug = article.sectionSlug.ifEmpty { "null" },
                subsectionSlug = article.subSectionSlug,
                author = helper.concatAuthors(this),
                publishDate = article.publishDate
                    ?.let { formatDate.toTrackingDate(it) } ?: "null",
                articleTags = helper.concatKeywords(this),
                articleCardType = article.articleType
            )
        }
}
