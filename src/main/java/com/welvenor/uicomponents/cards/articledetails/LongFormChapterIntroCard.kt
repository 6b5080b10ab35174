/*
 * Builds the opening block of a long-form chapter: the title, an optional subtitle, then the
 * molecules of an optional image card, in that order. The card's own rows share one background
 * drawable in the given colour, while molecules taken from the image card get no background from
 * this rule. Spacing is split between title and subtitle so the text block ends with extra-large
 * space either way. cardWithDivider marks the outer edges of the block.
 */
package com.welvenor.uicomponents.cards.articledetails

import android.graphics.drawable.ColorDrawable
import androidx.annotation.ColorInt
import com.welvenor.android.common.utils.DensityPixel
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.view.AppUi
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.defaultTopDivider
import com.welvenor.uicomponents.cards.nanoSubDivider_8_0
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.extraLargePadding
import com.welvenor.uicomponents.cards.buildingblocks.params.largePadding
import java.util.UUID

class LongFormChapterIntroCard(
    private val chapterTitle: TextRow.ViewModel,
    private val chapterSubTitle: TextRow.ViewModel? = null,
    private val image: ArticleDetailsImageCard?,
    @ColorInt private val color: Int = AppUi.configuration.colors.raisinBlack,
    override val layoutInteraction: MoleculeInteraction? = null,
) : LayoutComponent() {

    /**
     * Created once and returned by the background rule for every molecule the card owns.
     */
    private val backgroundColor = ColorDrawable(color)

    override var layout: Layout

    init {
        chapterTitle.rootPadding =
            LayoutPadding.Builder().apply {
                top = extraLargePadding
                // With no subtitle, the title closes the text block. Otherwise the subtitle
                // supplies the gap and the bottom spacing.
                bottom = if (chapterSubTitle == null) extraLargePadding else DensityPixel.ZERO
            }
                .build()

        chapterSubTitle?.let {
            it.rootPadding =
                LayoutPadding.Builder().apply {
                    top = largePadding
                    bottom = extraLargePadding
                }
                    .build()
        }

        layout = Layout
            .Builder(
                layoutId = UUID.randomUUID().toString(),
                layoutComponent = this,
            )
            .apply {
                molecules = mutableListOf<LayoutMoleculeViewModel>(chapterTitle).apply {
                    chapterSubTitle?.also(::add)
                    image?.also { imageCard -> addAll(imageCard.layout.molecules) }
                }
                globalInteraction = layoutInteraction
                // Molecules of the image card keep their own background
                backgroundRule = { molecule ->
                    if (image?.layout?.molecules?.firstOrNull { it == molecule } == null) {
                        backgroundColor
                    } else {
                        null
                    }
                }
            }
            .build()
    }

    override fun cardWithDivider(): List<LayoutMoleculeViewModel> = with(layout.molecules) {
        first().topDivider = defaultTopDivider
        // Without an image, the last molecule is a text row, and it gets no bottom divider.
        if (image != null) {
            last().bottomDivider = nanoSubDivider_8_0
        }
        this
    }
}
