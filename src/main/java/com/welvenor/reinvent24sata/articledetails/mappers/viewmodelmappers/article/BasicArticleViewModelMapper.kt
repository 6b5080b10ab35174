/*
 * Builds the ordered card list for a standard article screen by calling each injected section
 * mapper in turn and appending its output to one mutable list. The order of the appends is the
 * order the sections appear in. An article that is Piano-locked gets a preview and a
 * PianoWebViewCard in place of its full content. The ad card is supplied by the caller and placed
 * between the lead text and the content.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article

import com.welvenor.reinvent24sata.articledetails.entities.Article
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ArticleContentViewModelMapper
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ArticleHeaderViewModelMapper
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ImageViewModelMapper
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.KeywordsViewModelMapper
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.LeadTextViewModelMapper
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.MostReadViewModelMapper
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.PianoPreviewMapper
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.articledetails.PianoWebViewCard

import javax.inject.Inject

class BasicArticleViewModelMapper @Inject constructor(
    private val headerViewModelMapper: ArticleHeaderViewModelMapper,
    private val imageViewModelMapper: ImageViewModelMapper,
    private val leadTextViewModelMapper: LeadTextViewModelMapper,
    private val articleContentViewModelMapper: ArticleContentViewModelMapper,
    private val keywordsViewModelMapper: KeywordsViewModelMapper,
    private val pianoPreviewMapper: PianoPreviewMapper,
    private val mostReadViewModelMapper: MostReadViewModelMapper
) {

    fun map(article: Article, adCard: LayoutComponent): List<LayoutComponent> {
        val viewModels = mutableListOf<LayoutComponent>()
        viewModels += headerViewModelMapper.map(article)
        // The image mapper may return null. In that case no image card is added, and the lead text
        // follows the header directly.
        imageViewModelMapper.map(article)?.let { viewModels += it }
        viewModels += leadTextViewModelMapper.map(article.leadText)
        viewModels += adCard
        // The content is always mapped first. The lock flag then decides whether the cards go in
        // as they are or through convertLast.
        val contentViewModels = articleContentViewModelMapper.map(article)
        if (article.isPianoLocked) {
            // For a locked article, the output of convertLast is added and the paywall web view
            // card follows it immediately. The most-read and keywords cards still come after the
            // paywall card.
            viewModels += pianoPreviewMapper.convertLast(contentViewModels)
            viewModels += PianoWebViewCard()
        } else {
            viewModels += contentViewModels
        }
        // The most-read and keywords cards are added on both the locked and unlocked paths.
        viewModels += mostReadViewModelMapper.map(article.mostReadArticles)
        viewModels += keywordsViewModelMapper.map(article)

        return viewModels
    }
}
