/*
 * Base for cards that append an engagement section after their own layout molecules and frame the
 * result with dividers chosen by the engagement's night mode.
 */
package com.welvenor.uicomponents.cards

import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.uicomponents.cards.buildingblocks.Engagement
import com.welvenor.uicomponents.cards.buildingblocks.params.MediumPadding

abstract class EngagementCard(
    private val engagementSection: EngagementSection,
    private val hideEngagement: Boolean = false
) : LayoutComponent() {

    var engagement = engagementSection.engagement

    override fun cardWithDivider(): List<LayoutMoleculeViewModel> {
        val molecules = layout.molecules.toMutableList().apply {
            addAll(engagementSection.buildEngagementSection(this@EngagementCard))
            if (hideEngagement) {
                // Removes every engagement view model, then gives the new last molecule medium
                // bottom padding; last() throws if nothing remains.
                removeAll { it is Engagement.ViewModel }
                last().rootPadding = LayoutPadding.Builder().apply {
                    bottom = MediumPadding
                }.build()
            }
        }
        // first() and last() may be the same molecule, which then gets both dividers; an empty
        // list throws here.
        molecules.first().topDivider =
            when (engagement.nightMode) {
                true -> defaultTopDividerNight
                else -> defaultTopDivider
            }
        molecules.last().bottomDivider =
            when (engagement.nightMode) {
                true -> defaultBottomDividerNight
                else -> defaultBottomDivider
            }
        return molecules
    }
}
