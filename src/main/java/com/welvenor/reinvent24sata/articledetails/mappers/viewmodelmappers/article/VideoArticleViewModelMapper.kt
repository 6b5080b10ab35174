/*
 * Builds the ordered card list for a video article: a header, then either a paywall preview with a
 * web view card or a video card carrying the paragraph text, then keywords. The video comes from
 * the first VIDEO item of the optional gallery. Only a native video produces a play interaction,
 * and the header and video card share that interaction. With no gallery or no video item, the
 * interaction is null and no video card is added.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article

import com.welvenor.reinvent24sata.articledetails.entities.Article
import com.welvenor.reinvent24sata.articledetails.entities.ContentType
import com.welvenor.reinvent24sata.articledetails.entities.Gallery
import com.welvenor.reinvent24sata.articledetails.entities.ItemType
import com.welvenor.reinvent24sata.articledetails.entities.Video
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ArticleHeaderViewModelMapper
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ArticleVideoViewModelMapper
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.KeywordsViewModelMapper
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.PianoPreviewMapper
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.articledetails.PianoWebViewCard
import com.welvenor.uicomponents.interactions.PlayVideoInteraction
import javax.inject.Inject

/**
 * Class is responsible for converting Article and Gallery objects to list of view models
 * which will represent one article item.
 */
class VideoArticleViewModelMapper @Inject constructor(
    private val headerViewModelMapper: ArticleHeaderViewModelMapper,
    private val videoViewModelMapper: ArticleVideoViewModelMapper,
    private val keywordsViewModelMapper: KeywordsViewModelMapper,
    private val pianoPreviewMapper: PianoPreviewMapper
) {

    fun map(article: Article, gallery: Gallery?): List<LayoutComponent> {
        val viewModels = mutableListOf<LayoutComponent>()
        // find returns the first VIDEO item, but that item's video may still be null, so the chain
        // can end in null.
        val video = gallery?.items?.find {
            it.type == ItemType.VIDEO
        }?.video
        // Non-native videos leave the interaction null, yet tryToAppendWithVideo still maps them
        // into a video card.
        val nativeVideo = video as? Video.Native
        val playVideoInteraction = nativeVideo?.run {
            PlayVideoInteraction(url, adTagUrl, excludeAds)
        }

        // The header is always the first component, whether or not the article is locked.
        viewModels += headerViewModelMapper.map(article, playVideoInteraction)
        // Locked articles get only a preview built from the cover image plus the web view card,
        // with no video card and no body text.
        if (article.isPianoLocked) {
            viewModels += pianoPreviewMapper.previewVideo(article.coverImage)
            viewModels += PianoWebViewCard()
        } else {
            viewModels.tryToAppendWithVideo(gallery, playVideoInteraction, content(article))
        }
        viewModels += keywordsViewModelMapper.map(article)

        return viewModels
    }

    private fun MutableList<LayoutComponent>.tryToAppendWithVideo(
        gallery: Gallery?,
        playVideoInteraction: PlayVideoInteraction?,
        content: String
    ) {
        // Repeats the lookup of the first VIDEO item from map; nothing is added when the gallery,
        // the item or its video is null.
        gallery?.items
            ?.firstOrNull { it.type == ItemType.VIDEO }
            ?.run {
                video?.let { video ->
                    videoViewModelMapper
                        .map(
                            video = video,
                            watchFeed = true,
                            interaction = playVideoInteraction,
                            content = content
                        )
                        .also {
                            add(it)
                        }
                }
            }
    }

    /**
     * Keeps only PARAGRAPH blocks and joins their text with a blank line, so paragraphs "A" and
     * "B" give "A\n\nB"; an article without paragraphs yields an empty string.
     */
    private fun content(article: Article): String = article
        .content
        .mapNotNull {
            when {
                it.type == ContentType.PARAGRAPH -> it
                else -> null
            }
        }
        .joinToString("\n\n") { it.text }
}
