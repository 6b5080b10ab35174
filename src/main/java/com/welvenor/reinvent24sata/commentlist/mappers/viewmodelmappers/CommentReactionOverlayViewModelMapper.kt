/*
 * Turns a reaction tap on a comment into the model for the reaction popup. It copies the layout
 * id, parent id and parent type from the ReactionInfo, builds a like entry and a dislike entry
 * with their counts, and picks the popup's screen position from the tap position and the display
 * metrics. map is the only public entry point, and it calls the private helpers to fill each
 * field. The injected display metrics are the only state, and only positioning reads them.
 */
package com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers

import com.welvenor.android.common.utils.AppDisplayMetrics
import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.view.Image
import com.welvenor.base.R
import com.welvenor.reinvent24sata.commonfeatures.entities.ReactionType
import com.welvenor.uicomponents.cards.ReactionOverlay
import com.welvenor.uicomponents.cards.ReactionOverlayParams
import com.welvenor.uicomponents.cards.ReactionViewModel
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.taz
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.interactions.ReactionInfo
import com.welvenor.uicomponents.interactions.ReactionPosition
import javax.inject.Inject

class CommentReactionOverlayViewModelMapper @Inject constructor(
    private val appDisplayMetrics: AppDisplayMetrics,
) {
    fun map(
        info: ReactionInfo,
        position: ReactionPosition,
    ): ReactionOverlay.ViewModel {
        return ReactionOverlay.ViewModel(
            parentLayoutId = info.parentLayoutId,
            id = info.parentId,
            reactionViewModels = createCommentReactionsViewModelsList(info.reactionCount),
            parentType = info.parentType,
            params = paramsByPosition(position),
            background = R.drawable.reactions_popup_background,
        )
    }

    /**
     * Returns exactly two entries, like then dislike, in that order. Counts are looked up by each
     * type's identifier, not its slug, so a map that lacks that key leaves the count null for that
     * reaction.
     */
    private fun createCommentReactionsViewModelsList(reactionCount: Map<String, Int>): List<ReactionViewModel> {
        return listOf(
            ReactionViewModel(
                image = Image.Local(R.drawable.ic_like_overlay),
                reactionsSlug = ReactionType.LIKE.slug,
                reactionId = ReactionType.LIKE.identifier,
                reactionCount = reactionCountText(reactionCount[ReactionType.LIKE.identifier]),
            ),
            ReactionViewModel(
                image = Image.Local(R.drawable.ic_dislike_overlay),
                reactionsSlug = ReactionType.DISLIKE.slug,
                reactionId = ReactionType.DISLIKE.identifier,
                reactionCount = reactionCountText(reactionCount[ReactionType.DISLIKE.identifier]),
            ),
        )
    }

    /**
     * Returns null when the count is absent, so that reaction gets no count text. A present count
     * of 0 still yields the text "0".
     */
    private fun reactionCountText(reactionCount: Int?): PreFormattedText? {
        return reactionCount?.let {
            PreFormattedText(
                text = reactionCount.toString(),
                styleConfig = conf(
                    font = taz,
                    textColor = colors.black64,
                    textSize = 13.getDp(),
                    lineHeight = 15.getDp(),
                )
            )
        }
    }

    /**
     * Keeps positionX and moves the popup upward from the tap. A tap in the top third of the
     * height without the app bar shifts it by one defaultOffset. Any lower tap shifts it by twice
     * the offset plus the app bar height. Example: a height of 1800 gives a threshold of 600.
     * positionY 400 then becomes 400 minus one offset, and positionY 900 becomes 900 minus two
     * offsets minus the app bar height.
     */
    private fun paramsByPosition(reactionPosition: ReactionPosition): ReactionOverlayParams {
        val positionHeightFactor = 3
        return if (appDisplayMetrics.displayHeightWithoutAppBar / positionHeightFactor > reactionPosition.positionY)
            ReactionOverlayParams(
                positionX = reactionPosition.positionX,
                positionY = reactionPosition.positionY - ReactionOverlayParams.defaultOffset.toPixelInt(),
                inScreenCenter = false
            ) else
            ReactionOverlayParams(
                positionX = reactionPosition.positionX,
                positionY = reactionPosition.positionY - ReactionOverlayParams.defaultOffset.toPixelInt()
                    .times(2) - appDisplayMetrics.appBarHeight(),
                inScreenCenter = false,
            )
    }
}
