/*
 * Builds the long-form article header card from an Article: an optional sponsor header, a 6:5
 * cover image with a photo credit, the standard article header, and the lead text. The public map
 * is the only entry point. It calls one private helper per section and delegates the title block
 * to ArticleHeaderViewModelMapper. Localized labels come from the injected Dictionary. Missing
 * data never fails the mapping; it becomes an empty URL that shows the placeholder,
 * PreFormattedText.NONE, or a null native section.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers

import androidx.annotation.StringRes
import com.welvenor.android.common.utils.domain
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.Image
import com.welvenor.android.common.view.Ratio.RATIO_3_1
import com.welvenor.android.common.view.Ratio.RATIO_6_5
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.articledetails.entities.Article
import com.welvenor.reinvent24sata.articledetails.entities.NativeArticle
import com.welvenor.reinvent24sata.feed.entities.Author
import com.welvenor.reinvent24sata.feed.entities.ImageVariants
import com.welvenor.uicomponents.cards.articledetails.LongFormHeaderCard
import com.welvenor.uicomponents.cards.buildingblocks.CoverImageWithAuthor
import com.welvenor.uicomponents.cards.buildingblocks.NativeHeader
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.taz
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.interactions.UrlInteraction

import javax.inject.Inject

class LongFormArticleHeaderMapper
@Inject constructor(
    private val articleHeaderViewModelMapper: ArticleHeaderViewModelMapper,
    private val dictionary: Dictionary
) {

    // The native section is null both when the article has no native data and when nativeHeader
    // decides there is nothing to show. The cover ratio must stay RATIO_6_5 to match the variant
    // that extractCoverUrl picks. Lead text is rendered white at 54%, so the card assumes a dark
    // background.
    fun map(article: Article): LongFormHeaderCard =
        LongFormHeaderCard(
            native = article.native?.let { nativeHeader(it) },
            coverImageWithAuthor = CoverImageWithAuthor.ViewModel(
                image = Image.Remote(
                    imageUrl = extractCoverUrl(article.coverImage),
                    placeHolderId = R.drawable.ic_default_placeholder
                ),
                ratio = RATIO_6_5,
                author = imageAuthor(article.coverImage?.imageInfo?.author)
            ),
            header = articleHeaderViewModelMapper.map(article),
            leadText = TextRow.ViewModel(
                text = PreFormattedText(
                    text = article.leadText,
                    styleConfig = taz.conf(
                        textStyle = 1,
                        textColor = colors.white54,
                        textSize = 17.dp,
                        lineHeight = 24.dp
                    )
                )
            )
        )

    // A missing author gives PreFormattedText.NONE, so no credit line is shown. Otherwise the
    // localized label and the name are joined with ": ", so a name of "Ana" renders as "<label>:
    // Ana".
    private fun imageAuthor(author: Author?): PreFormattedText {
        return if (author == null) {
            PreFormattedText.NONE
        } else {
            PreFormattedText(
                text = "${getString(R.string.article_details_screen_long_form_image_author)}: ${author.name}",
                styleConfig = taz.conf(
                    textStyle = 1,
                    textColor = colors.white100,
                    textSize = 13.dp,
                    lineHeight = 16.dp
                )
            )
        }
    }

    private fun nativeHeader(article: NativeArticle): NativeHeader.ViewModel? {
        // The section is shown if either a logo URL or a sponsor name exists. For example, with no
        // logo but a clientName of "Acme", the header still appears, and its logo falls back to
        // the placeholder through an empty URL. A blank or whitespace-only name counts as missing.
        val shouldShowNative = article.logoImage?.ratioOriginal.isNullOrBlank().not() ||
            article.clientName.isNotBlank()

        return if (shouldShowNative) {
            NativeHeader.ViewModel(
                image = extractNativeLogoImage(article),
                logoRatio = article.logoImage?.resourceRatio ?: RATIO_3_1,
                actionText = PreFormattedText(
                    text = clientLabel(article),
                    styleConfig = taz.conf(
                        textColor = colors.black100,
                        textSize = 13.dp,
                        lineHeight = 14.dp
                    )
                ),
                sponsorName = PreFormattedText(
                    text = article.clientName,
                    styleConfig = taz.conf(
                        textStyle = 1,
                        textColor = colors.black100,
                        textSize = 13.dp,
                        lineHeight = 14.dp,
                        letterSpacing = 0.22f.dp
                    )
                ),
                imageInteraction = UrlInteraction(article.logoUrl, domain(article.logoUrl))
            )
        } else null
    }

    // A blank client label, including one that is only whitespace, is replaced by the localized
    // sponsor prefix, so the action text is never empty.
    private fun clientLabel(article: NativeArticle): String =
        if (article.clientLabel.isNotBlank()) article.clientLabel
        else getString(R.string.article_details_screen_long_form_native_sponsor_prefix)

    // Only the 6:5 variant is used; a null ImageVariants or a missing variant yields "", which
    // leaves the placeholder drawable visible.
    private fun extractCoverUrl(imageVariants: ImageVariants?): String = imageVariants?.ratio6_5 ?: ""

    // The logo always uses the original-ratio variant, which is the same value that decided
    // visibility in nativeHeader; orEmpty turns a missing logo into "".
    private fun extractNativeLogoImage(article: NativeArticle): Image.Remote =
        Image.Remote(
            imageUrl = article.logoImage?.ratioOriginal.orEmpty(),
            placeHolderId = R.drawable.ic_default_placeholder
        )

    // Every localized string in this mapper is resolved through the Dictionary rather than Android
    // resources directly.
    private fun getString(@StringRes id: Int): String = dictionary.getString(id)
}
