/*
 * Builds the card list for a gallery article: the header, then either the gallery or a Piano
 * preview, then keywords. For a locked article, only a preview of the cover image and the paywall
 * web view card are shown, so no gallery images are shown.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article

import com.welvenor.reinvent24sata.articledetails.entities.Article
import com.welvenor.reinvent24sata.articledetails.entities.Gallery
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ArticleHeaderViewModelMapper
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.GalleryViewModelMapper
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.KeywordsViewModelMapper
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.PianoPreviewMapper
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.articledetails.PianoWebViewCard

import javax.inject.Inject

class GalleryArticleViewModelMapper @Inject constructor(
    private val headerViewModelMapper: ArticleHeaderViewModelMapper,
    private val galleryViewModelMapper: GalleryViewModelMapper,
    private val keywordsViewModelMapper: KeywordsViewModelMapper,
    private val pianoPreviewMapper: PianoPreviewMapper
) {

    /**
     * gallery may be null and is read only on the unlocked path. A locked article therefore
     * renders the same whether or not a gallery is passed.
     */
    fun map(article: Article, gallery: Gallery?): List<LayoutComponent> {
        val viewModels = mutableListOf<LayoutComponent>()
        viewModels += headerViewModelMapper.map(article)
        if (article.isPianoLocked) {
            // The preview is built from coverImage, not from any gallery image.
            viewModels += pianoPreviewMapper.previewImage(article.coverImage)
            viewModels += PianoWebViewCard()
        } else {
            // The article and the possibly null gallery both go to galleryViewModelMapper, which
            // decides what to show.
            viewModels += galleryViewModelMapper.map(article, gallery)
        }
        viewModels += keywordsViewModelMapper.map(article)

        return viewModels
    }
}
