/*
 * Defines a flash-style card that stacks a header, expandable lead text, an optional cover image
 * and an optional link into one layout. Where BasicCard passes its hideEngagement flag to
 * EngagementCard, this card always passes true. Paddings are written onto the view models passed
 * in before the layout is built, so callers' instances are changed.
 */
package com.welvenor.uicomponents.cards.ctype

import com.welvenor.android.common.utils.DensityPixel
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.EngagementCard
import com.welvenor.uicomponents.cards.EngagementSection
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.buildingblocks.CoverImage
import com.welvenor.uicomponents.cards.buildingblocks.ExpandableTextRow
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.ctypeblocks.FlashHeader
import com.welvenor.uicomponents.cards.buildingblocks.params.bigPadding
import com.welvenor.uicomponents.cards.buildingblocks.params.mediumPadding
import com.welvenor.uicomponents.cards.buildingblocks.params.tinyPadding
import java.util.UUID

data class FlashBasicCard(
    private val flashHeader: FlashHeader.ViewModel,
    private val leadText: ExpandableTextRow.ViewModel,
    private val image: CoverImage.ViewModel?,
    private val link: TextRow.ViewModel? = null,
    private val engagementSection: EngagementSection,
    override val layoutInteraction: MoleculeInteraction? = null,
) : EngagementCard(engagementSection, true) {
    override var layout: Layout

    /**
     * A fixed 12 dp gap above the image, whereas the other paddings here come from shared
     * constants.
     */
    private val imageTopPadding: DensityPixel = 12.dp

    init {
        // The header's padding is replaced, not merged, so any padding it had before is lost.
        flashHeader.rootPadding = LayoutPadding.Builder(
            bottom = bigPadding,
        ).build()

        // Safe calls leave padding untouched when the image or link is null.
        image?.rootPadding = LayoutPadding.Builder(
            top = imageTopPadding,
            bottom = mediumPadding,
        ).build()

        link?.rootPadding = LayoutPadding.Builder(
            bottom = tinyPadding,
        ).build()

        // The id is random per instance, so equal cards still get distinct layout ids.
        layout = Layout(
            layoutId = UUID.randomUUID().toString(),
            layoutComponent = this,
        ) {
            // listOfNotNull drops a missing image or link, closing the gap in the order header,
            // lead text, image, link. For example, with no image the list is header, lead text,
            // link.
            molecules = listOfNotNull(
                flashHeader,
                leadText,
                image,
                link,
            )
            globalInteraction = layoutInteraction
        }
    }
}
