/*
 * Builds the card list for an article that may carry native data, using the same order as the
 * plain mapper: header, optional image, lead text, ad, content and keywords. When native data is
 * present, a NativeArticleFooterCard is appended at the end. The footer's header view model is
 * assembled from the NativeArticle's logo image, client name, client label and logo URL, and the
 * label falls back to a translated prefix from Dictionary. nativeHeader decides whether any header
 * exists, so a footer can be built with a null header.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article

import android.graphics.Typeface
import androidx.annotation.StringRes
import com.welvenor.android.common.utils.domain
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.Image
import com.welvenor.android.common.view.Ratio
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.articledetails.entities.Article
import com.welvenor.reinvent24sata.articledetails.entities.NativeArticle
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ArticleContentViewModelMapper
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ArticleHeaderViewModelMapper
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.ImageViewModelMapper
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.KeywordsViewModelMapper
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.LeadTextViewModelMapper
import com.welvenor.reinvent24sata.feed.entities.ImageVariants
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.articledetails.NativeArticleFooterCard
import com.welvenor.uicomponents.cards.buildingblocks.NativeHeader
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.taz
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.interactions.UrlInteraction
import javax.inject.Inject

class NativeArticleViewModelMapper
@Inject
constructor(
    private val headerViewModelMapper: ArticleHeaderViewModelMapper,
    private val imageViewModelMapper: ImageViewModelMapper,
    private val leadTextViewModelMapper: LeadTextViewModelMapper,
    private val articleContentViewModelMapper: ArticleContentViewModelMapper,
    private val keywordsViewModelMapper: KeywordsViewModelMapper,
    private val dictionary: Dictionary,
) {
    fun map(
        article: Article,
        adCard: LayoutComponent,
    ): MutableList<LayoutComponent> {
        return mutableListOf<LayoutComponent>().apply {
            add(headerViewModelMapper.map(article))
            // The image card is optional: when ImageViewModelMapper returns null nothing is added,
            // so the lead text directly follows the header.
            imageViewModelMapper
                .map(article)
                .takeIf { it != null }
                ?.let { add(it) }
            add(leadTextViewModelMapper.map(article.leadText))
            // The caller supplies the ad card, and it is always placed after the lead text and
            // before the body content.
            add(adCard)
            addAll(articleContentViewModelMapper.map(article))
            add(keywordsViewModelMapper.map(article))
            // The footer is added only when article.native is non-null, and always last, after the
            // keywords card.
            article.native?.let { add(nativeArticleFooter(it)) }
        }
    }

    private fun nativeArticleFooter(article: NativeArticle) = NativeArticleFooterCard(native = nativeHeader(article))

    // Returns a header only if the logo has a non-blank ratioOriginal URL or the client name is
    // non-blank. For example, a null logoImage with a non-blank clientName still yields a header,
    // with an empty-URL remote image and Ratio.RATIO_3_1 as the logo ratio. When both are blank
    // the result is null, which the footer card receives as is.
    private fun nativeHeader(article: NativeArticle): NativeHeader.ViewModel? {
        return if (article.logoImage?.ratioOriginal.isNullOrBlank().not() || article.clientName.isNotBlank()) {
            NativeHeader.ViewModel(
                image = extractNativeLogoImage(article),
                logoRatio = article.logoImage?.resourceRatio ?: Ratio.RATIO_3_1,
                actionText =
                    PreFormattedText(
                        clientLabel(article),
                        conf(font = taz, textColor = colors.black100, textSize = 13.dp, lineHeight = 14.dp),
                    ),
                sponsorName =
                    PreFormattedText(
                        article.clientName,
                        conf(
                            font = taz,
                            textStyle = Typeface.BOLD,
                            textColor = colors.black100,
                            textSize = 13.dp,
                            lineHeight = 14.dp,
                            letterSpacing = 0.22f.dp,
                        ),
                    ),
                imageInteraction = UrlInteraction(host = domain(article.logoUrl), url = article.logoUrl),
            )
        } else {
            null
        }
    }

    // Prefers the article's own clientLabel; a blank or whitespace-only label is replaced by the
    // sponsor-prefix string looked up through Dictionary.
    private fun clientLabel(article: NativeArticle): String {
        return if (article.clientLabel.isNotBlank()) {
            article.clientLabel
        } else {
            getString(R.string.article_details_screen_native_sponsor_prefix)
        }
    }

    /** If no image url is available default (missing) image will be shown with resourceId*/
    private fun extractNativeLogoImage(article: NativeArticle) =
        Image.Remote(
            imageUrl = article.logoImage?.ratioOriginal ?: "",
            placeHolderId = R.drawable.ic_default_placeholder,
        )

    // Resolves string resource ids through the injected Dictionary.
    private fun getString(
        @StringRes id: Int,
    ) = dictionary.getString(id)
}
