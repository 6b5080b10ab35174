/*
 * Converts gallery content into layout components. Image items go through ImageViewModelMapper and
 * video items through ArticleVideoViewModelMapper, keeping item order.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers

import com.welvenor.reinvent24sata.articledetails.entities.Article
import com.welvenor.reinvent24sata.articledetails.entities.Gallery
import com.welvenor.reinvent24sata.articledetails.entities.ItemType
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.articledetails.EmptyContentCard
import javax.inject.Inject

class GalleryViewModelMapper @Inject constructor(
    private val imageViewModelMapper: ImageViewModelMapper,
    private val videoViewModelMapper: ArticleVideoViewModelMapper
) {
    /**
     * With a loaded gallery, every item is mapped. Without one, only the image of the article's
     * first gallery is used. In that case article.galleries must be non-empty, because first()
     * throws on an empty list. The result is empty if that image is null.
     */
    fun map(article: Article, gallery: Gallery?): List<LayoutComponent> {
        val result = mutableListOf<LayoutComponent>()

        if (gallery != null) {
            result.addAll(map(gallery))
        } else {
            article.galleries.first().image?.let {
                result.add(
                    imageViewModelMapper.map(it)
                )
            }
        }

        return result
    }

    fun map(gallery: Gallery): List<LayoutComponent> {
        val result = mutableListOf<LayoutComponent>()

        // Items whose image or video is null add nothing. For any other item type, the else branch
        // evaluates EmptyContentCard but never adds it, so those items contribute nothing to
        // result.
        gallery.items.forEach {
            when (it.type) {
                ItemType.IMAGE -> {
                    it.image?.let { imageVariants ->
                        result.add(imageViewModelMapper.map(imageVariants))
                    }
                }
                ItemType.VIDEO -> {
                    it.video?.let { video ->
                        result.add(videoViewModelMapper.map(video))
                    }
                }
                else -> EmptyContentCard
            }
        }

        return result
    }
}
