/*
 * Builds a card from a cover image, a headline, an optional premium label and optional lead text.
 * It sets each block's bottom padding by whether lead text is present, then assembles a layout
 * from the cover image and headline once, at construction. When the cover image carries a
 * prominent label on its top edge, the card drops the top divider that the engagement base would
 * put on its first element.
 */
package com.welvenor.uicomponents.cards.atype

import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.EngagementCard
import com.welvenor.uicomponents.cards.EngagementSection
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.CoverImageWithLabel
import com.welvenor.uicomponents.cards.buildingblocks.IconRow
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.smallPadding
import com.welvenor.uicomponents.cards.buildingblocks.params.tinyPadding
import com.welvenor.uicomponents.cards.buildingblocks.params.LabelInfoViewModel
import com.welvenor.uicomponents.cards.buildingblocks.params.Position
import java.util.UUID

data class BasicCard(
    private val coverImage: CoverImageWithLabel.ViewModel,
    private val headline: TextRow.ViewModel,
    private val premiumLabel: IconRow.ViewModel?,
    private val leadText: TextRow.ViewModel?,
    private val engagementSection: EngagementSection,
    override val layoutInteraction: MoleculeInteraction? = null
) : EngagementCard(engagementSection) {

    /**
     * Assigned once in init; because it is declared in the body, it is left out of the data
     * class's equals, hashCode and copy parameters.
     */
    override var layout: Layout
    init {
        // The headline gets smallPadding below it when lead text follows, and tinyPadding when no
        // lead text exists.
        headline.rootPadding = LayoutPadding.Builder(bottom = if (leadText != null) smallPadding else tinyPadding).build()

        // With lead text present the label gets no bottom gap (0.dp); without it the label gets
        // tinyPadding.
        premiumLabel?.rootPadding = LayoutPadding.Builder(bottom = leadText?.let { 0.dp } ?: tinyPadding)
            .build()

        leadText?.rootPadding = LayoutPadding.Builder(bottom = tinyPadding).build()

        // Paddings are set on the same view model objects before the layout is built. Each
        // construction, copy() included, draws a fresh random id, so two equal cards get different
        // layout ids.
        layout = Layout.Builder(
            UUID.randomUUID().toString(),
            this
        ).apply {
            molecules = listOfNotNull(coverImage, headline)
            globalInteraction = layoutInteraction
        }.build()
    }

    override fun cardWithDivider(): List<LayoutMoleculeViewModel> {
        val cardWithDivider = super.cardWithDivider()
        if (removeTopDivider(coverImage.label)) {
            // first() throws if the base returns an empty list; only the first element's top
            // divider is cleared.
            cardWithDivider.first().topDivider = null
        }
        return cardWithDivider
    }

    // A prominent label on the top edge of the cover image takes the place of the top divider.
    private fun removeTopDivider(label: LabelInfoViewModel): Boolean {
        // Labels that are not prominent, or that sit in any other position, return false and keep
        // the divider.
        return label.isProminent && (label.position == Position.TOP_LEFT || label.position == Position.TOP_RIGHT)
    }
}
