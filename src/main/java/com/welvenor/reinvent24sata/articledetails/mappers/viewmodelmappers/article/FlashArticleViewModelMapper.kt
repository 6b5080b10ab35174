/*
 * Builds the short card list for a flash article: header, optional image, a card for the article's
 * external link, then keywords. There is no lead text, ad card, body content or Piano lock
 * handling, which is why map takes only the article.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article

import com.welvenor.reinvent24sata.articledetails.entities.Article
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ArticleHeaderViewModelMapper
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ImageViewModelMapper
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.KeywordsViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.FlashLinkViewModelMapper
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.articledetails.FlashResourceCard

import javax.inject.Inject

class FlashArticleViewModelMapper @Inject constructor(
    private val headerViewModelMapper: ArticleHeaderViewModelMapper,
    private val imageViewModelMapper: ImageViewModelMapper,
    private val keywordsViewModelMapper: KeywordsViewModelMapper,
    private val flashLinkViewModelMapper: FlashLinkViewModelMapper
) {

    fun map(article: Article): List<LayoutComponent> {
        val viewModels = mutableListOf<LayoutComponent>()
        viewModels += headerViewModelMapper.map(article)
        // The image card is skipped when the image mapper returns null.
        imageViewModelMapper.map(article)?.let { viewModels += it }
        // flashExternalLink is passed unchanged to flashResource, which is the only place the link
        // is used.
        viewModels += flashResource(article.flashExternalLink)
        viewModels += keywordsViewModelMapper.map(article)

        return viewModels
    }

    /**
     * Wraps the label that FlashLinkViewModelMapper builds from the link string in a
     * FlashResourceCard.
     */
    private fun flashResource(externalLink: String) =
        FlashResourceCard(
            label = flashLinkViewModelMapper.map(externalLink)
        )
}
