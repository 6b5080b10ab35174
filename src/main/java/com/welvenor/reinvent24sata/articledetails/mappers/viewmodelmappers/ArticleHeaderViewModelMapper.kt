/*
 * Builds the header card shown at the top of an article detail screen, from either an Article or a
 * GalleryContent. Both map overloads use the same helpers. label produces the coloured uppercase
 * tag, createTitle produces the fixed-width headline whose colour depends on the card type, and a
 * createExtraContent overload chooses the row under the title. For articles that row depends on
 * the type: lead text for video, flash card and gallery, a PR line with the date for PR, and
 * otherwise an author byline with the publish date. Native articles that have a logo or a sponsor
 * name also get a sponsor sub header.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers

import android.graphics.drawable.ColorDrawable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.welvenor.android.common.utils.DensityPixel
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.utils.domain
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.Image
import com.welvenor.android.common.view.Ratio
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.articledetails.entities.Article
import com.welvenor.reinvent24sata.articledetails.entities.GalleryContent
import com.welvenor.reinvent24sata.articledetails.entities.NativeArticle
import com.welvenor.reinvent24sata.feed.entities.Grade.A
import com.welvenor.reinvent24sata.feed.mappers.CardClassMapper
import com.welvenor.reinvent24sata.feed.mappers.CardColorMapper
import com.welvenor.reinvent24sata.feed.mappers.HeadlineParamsFactory
import com.welvenor.reinvent24sata.feed.repository.models.CardClass
import com.welvenor.reinvent24sata.feed.repository.models.CardType
import com.welvenor.reinvent24sata.feed.repository.models.CardType.FLASH_CARD
import com.welvenor.reinvent24sata.feed.repository.models.CardType.GALLERY
import com.welvenor.reinvent24sata.feed.repository.models.CardType.LONG_FORM
import com.welvenor.reinvent24sata.feed.repository.models.CardType.NATIVE
import com.welvenor.reinvent24sata.feed.repository.models.CardType.VIDEO
import com.welvenor.uicomponents.cards.articledetails.DefaultArticleHeaderCard
import com.welvenor.uicomponents.cards.buildingblocks.NativeHeader
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.Width.Specific
import com.welvenor.uicomponents.cards.buildingblocks.Width.WrapContent
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.egidaPadding
import com.welvenor.uicomponents.cards.buildingblocks.params.taz
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.interactions.AuthorInteraction
import com.welvenor.uicomponents.interactions.UrlInteraction
import java.util.Locale
import javax.inject.Inject

/**
 * Holds no mutable state of its own. Card colours come from CardColorMapper, headline sizes from
 * HeadlineParamsFactory, localized strings from Dictionary and the date text from
 * ArticleDateMapper.
 */
class ArticleHeaderViewModelMapper @Inject constructor(
    private val cardColorMapper: CardColorMapper,
    private val cardClassMapper: CardClassMapper,
    private val dictionary: Dictionary,
    private val headlineParamsFactory: HeadlineParamsFactory,
    private val articleDateMapper: ArticleDateMapper,
) {

    /**
     * The interaction is passed through unchanged as the card's layoutInteraction. videoArticle is
     * true only when articleType is VIDEO.
     */
    fun map(
        article: Article,
        interaction: MoleculeInteraction? = null,
    ): DefaultArticleHeaderCard =
        DefaultArticleHeaderCard(
            label = label(
                article.label,
                article.cardClass,
                article.articleType,
                article.isPremium
            ),
            title = createTitle(article.title, article.articleType),
            extraContent = createExtraContent(article),
            nativeHeader = subHeader(article),
            videoArticle = article.articleType == CardType.VIDEO,
            layoutInteraction = interaction,
        )

    /**
     * Gallery variant. The card class is derived from the slug and the type is always GALLERY for
     * the label colour. Premium is never set, so no plus icon appears, and no native sub header or
     * interaction is passed. The title colour still follows galleryContent.articleType.
     */
    fun map(galleryContent: GalleryContent): DefaultArticleHeaderCard =
        DefaultArticleHeaderCard(
            label = label(
                galleryContent.label,
                cardClass = cardClassMapper.map(galleryContent.slug),
                cardType = GALLERY,
                isPremium = false,
            ),
            extraContent = createExtraContent(galleryContent.leadText),
            title = createTitle(
                galleryContent.title,
                galleryContent.articleType
            ),
        )

    /**
     * Styles the title with the A-type headline parameters and gives it the fixed width that
     * headlineParamsFactory returns for grade A, instead of letting it wrap its content.
     */
    fun createTitle(title: String, type: CardType): TextRow.ViewModel {
        val titleTextWithFonts = PreFormattedText(
            title,
            titleConfigBy(type)
        )
        val withSpecificWith = Specific(
            headlineParamsFactory.fixedWidthBy(A)
        )

        return TextRow.ViewModel(
            width = withSpecificWith,
            text = titleTextWithFonts,
        )
    }

    /**
     * Copies the A-type headline parameters and overrides only the text colour. It is white for
     * LONG_FORM and VIDEO and black for every other type, so a GALLERY title, for example, is
     * black.
     */
    private fun titleConfigBy(type: CardType) =
        headlineParamsFactory
            .aTypeHeadline()
            .copy(
                textColor =
                    when (type) {
                        LONG_FORM -> colors.white100
                        VIDEO -> colors.white100
                        else -> colors.black100
                    },
            )

    /**
     * Returns a sponsor header only when the type is NATIVE and native data is present. A NATIVE
     * article with null native data gets no header, and nativeSubHeader can still return null.
     */
    private fun subHeader(article: Article): NativeHeader.ViewModel? {
        return if (article.articleType == NATIVE && article.native != null) {
            nativeSubHeader(article.native)
        } else {
            null
        }
    }

    /**
     * Picks the row below the title by type. A VIDEO article gets its lead text in white, and
     * FLASH_CARD or GALLERY gets its lead text in black. A PR article gets the PR author text plus
     * the date. Every other type, such as LONG_FORM or NATIVE, falls to the author and date row.
     */
    private fun createExtraContent(
        article: Article,
    ): TextRow.ViewModel {
        return when (article.articleType) {
            VIDEO -> leadTextAsExtraContent(article.leadText, doVibrantCard = true)

            FLASH_CARD,
            GALLERY,
            ->
                leadTextAsExtraContent(article.leadText)

            CardType.PR -> prExtraContent(article)

            else -> dateAndAuthorsExtraContent(article)
        }
    }

    /**
     * Galleries always show their lead text in the default black style.
     */
    private fun createExtraContent(galleryContentLead: String) =
        leadTextAsExtraContent(galleryContentLead)

    /**
     * Builds the single-line uppercase category tag, whose background colour comes from
     * cardColorMapper for the class and type pair. For premium content the padding is set only at
     * the start, and the same padding separates the text from the plus icon. Otherwise the padding
     * is set on both sides and no icon or icon padding is used.
     */
    @Suppress("MagicNumber")
    fun label(
        label: String,
        cardClass: CardClass,
        cardType: CardType,
        isPremium: Boolean,
    ): TextRow.ViewModel {
        val egidaPadding =
            egidaPadding
        return TextRow.ViewModel(
            text =
                PreFormattedText(
                    label.uppercase(Locale.getDefault()),
                    conf(
                        taz,
                        1,
                        colors.white100,
                        14.dp,
                        18.dp,
                        0.75F.dp,
                    ),
                ),
            width = WrapContent(),
            backgroundDrawable =
                ColorDrawable(cardColorMapper.map(cardClass, cardType)),
            padding =
                LayoutPadding
                    .Builder()
                    .apply {
                        if (isPremium) start = egidaPadding else horizontal = egidaPadding
                    }.build(),
            maxLineCount = 1,
            rightIcon = if (isPremium) plusIconFor(cardType) else null,
            rightIconPadding = if (isPremium) egidaPadding else DensityPixel.ZERO,
        )
    }

    /**
     * LONG_FORM and VIDEO use the dark plus drawable, the same types whose titles are white. All
     * other types use the default drawable.
     */
    @DrawableRes
    private fun plusIconFor(cardType: CardType) =
        when (cardType) {
            LONG_FORM, VIDEO -> R.drawable.ic_plus_label_dark
            else -> R.drawable.ic_plus_label
        }

    /**
     * Shows the sponsor header if either the logo URL or the client name is not blank. The logo
     * ratio falls back to 3:1 when there is no logo image, and the action text prefers the client
     * label. The logo carries a UrlInteraction built from logoUrl and its domain.
     */
    private fun nativeSubHeader(article: NativeArticle): NativeHeader.ViewModel? {
        return if (article.logoImage?.ratioOriginal.isNullOrBlank().not() || article.clientName.isNotBlank()) {
            NativeHeader.ViewModel(
                image = nativeLogoImage(article),
                logoRatio = article.logoImage?.resourceRatio ?: Ratio.RATIO_3_1,
                actionText =
                    PreFormattedText(
                        clientLabel(article),
                        conf(
                            taz,
                            colors.black100,
                            13.dp,
                            14.dp,
                        ),
                    ),
                sponsorName =
                    PreFormattedText(
                        article.clientName,
                        conf(
                            taz,
                            1,
                            colors.black100,
                            13.dp,
                            14.dp,
                        ),
                    ),
                imageInteraction =
                    UrlInteraction(
                        article.logoUrl,
                        domain(article.logoUrl),
                    ),
            )
        } else {
            null
        }
    }

    /**
     * A blank client label falls back to the localized sponsor prefix string.
     */
    private fun clientLabel(article: NativeArticle) =
        if (article.clientLabel.isNotBlank()) {
            article.clientLabel
        } else {
            getString(R.string.article_details_screen_native_sponsor_prefix)
        }

    /**
     * With no logo image, an empty URL is passed together with the placeholder drawable.
     * nativeSubHeader reaches this case only when the client name alone made the header visible.
     */
    private fun nativeLogoImage(article: NativeArticle) = Image.Remote(article.logoImage?.ratioOriginal ?: "", R.drawable.ic_default_placeholder)

    /**
     * Builds the byline: a localized prefix, then each author name in blue followed by a comma,
     * then the publish date. With no authors the prefix text is empty. Prefix and comma text are
     * white for LONG_FORM and black otherwise.
     */
    private fun dateAndAuthorsExtraContent(article: Article): TextRow.ViewModel {
        val authors = article.authors
        val styledAuthors =
            PreFormattedText(
                if (authors.isNotEmpty()) getString(R.string.article_details_screen_author_list_prefix) else "",
                when (article.articleType) {
                    LONG_FORM ->
                        conf(
                            taz,
                            colors.white100,
                            13.dp,
                            16.dp,
                        )

                    else ->
                        conf(
                            taz,
                            colors.black100,
                            13.dp,
                            16.dp,
                        )
                },
            )

        // Each author name is combined with its comma first, and the result is then passed to plus
        // on styledAuthors, in list order.
        authors.forEach { author ->
            styledAuthors.plus(
                PreFormattedText(
                    author.name,
                    conf(
                        taz,
                        colors.userActionBlue,
                        13.dp,
                        16.dp,
                    ),
                ).plus(
                    PreFormattedText(
                        ",",
                        when (article.articleType) {
                            LONG_FORM ->
                                conf(
                                    taz,
                                    colors.white100,
                                    13.dp,
                                    16.dp,
                                )
                            else ->
                                conf(
                                    taz,
                                    colors.black100,
                                    13.dp,
                                    16.dp,
                                )
                        },
                    ),
                    "",
                ),
            )
        }

        // A second pass over the same list calls moleculeInteractionFor with an AuthorInteraction
        // for each author and the author's name. This runs after all names have been passed to
        // styledAuthors.
        authors.forEach { author ->
            styledAuthors.moleculeInteractionFor(
                AuthorInteraction(
                    id = author.id,
                    name = author.name,
                    slug = author.slug,
                ),
                author.name,
            )
        }

        // The date comes after the authors. If publishDate is null, nothing is added.
        addPublishedDate(article, styledAuthors)
        return TextRow.ViewModel(text = styledAuthors)
    }

    /**
     * Passes the date text from articleDateMapper, which also receives the article type, to plus
     * on the given text. A null publishDate leaves the text untouched.
     */
    private fun addPublishedDate(article: Article, styledAuthors: PreFormattedText) {
        if (article.publishDate != null) {
            styledAuthors.apply {
                plus(
                    articleDateMapper.map(
                        article.publishDate,
                        article.articleType,
                    ),
                )
            }
        }
    }

    /**
     * PR articles replace the author list with a single localized author string followed by a
     * comma, then the publish date when one exists.
     */
    private fun prExtraContent(article: Article): TextRow.ViewModel {
        val prMetadata = PreFormattedText(
            "${getString(R.string.article_details_pr_author_text)},",
            conf(
                taz,
                colors.black100,
                13.dp,
                16.dp,
            ),
        )

        addPublishedDate(article, prMetadata)
        return TextRow.ViewModel(text = prMetadata)
    }

    /**
     * Shared lead-text row at 15.dp. doVibrantCard switches the text from black to white and is
     * set only for VIDEO articles.
     */
    private fun leadTextAsExtraContent(
        leadText: String,
        doVibrantCard: Boolean = false,
    ) = TextRow.ViewModel(
        text =
            PreFormattedText(
                leadText,
                conf(
                    taz,
                    if (doVibrantCard) colors.white100 else colors.black100,
                    15.dp,
                    18.dp,
                ),
            ),
    )

    /**
     * All localized strings in this mapper go through the injected Dictionary.
     */
    private fun getString(@StringRes stringRes: Int) = dictionary.getString(stringRes)
}
