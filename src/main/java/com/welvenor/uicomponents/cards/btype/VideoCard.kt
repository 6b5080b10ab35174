/*
 * Builds a video card layout in a fixed order of label, headline, premium label, lead text, video,
 * description, author and keywords, skipping any that are null. The init block first sets padding
 * and a divider on the supplied view models, with the values chosen by which optional parts are
 * present. It then builds the Layout with a random id, this card as its component and the
 * card-wide interaction. Because the view models are changed in place, reusing one across cards
 * carries over the padding set by the last card built.
 */
package com.welvenor.uicomponents.cards.btype

import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.EngagementCard
import com.welvenor.uicomponents.cards.EngagementSection
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.buildingblocks.IconRow
import com.welvenor.uicomponents.cards.buildingblocks.KeywordsContainer
import com.welvenor.uicomponents.cards.buildingblocks.NativeVideo
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.bigPadding
import com.welvenor.uicomponents.cards.buildingblocks.params.mediumPadding
import com.welvenor.uicomponents.cards.buildingblocks.params.smallPadding
import com.welvenor.uicomponents.cards.nanoSubDividerNight_8_0
import com.welvenor.uicomponents.cards.nanoSubDivider_8_0
import java.util.UUID

/**
 * Create VideoCard ViewModel which consists of a label, a headline, an optional premium label
 * and lead text, a video, and optional description, author and keywords
 */
data class VideoCard(
    private val label: TextRow.ViewModel,
    private val headline: TextRow.ViewModel,
    private val leadText: TextRow.ViewModel?,
    private val video: NativeVideo.ViewModel,
    private val premiumLabel: IconRow.ViewModel?,
    private val engagementSection: EngagementSection,
    private val hideEngagement: Boolean = false,
    private val description: TextRow.ViewModel? = null,
    private val author: TextRow.ViewModel? = null,
    val keywords: KeywordsContainer.ViewModel? = null,
    private val nightMode: Boolean = false,
    override val layoutInteraction: MoleculeInteraction? = null

) : EngagementCard(
    engagementSection = engagementSection,
    hideEngagement = hideEngagement
) {

    /**
     * Not a constructor property, so equals and hashCode ignore it, and copy builds a fresh layout
     * with a new id.
     */
    override var layout: Layout

    init {
        label.rootPadding =
            LayoutPadding.Builder(bottom = smallPadding)
                .build()

        // With lead text, the headline gets small padding and the lead text below it carries the
        // big gap; without lead text, the headline takes the big gap itself.
        headline.rootPadding = LayoutPadding.Builder(
            bottom = if (leadText != null) smallPadding else bigPadding
        )
            .build()

        // The premium label sits between headline and lead text: with lead text it gets 0dp so the
        // lead text follows directly, otherwise it gets bigPadding.
        premiumLabel?.rootPadding =
            LayoutPadding.Builder(
                bottom = if (leadText == null) bigPadding else 0.getDp()
            )
                .build()

        leadText?.rootPadding =
            LayoutPadding.Builder(
                bottom = bigPadding
            ).build()

        // Description and author get only top padding; their lower edge is marked by the divider
        // chosen below.
        description?.rootPadding =
            LayoutPadding.Builder()
                .apply { top = mediumPadding }
                .build()

        author?.rootPadding =
            LayoutPadding.Builder()
                .apply { top = mediumPadding }
                .build()

        // The last of description/author gets the bottom divider
        (listOfNotNull(description, author).lastOrNull())
            .also {
                // Examples: with description only, description gets the divider; with both, only
                // author gets it; with neither, no divider is set. Night mode picks the night
                // divider variant.
                it?.bottomDivider =
                    if (nightMode) nanoSubDividerNight_8_0
                    else nanoSubDivider_8_0
            }

        // Keywords are padded above and below.
        keywords?.rootPadding = LayoutPadding.Builder()
            .apply {
                top = mediumPadding
                bottom = mediumPadding
            }
            .build()

        layout = Layout.Builder(
            layoutId = UUID.randomUUID().toString(),
            layoutComponent = this
        ).apply {
            // The order of this list is the molecule order, and listOfNotNull removes each absent
            // optional part without leaving a gap.
            molecules = listOfNotNull(
                label,
                headline,
                premiumLabel,
                leadText,
                video,
                description,
                author,
                keywords
            )
            // The card-wide interaction may be null, which is its default.
            globalInteraction = layoutInteraction
        }.build()
    }
}
