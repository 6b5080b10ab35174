/*
 * Assembles the ordered card list for a long-form article screen: the header, the caller's ad
 * card, the body content and finally the keywords card. The body comes from
 * ArticleContentViewModelMapper. When the article is Piano-locked, the body is passed through
 * PianoPreviewMapper.convertLast and followed by a PianoWebViewCard instead of being added
 * unchanged. Unlike the other article mappers here, no image or lead-text card is produced.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article

import com.welvenor.reinvent24sata.articledetails.entities.Article
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ArticleContentViewModelMapper
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.KeywordsViewModelMapper
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.LongFormArticleHeaderMapper
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.PianoPreviewMapper
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.articledetails.PianoWebViewCard
import javax.inject.Inject

class LongFormArticleViewModelMapper
    @Inject
    constructor(
        private val headerViewModelMapper: LongFormArticleHeaderMapper,
        private val articleContentViewModelMapper: ArticleContentViewModelMapper,
        private val keywordsViewModelMapper: KeywordsViewModelMapper,
        private val pianoPreviewMapper: PianoPreviewMapper,
    ) {
        fun map(
            article: Article,
            adCard: LayoutComponent,
        ): MutableList<LayoutComponent> {
            return mutableListOf<LayoutComponent>().apply {
                add(headerViewModelMapper.map(article))
                add(adCard)
                val articleCards = articleContentViewModelMapper.map(article)
                // On the locked path the content cards are rewritten by convertLast before being
                // added, and the web view card sits between them and the keywords card.
                if (article.isPianoLocked) {
                    addAll(pianoPreviewMapper.convertLast(articleCards))
                    add(PianoWebViewCard())
                } else {
                    addAll(articleCards)
                }
                add(keywordsViewModelMapper.map(article))
            }
        }
    }
