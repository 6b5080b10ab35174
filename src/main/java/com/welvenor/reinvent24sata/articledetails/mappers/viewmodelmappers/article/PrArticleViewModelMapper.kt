/*
 * Builds the ordered card list for an article screen: the header card, an image card only when
 * ImageViewModelMapper returns one, the lead text, the caller's ad card, the body content cards
 * and the keywords card last. Each part is delegated to its injected mapper and added in that
 * fixed order, so the ad always sits between the lead text and the body.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article

import com.welvenor.reinvent24sata.articledetails.entities.Article
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ArticleContentViewModelMapper
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ArticleHeaderViewModelMapper
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ImageViewModelMapper
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.KeywordsViewModelMapper
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.LeadTextViewModelMapper
import com.welvenor.uicomponents.cards.LayoutComponent
import javax.inject.Inject

class PrArticleViewModelMapper
    @Inject
    constructor(
        private val headerViewModelMapper: ArticleHeaderViewModelMapper,
        private val imageViewModelMapper: ImageViewModelMapper,
        private val leadTextViewModelMapper: LeadTextViewModelMapper,
        private val articleContentViewModelMapper: ArticleContentViewModelMapper,
        private val keywordsViewModelMapper: KeywordsViewModelMapper,
    ) {
        fun map(
            article: Article,
            adCard: LayoutComponent,
        ): MutableList<LayoutComponent> {
            return mutableListOf<LayoutComponent>().apply {
                add(headerViewModelMapper.map(article))
                // A null image result is skipped, so the list keeps no slot for a missing image
                // and every later card moves up one position.
                imageViewModelMapper
                    .map(article)
                    .takeIf { it != null }
                    ?.let { add(it) }
                add(leadTextViewModelMapper.map(article.leadText))
                add(adCard)
                addAll(articleContentViewModelMapper.map(article))
                add(keywordsViewModelMapper.map(article))
            }
        }
    }
