/*
 * Builds a comments teaser card: a title row, then each comment as header, text and engagement
 * bar, then a comment input row and a button row. When each CommentTeaserItem is built it pads its
 * own three parts. The card's init pads the title, input and button, then flattens everything into
 * one molecule list. The background rule compares each molecule with the title to decide which row
 * is colored.
 */
package com.welvenor.uicomponents.cards.articledetails

import android.graphics.drawable.ColorDrawable
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.view.AppUi
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.ExpandableTextRow
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.bigPadding
import com.welvenor.uicomponents.cards.buildingblocks.params.largePadding
import com.welvenor.uicomponents.cards.buildingblocks.params.mediumPadding
import com.welvenor.uicomponents.cards.buildingblocks.params.microPadding
import com.welvenor.uicomponents.commentlist.CommentEngagementBar
import com.welvenor.uicomponents.commentlist.CommentHeader
import java.util.UUID

class CommentsTeaserCard(
    private val title: TextRow.ViewModel,
    private val comments: List<CommentTeaserItem>,
    private val commentInput: TextRow.ViewModel,
    private val button: TextRow.ViewModel,
    override val layoutInteraction: MoleculeInteraction? = null
) : LayoutComponent() {

    override var layout: Layout

    init {
        title.rootPadding = LayoutPadding.Builder()
            .apply { vertical = titleVerticalPadding }
            .build()

        commentInput.rootPadding = LayoutPadding.Builder()
            .apply { top = largePadding }
            .build()

        button.rootPadding = LayoutPadding.Builder()
            .apply { vertical = largePadding }
            .build()

        layout = Layout.Builder(
            layoutId = UUID.randomUUID().toString(),
            layoutComponent = this
        )
            .apply {
                // With two comments this yields title, six comment molecules, commentInput,
                // button: ten entries; with no comments it is just title, input and button.
                molecules = comments.map { it.asList() }.flatten().toMutableList().apply {
                    add(0, title)
                    add(commentInput)
                    add(button)
                }
                globalInteraction = layoutInteraction
                // Only the title row gets a highlighted background.
                backgroundRule = { molecule ->
                    when (molecule) {
                        // The when branch matches by ==, and the color is read from
                        // AppUi.configuration each time the rule is called.
                        title -> ColorDrawable(AppUi.configuration.colors.whiteSmoke)
                        else -> null
                    }
                }
            }
            .build()
    }

    /**
     * Returns a copy of the molecule list and adds no divider to any molecule.
     */
    override fun cardWithDivider() = layout.molecules.toMutableList()

    /**
     * Groups the three view models of one comment; as a data class, two items with equal parts
     * compare equal.
     */
    data class CommentTeaserItem(
        val header: CommentHeader.ViewModel,
        val commentText: ExpandableTextRow.ViewModel,
        val commentEngagement: CommentEngagementBar.ViewModel
    ) {
        init {
            header.rootPadding = LayoutPadding.Builder()
                .apply { top = largePadding }
                .build()

            commentText.rootPadding = LayoutPadding.Builder()
                .apply {
                    // Text and engagement bar are indented by commentTextStartPadding while the
                    // header is not, so both start to the right of the header's edge.
                    start = commentTextStartPadding
                    top = microPadding
                }
                .build()

            commentEngagement.rootPadding = LayoutPadding.Builder()
                .apply {
                    start = commentTextStartPadding
                    top = bigPadding
                    bottom = mediumPadding
                }
                .build()
        }

        // This fixed order is what the card's flatten keeps for each comment.
        fun asList(): List<LayoutMoleculeViewModel> = listOf(
            header, commentText, commentEngagement
        )
    }
}
