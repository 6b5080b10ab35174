/*
 * Builds a video card from either a native or a YouTube video followed by optional description,
 * author and content rows, each given its own top padding. content() decides which pieces appear
 * and in what order, init pads them and builds the layout, and cardWithDivider puts a nano
 * sub-divider under the last row when description or author is present. nightMode switches the
 * video's top padding and the divider style.
 */
package com.welvenor.uicomponents.cards.articledetails

import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.NativeVideo
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.YoutubeVideo
import com.welvenor.uicomponents.cards.buildingblocks.params.bigPadding
import com.welvenor.uicomponents.cards.buildingblocks.params.extraLargePadding
import com.welvenor.uicomponents.cards.buildingblocks.params.largePadding
import com.welvenor.uicomponents.cards.buildingblocks.params.mediumPadding
import com.welvenor.uicomponents.cards.nanoSubDivider_8_0
import com.welvenor.uicomponents.cards.nanoSubDividerNight_8_0
import java.util.UUID

class VideoCard(
    private val nativeVideo: NativeVideo.ViewModel? = null,
    private val youtubeVideo: YoutubeVideo.ViewModel? = null,
    private val description: TextRow.ViewModel? = null,
    private val author: TextRow.ViewModel? = null,
    private val content: TextRow.ViewModel? = null,
    private val nightMode: Boolean = false,
    override val layoutInteraction: MoleculeInteraction? = null
) : LayoutComponent() {

    override var layout: Layout

    init {
        // Padding is set on every non-null piece here, even on text rows that content() later
        // drops because there is no video.
        nativeVideo?.rootPadding = LayoutPadding.Builder().apply {
            top = if (nightMode) bigPadding else extraLargePadding
        }.build()

        youtubeVideo?.rootPadding = LayoutPadding.Builder().apply {
            top = if (nightMode) bigPadding else extraLargePadding
        }.build()

        description?.rootPadding = LayoutPadding.Builder().apply {
            top = mediumPadding
        }.build()

        author?.rootPadding = LayoutPadding.Builder().apply {
            top = mediumPadding
        }.build()

        content?.rootPadding = LayoutPadding.Builder().apply {
            top = largePadding
        }.build()

        val layoutId: String = UUID.randomUUID().toString()
        layout = Layout.Builder(layoutId = layoutId, layoutComponent = this)
            .setMolecules(content().filterNotNull())
            .setGlobalInteraction(layoutInteraction)
            .build()
    }

    override fun cardWithDivider(): List<LayoutMoleculeViewModel> {
        val list = layout.molecules
        // content is not checked, so a card with only a video and a content row gets no divider.
        // Without any video the list is empty, lastOrNull is null and nothing is set.
        if (description != null || author != null) {
            list.lastOrNull()?.bottomDivider = if (nightMode) nanoSubDividerNight_8_0 else nanoSubDivider_8_0
        }
        return list
    }

    // The video comes first; the text rows are only added when there is a video, nulls are filtered by the caller
    private fun content(): List<LayoutMoleculeViewModel?> {
        val list = mutableListOf<LayoutMoleculeViewModel?>()
        // list.add returns true, never null, so when nativeVideo is set the elvis branch is
        // skipped and a YouTube video passed alongside it is left out.
        nativeVideo?.let { list.add(it) } ?: youtubeVideo?.let { list.add(it) }

        if (list.size > 0) {
            list += listOf(
                description,
                author,
                content
            )
        }

        return list
    }
}
