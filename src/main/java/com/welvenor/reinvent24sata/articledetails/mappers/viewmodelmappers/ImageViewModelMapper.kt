/*
 * Builds ArticleDetailsImageCard instances for an article's lead image and for single images.
 * map(Article) picks the source image, either a gallery image or the cover, together with a ratio,
 * photo count and tap interaction. It then delegates to map(ImageVariants, ...). That overload
 * chooses the URL, builds the count badge and the optional author and description rows, and
 * defaults the tap to opening the original image.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers

import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.Image
import com.welvenor.android.common.view.Ratio
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.articledetails.entities.Article
import com.welvenor.reinvent24sata.feed.entities.ImageVariants
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.articledetails.ArticleDetailsImageCard
import com.welvenor.uicomponents.cards.buildingblocks.CoverImage
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.ImageCount
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.taz
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.interactions.OpenGalleryInteraction
import com.welvenor.uicomponents.interactions.OpenImageInteraction
import javax.inject.Inject

class ImageViewModelMapper @Inject constructor(
    private val dictionary: Dictionary
) {

    /**
     * Case order matters: a first gallery with an image wins over a plain cover. Within that case
     * the cover is preferred when useCoverImage is true and a cover exists. It is shown at 3:2
     * with the gallery's itemCount, and tapping opens the gallery, locked when the article is
     * premium.
     */
    fun map(article: Article, useCoverImage: Boolean = true): LayoutComponent {
        return when {
            article.galleries.isNotEmpty() && article.galleries.first().image != null -> {
                article.galleries.first().let { gallery ->
                    val imageCount = gallery.itemCount
                    if (useCoverImage && article.coverImage != null) {
                        map(
                            image = article.coverImage!!,
                            ratio = Ratio.RATIO_3_2,
                            imageCount = imageCount,
                            interaction = OpenGalleryInteraction(
                                galleryId = gallery.id,
                                isPianoLocked = article.isPremium
                            )
                        )
                    } else {
                        // image can't be null here because of the first when condition
                        val image = gallery.image!!
                        // Falls back to the gallery's own image at its resource ratio, still with
                        // the gallery count and gallery-opening tap.
                        map(
                            image = image,
                            ratio = image.resourceRatio,
                            imageCount = imageCount,
                            interaction = OpenGalleryInteraction(
                                galleryId = gallery.id,
                                isPianoLocked = article.isPremium
                            )
                        )
                    }
                }
            }
            // No gallery image: the cover is shown at 3:2 with no count badge, so tapping opens
            // the original image URL.
            article.coverImage != null -> {
                map(image = article.coverImage!!, ratio = Ratio.RATIO_3_2)
            }
            else -> map(ImageVariants.empty())
        }
    }

    fun map(
        image: ImageVariants,
        ratio: Ratio? = null,
        imageCount: Int? = null,
        interaction: MoleculeInteraction? = null
    ): ArticleDetailsImageCard {
        // Only an explicit RATIO_3_2 selects the ratio3_2 URL; a null or any other ratio uses
        // ratioOriginal. A null ratio also makes the displayed ratio fall back to
        // image.resourceRatio. For example, map(image) alone gives the original URL at the
        // resource ratio.
        val imageViewModel = CoverImage.ViewModel(
            image = Image.Remote(
                imageUrl = if (ratio == Ratio.RATIO_3_2) image.ratio3_2 else image.ratioOriginal,
                placeHolderId = R.drawable.ic_default_placeholder
            ),
            ratio = ratio ?: image.resourceRatio,
            imageCount = imageCount.createImageCount(),
            false
        )

        // Author and description rows are created only for non-blank text, so a name of "  "
        // yields no author row.
        val imageAuthor = image.imageInfo?.author?.name?.takeIf { it.isNotBlank() }?.let { imageAuthor(it) }
        val description = image.imageInfo?.description?.takeIf { it.isNotBlank() }?.let { imageDescription(it) }
        // Without an explicit interaction, tapping opens the original-size URL, even when the 3:2
        // URL is displayed.
        val onImageClickInteraction = interaction
            ?: OpenImageInteraction(imageUrl = image.ratioOriginal)

        return ArticleDetailsImageCard(
            imageViewModel, description, imageAuthor, onImageClickInteraction
        )
    }

    /**
     * A badge is built only for a positive count. Null, zero or negative counts give no badge,
     * while a count of 5 shows the text "5" with the camera icon.
     */
    private fun Int?.createImageCount(): ImageCount? {
        return if (this != null && this > 0) {
            ImageCount(
                count = PreFormattedText(
                    text = "$this",
                    styleConfig = conf(
                        font = taz,
                        textStyle = 1,
                        textColor = colors.white100,
                        textSize = 13.dp,
                        lineHeight = 28.dp
                    )
                ),
                icon = R.drawable.ic_camera
            )
        } else null
    }

    /**
     * The text is the localized prefix, a space, then the name. Callers pass only non-blank names.
     */
    private fun imageAuthor(name: String?) = TextRow.ViewModel(
        text = PreFormattedText(
            text = "${dictionary.getString(R.string.article_details_screen_image_author_prefix)} $name",
            styleConfig = conf(
                font = taz,
                textStyle = 1,
                textColor = colors.black100,
                textSize = 13.dp,
                lineHeight = 16.dp
            )
        )
    )

    /**
     * Same font, size and colour as the author row, but without its textStyle setting and without
     * a prefix.
     */
    private fun imageDescription(title: String) = TextRow.ViewModel(
        text = PreFormattedText(
            text = title,
            styleConfig = conf(
                font = taz,
                textColor = colors.black100,
                textSize = 13.dp,
                lineHeight = 16.dp
            )
        )
    )
}
