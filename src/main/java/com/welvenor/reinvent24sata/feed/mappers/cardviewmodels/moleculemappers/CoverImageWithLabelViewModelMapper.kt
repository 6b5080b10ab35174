/*
 * Builds a CoverImageWithLabel.ViewModel, which pairs an image with a label made by
 * LabelViewModelMapper. The source can be a FeedCard, a Section, or brain-teaser text with a ready
 * Image. The card path picks the image variant for the ratio and tells the label mapper whether
 * the card is live. The section path uses the section's special cover image and never the default
 * horizontal margin. The brain-teaser path passes fixed ratio, colors and a 120dp size converted
 * to pixels.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers

import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.view.AppUi
import com.welvenor.android.common.view.Image
import com.welvenor.android.common.view.Ratio
import com.welvenor.base.R
import com.welvenor.reinvent24sata.feed.entities.FeedCard
import com.welvenor.reinvent24sata.feed.entities.Grade
import com.welvenor.reinvent24sata.feed.entities.ImageVariants
import com.welvenor.reinvent24sata.feed.entities.Section
import com.welvenor.reinvent24sata.feed.repository.models.CardType
import com.welvenor.reinvent24sata.feed.repository.models.LiveActivity
import com.welvenor.uicomponents.cards.buildingblocks.CoverImageWithLabel
import javax.inject.Inject

@PerFragment
class CoverImageWithLabelViewModelMapper @Inject constructor(
    private val labelViewModelMapper: LabelViewModelMapper
) {

    fun map(card: FeedCard, ratio: Ratio): CoverImageWithLabel.ViewModel =
        card.createViewModel(ratio)

    fun map(section: Section, ratio: Ratio): CoverImageWithLabel.ViewModel =
        section.createViewModel(ratio)

    /**
     * Every argument is positional, so their order must match the ViewModel constructor's
     * parameter order. The given Image is used as is, whereas the other paths build their own
     * Image.Remote.
     */
    fun mapBrainTeaser(labelText: String, image: Image): CoverImageWithLabel.ViewModel {
        val labelViewModel = labelViewModelMapper.mapBrainTeaser(labelText)
        return CoverImageWithLabel.ViewModel(
            image,
            labelViewModel,
            Ratio.Custom(120, 320),
            false,
            AppUi.configuration.colors.white100,
            AppUi.configuration.colors.piecesYellowBackground,
            false,
            120.getDp().toPixelInt()
        )
    }

    /**
     * The live flag is worked out before the view model is built and only affects the label. The
     * margin rule matches CoverImageViewModelMapper: grade A cards get no default horizontal
     * margin.
     */
    private fun FeedCard.createViewModel(ratio: Ratio): CoverImageWithLabel.ViewModel {
        val labelViewModel = labelViewModelMapper.map(this, isLive())
        return CoverImageWithLabel.ViewModel(
            image = Image.Remote(
                imageUrl = imageVariants.extractImageUrl(ratio),
                placeHolderId = R.drawable.ic_default_placeholder
            ),
            label = labelViewModel,
            ratio = ratio,
            useDefaultHorizontalMargin = useDefaultMarginFor(grade)
        )
    }

    private fun Section.createViewModel(ratio: Ratio): CoverImageWithLabel.ViewModel {
        val labelViewModel = labelViewModelMapper.map(section = this)
        return CoverImageWithLabel.ViewModel(
            image = Image.Remote(
                imageUrl = extractSpecialImageUrl(ratio),
                placeHolderId = R.drawable.ic_default_placeholder
            ),
            label = labelViewModel,
            ratio = ratio,
            useDefaultHorizontalMargin = false
        )
    }

    /**
     * All three conditions must hold. For example, a LIVE grade A card whose live is null counts
     * as live, because null != NOT_LIVE. A LIVE card of grade B is never live, whatever its
     * activity.
     */
    private fun FeedCard.isLive() =
        cardContentType == CardType.LIVE &&
            grade == Grade.A &&
            live?.activity != LiveActivity.NOT_LIVE

    private fun ImageVariants?.extractImageUrl(ratio: Ratio) = this?.forRatio(ratio) ?: ""

    /**
     * special is read without a null check; only its coverImage may be null. A missing cover or a
     * missing variant for the ratio gives an empty string.
     */
    private fun Section.extractSpecialImageUrl(ratio: Ratio) = special.coverImage?.forRatio(ratio) ?: ""

    private fun useDefaultMarginFor(grade: Grade) = when (grade) {
        Grade.A -> false
        else -> true
    }
}
