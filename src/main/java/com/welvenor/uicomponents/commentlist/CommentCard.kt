/*
 * Builds a comment card from a header, the comment text and an engagement bar. Init copies the
 * card's reply flags and paddings onto those view models, then wraps them in a Layout under the
 * given id. cardWithDivider later adds dividers to those same molecules.
 */
package com.welvenor.uicomponents.commentlist

import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.ExpandableTextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.bigPadding
import com.welvenor.uicomponents.cards.buildingblocks.params.mediumPadding
import com.welvenor.uicomponents.cards.mediumWhiteDivider
import com.welvenor.uicomponents.cards.nanoSubDivider_16_0

data class CommentCard(
    val layoutId: String,
    val header: CommentHeader.ViewModel,
    val commentText: ExpandableTextRow.ViewModel,
    var commentEngagement: CommentEngagementBar.ViewModel,
    val userIsOwner: Boolean,
    val editable: Boolean,
    val isReply: Boolean,
    val canReply: Boolean,
    val isReplyTopic: Boolean,
    override val layoutInteraction: MoleculeInteraction? = null
) : LayoutComponent() {

    override var layout: Layout

    init {
        with(header) {
            rootPadding = LayoutPadding { top = mediumPadding }
            isReplay = isReply
            isReplayTopic = isReplyTopic
        }

        with(commentText) {
            rootPadding = LayoutPadding {
                start = commentLeftContentPadding
                top = mediumPadding
            }
        }

        with(commentEngagement) {
            rootPadding = LayoutPadding {
                start = commentLeftContentPadding
                top = bigPadding
                bottom = mediumPadding
            }
            // Qualified because inside with(commentEngagement) a bare canReply would name the view
            // model's own field.
            this.canReply = this@CommentCard.canReply
        }

        // Built once here, so assigning a new commentEngagement afterwards does not change
        // layout.molecules.
        layout = Layout(
            layoutId = layoutId,
            layoutComponent = this
        ) {
            molecules = listOf(
                header,
                commentText,
                commentEngagement
            )
            globalInteraction = layoutInteraction
        }
    }

    override fun cardWithDivider(): List<LayoutMoleculeViewModel> {
        // The copy is a new list of the same objects, so the dividers set below also change the
        // molecules inside layout.
        val cardMolecules = layout.molecules.toMutableList()
        cardMolecules.first().topDivider = mediumWhiteDivider
        // Example: for a reply topic, the header gets mediumWhiteDivider on top and the engagement
        // bar gets nanoSubDivider_16_0 below. Otherwise the bottom divider is left as it was.
        if (isReplyTopic) {
            cardMolecules.last().bottomDivider = nanoSubDivider_16_0
        }
        return cardMolecules
    }
}
