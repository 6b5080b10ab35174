/*
 * Builds a piece card from a cover image, an optional date switcher and an engagement row, and
 * exposes that engagement row through PieceLayout. init sets dividers on the passed view models,
 * then builds the layout with a random UUID.
 */
package com.welvenor.uicomponents.cards.pieces

import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.PieceLayout
import com.welvenor.uicomponents.cards.buildingblocks.CoverImage
import com.welvenor.uicomponents.cards.buildingblocks.Engagement
import com.welvenor.uicomponents.cards.buildingblocks.LandingPageDateSwitcher
import com.welvenor.uicomponents.cards.defaultBottomDivider
import com.welvenor.uicomponents.cards.defaultTopDivider
import com.welvenor.uicomponents.cards.nanoDivider
import java.util.UUID

class ImagePieceCard(
    private val image: CoverImage.ViewModel,
    private val landingPageDateSwitcher: LandingPageDateSwitcher.ViewModel? = null,
    val engagement: Engagement.ViewModel,
    override val layoutInteraction: MoleculeInteraction? = null
) : LayoutComponent(), PieceLayout {

    override lateinit var layout: Layout

    init {
        image.topDivider = defaultTopDivider
        // With no switcher this step is skipped, and listOfNotNull below drops it, leaving two
        // molecules instead of three.
        landingPageDateSwitcher?.bottomDivider = nanoDivider
        engagement.bottomDivider = defaultBottomDivider
        layout = Layout.Builder(UUID.randomUUID().toString(), this).apply {
            molecules = listOfNotNull(
                image,
                landingPageDateSwitcher,
                engagement
            )
        }.build()
    }

    /**
     * Returns the same instance that was passed to the constructor and to the Builder, so it
     * carries the bottom divider set in init.
     */
    override fun engagement(): Engagement.ViewModel = engagement

}
