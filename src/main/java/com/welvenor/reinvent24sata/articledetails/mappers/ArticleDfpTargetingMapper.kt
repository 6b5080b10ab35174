/*
 * Converts an Article into ad targeting data: its section and subsection slugs, id, share link,
 * the names of its keywords and a type string.
 */
package com.welvenor.reinvent24sata.articledetails.mappers

import com.welvenor.reinvent24sata.articledetails.entities.Article
import com.welvenor.reinvent24sata.feed.entities.DfpTargeting
import com.welvenor.reinvent24sata.feed.repository.models.CardType

import javax.inject.Inject

class ArticleDfpTargetingMapper @Inject constructor() {

    fun map(article: Article) = with(article) {
        DfpTargeting.Article(
            type = dfpType(this),
            sectionSlug = sectionSlug,
            subsectionSlug = subSectionSlug,
            articleId = id,
            articleTags = keywords.map { it.name },
            contentUrl = shareLink
        )
    }

    /**
     * Only LIVE, LONG_FORM and GALLERY get their own strings; every other type, including VIDEO,
     * PR and NATIVE, maps to "article".
     */
    private fun dfpType(article: Article) =
        when (article.articleType) {
            CardType.LIVE -> "livearticle"
            CardType.LONG_FORM -> "longarticle"
            CardType.GALLERY -> "article_gallery"
            else -> "article"
        }
}
