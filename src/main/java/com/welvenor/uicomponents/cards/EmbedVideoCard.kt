/*
 * Builds a card around an optional embedded video, setting its top padding by night mode and
 * drawing a white background from the app's colour configuration. With no video the card has no
 * molecules.
 */
package com.welvenor.uicomponents.cards

import android.graphics.drawable.ColorDrawable
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.view.AppUi
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.buildingblocks.EmbedYoutubeVideo
import com.welvenor.uicomponents.cards.buildingblocks.params.BigPadding
import com.welvenor.uicomponents.cards.buildingblocks.params.ExtraLargePadding
import java.util.UUID

class EmbedVideoCard(
    private val youtubeVideo: EmbedYoutubeVideo.ViewModel? = null,
    private val nightMode: Boolean = false,
    override val layoutInteraction: MoleculeInteraction? = null,
) : LayoutComponent() {

    override var layout = Layout.Builder(UUID.randomUUID().toString(), this).apply {
        // This changes the passed view model before content() reads it: night mode gives
        // BigPadding on top, otherwise ExtraLargePadding.
        youtubeVideo?.rootPadding = LayoutPadding.Builder().apply {
            top = if (nightMode) BigPadding else ExtraLargePadding
        }.build()
        molecules = content().filterNotNull()
        globalInteraction = layoutInteraction
        backgroundRule = {
            ColorDrawable(AppUi.configuration.colors.white100)
        }
    }.build()

    /**
     * Collects the video if it is present, so the list is either empty or holds one item.
     */
    private fun content(): List<LayoutMoleculeViewModel> {
        val contentList = mutableListOf<LayoutMoleculeViewModel>()

        youtubeVideo?.let { contentList.add(it) }

        return contentList
    }

    /**
     * Returns the molecules unchanged and adds no divider.
     */
    override fun cardWithDivider(): List<LayoutMoleculeViewModel> {
        return layout.molecules
    }
}
