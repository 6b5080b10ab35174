/*
 * Holds the parts of a card's engagement area and turns them into an ordered molecule list: the
 * engagement view model, then each popular comment's layout, then a comment input. Building the
 * list also sets the card as the engagement's parent.
 */
package com.welvenor.uicomponents.cards

import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.view.Image
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.buildingblocks.Engagement
import com.welvenor.uicomponents.cards.buildingblocks.TopCommentInput
import com.welvenor.uicomponents.cards.buildingblocks.params.LargePadding
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText

data class EngagementSection(
    private val commentInputAction: PreFormattedText,
    private val inputInteraction: MoleculeInteraction,
    private val commentUserImage: Image?,
    private val userImageInteraction: MoleculeInteraction?,
    val engagement: Engagement.ViewModel,
    private val popularCommentViewModels: List<PopularCommentViewModel> = emptyList()
) {
    /**
     * Builds a new comment input with large bottom padding on each call.
     */
    private fun commentInput(): TopCommentInput.ViewModel =
        TopCommentInput.ViewModel(
            commentUserImage,
            userImageInteraction,
            commentInputAction,
            inputInteraction
        ).apply {
            rootPadding = LayoutPadding.Builder(bottom = LargePadding)
                .build()
        }

    fun buildEngagementSection(parent: LayoutComponent): List<LayoutMoleculeViewModel> {
        engagement.parent = parent
        return mutableListOf<LayoutMoleculeViewModel>(engagement).apply {
            // Without popular comments the section is only the engagement molecule, with no
            // divider and no comment input.
            if (popularCommentViewModels.isNotEmpty()) {
                // Here last() is still the engagement molecule, which gets the divider that
                // separates it from the comments.
                last().bottomDivider = nanoSubDivider_0_8

                popularCommentViewModels.forEach {
                    addAll(it.commentLayout)
                }

                add(commentInput())
            }
        }
    }
}
