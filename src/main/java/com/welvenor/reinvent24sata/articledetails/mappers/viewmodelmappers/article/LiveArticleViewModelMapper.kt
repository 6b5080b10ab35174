/*
 * Maps a live article to its card list by appending each injected section mapper's output to one
 * mutable list. The only mapper specific to this layout is LiveArticleContentViewModelMapper,
 * which turns the article's LiveCast into live entry cards. The ad card comes from the caller and
 * is placed before the regular content.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article

import com.welvenor.reinvent24sata.articledetails.entities.Article
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ArticleContentViewModelMapper
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ArticleHeaderViewModelMapper
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ImageViewModelMapper
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.KeywordsViewModelMapper
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.LeadTextViewModelMapper
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.LiveArticleContentViewModelMapper
import com.welvenor.reinvent24sata.feed.entities.LiveCast
import com.welvenor.uicomponents.cards.LayoutComponent

import javax.inject.Inject

/**
 * The dependencies are the basic layout's mappers plus a live content mapper. There is no Piano
 * preview mapper and no most-read mapper.
 */
class LiveArticleViewModelMapper @Inject constructor(
    private val headerViewModelMapper: ArticleHeaderViewModelMapper,
    private val imageViewModelMapper: ImageViewModelMapper,
    private val leadTextViewModelMapper: LeadTextViewModelMapper,
    private val articleContentViewModelMapper: ArticleContentViewModelMapper,
    private val keywordsViewModelMapper: KeywordsViewModelMapper,
    private val liveArticleContentViewModelMapper: LiveArticleContentViewModelMapper
) {

    /**
     * Same order as the basic layout up to the content, but with no Piano lock handling and no
     * most-read. Live entries follow the content, and the keywords card comes last.
     */
    fun map(article: Article, adCard: LayoutComponent): List<LayoutComponent> {
        val viewModels = mutableListOf<LayoutComponent>()
        viewModels += headerViewModelMapper.map(article)
        // A null image result leaves the image card out, and the lead text follows the header.
        imageViewModelMapper.map(article)?.let { viewModels += it }
        viewModels += leadTextViewModelMapper.map(article.leadText)
        viewModels += adCard
        // The regular content is always added in full, because isPianoLocked is never read here.
        viewModels += articleContentViewModelMapper.map(article)
        // Live entries are added only when article.live is non-null.
        article.live?.let { live: LiveCast ->
            viewModels += liveArticleContentViewModelMapper.map(live)
        }
        // The keywords card is appended whether or not live was present. A live article with live
        // == null therefore ends with its content followed directly by keywords.
        viewModels += keywordsViewModelMapper.map(article)

        return viewModels
    }
}
