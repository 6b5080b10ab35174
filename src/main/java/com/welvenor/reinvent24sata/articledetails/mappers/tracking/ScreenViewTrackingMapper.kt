/*
 * Turns a loaded article page into the screen-view event to track. A standalone gallery becomes a
 * gallery screen, and any other page becomes an article screen. Both paths take authors from
 * ScreenViewTrackingHelper and format the publish date through FormatDate. Missing text is filled
 * with the literal "null".
 */
package com.welvenor.reinvent24sata.articledetails.mappers.tracking

import com.welvenor.android.common.tracking.Trackable
import com.welvenor.base.core.utils.FormatDate
import com.welvenor.reinvent24sata.articledetails.entities.ArticlePage
import com.welvenor.uicomponents.trackables.articledetails.ArticleScreen
import com.welvenor.uicomponents.trackables.articledetails.GalleriesScreen
import javax.inject.Inject

class ScreenViewTrackingMapper @Inject constructor(
    private val formatDate: FormatDate,
    private val helper: ScreenViewTrackingHelper,
) {

    fun map(articlePage: ArticlePage): Trackable.Screen =
        if (articlePage.isStandAloneGallery) {
            standaloneGallary(articlePage)
        } else {
            article(articlePage)
        }

    /**
     * Empty id, link, title and section slug become "null". A missing publish date also becomes
     * "null". subsectionSlug is passed on unchanged, with no such fallback.
     */
    private fun article(articlePage: ArticlePage) = ArticleScreen(
        articleId = articlePage.article.id.ifEmpty { "null" },
        articleUrl = articlePage.article.link.ifEmpty { "null" },
        articleTitle = articlePage.article.title.ifEmpty { "null" },
        articleType = helper.articleTypeValue(articlePage.article),
        sectionSlug = articlePage.article.sectionSlug.ifEmpty { "null" },
        subsectionSlug = articlePage.article.subSectionSlug,
        author = helper.concatAuthors(articlePage),
        publishDate = articlePage.article.publishDate?.let { formatDate.toTrackingDate(it) } ?: "null",
        articleTags = helper.concatKeywords(articlePage)
    )

    /**
     * Id, link and section slug come from the gallery and fall back to "null" when the gallery is
     * null. Title, subsection and date still come from the article. Unlike the article screen, no
     * type or tags are sent.
     */
    private fun standaloneGallary(articlePage: ArticlePage) = GalleriesScreen(
        galleryId = articlePage.gallery?.id ?: "null",
        galleryUrl = articlePage.gallery?.link?.takeIf { it.isNotBlank() } ?: "null",
        galleryTitle = articlePage.article.title.ifEmpty { "null" },
        sectionSlug = articlePage.gallery?.content?.slug?.takeIf { it.isNotEmpty() } ?: "null",
        subsectionSlug = articlePage.article.subSectionSlug,
        author = helper.concatAuthors(articlePage),
        publishDate = articlePage.article.publishDate?.let { formatDate.toTrackingDate(it) } ?: "null"
    )
}
