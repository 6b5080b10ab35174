/*
 * Builds the view model for the reaction picker overlay from a ReactionInfo and the touch
 * position. Comment and comment-reply parents are handed to the comment reaction mapper. Every
 * other parent gets the overlay built here: a day or night set of seven reactions with optional
 * counts, a matching background and a screen position. The vertical position depends on where the
 * touch falls against the display height without the app bar, which comes from AppDisplayMetrics.
 */
package com.welvenor.reinvent24sata.feed.mappers

import com.welvenor.android.common.utils.AppDisplayMetrics
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.Image
import com.welvenor.base.R
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.CommentReactionOverlayViewModelMapper
import com.welvenor.reinvent24sata.commonfeatures.entities.ReactionType
import com.welvenor.uicomponents.cards.ParentType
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

class ReactionOverlayViewModelMapper @Inject constructor(
    private val appDisplayMetrics: AppDisplayMetrics,
    private val commentReactionsMapper: CommentReactionOverlayViewModelMapper
) {
    /**
     * Divisor for the display height that marks the top zone. With a height of 1800 px, touches
     * above Y 600 count as near the top.
     */
    private val positionHeightFactor: Int = 3

    /**
     * Only COMMENT and COMMENT_REPLY go to the comment mapper, so any other parent type, including
     * a newly added one, gets the default reactions.
     */
    fun map(info: ReactionInfo, position: ReactionPosition): ReactionOverlay.ViewModel {
        return when (info.parentType) {
            ParentType.COMMENT, ParentType.COMMENT_REPLY -> commentReactionsMapper.map(info, position)
            else -> defaultReactions(info, position)
        }
    }

    /**
     * The nightMode flag selects both the reaction list and the background drawable, so the two
     * always switch together.
     */
    private fun defaultReactions(info: ReactionInfo, position: ReactionPosition): ReactionOverlay.ViewModel {
        return ReactionOverlay.ViewModel(
            parentLayoutId = info.parentLayoutId,
            id = info.parentId,
            reactionViewModels =
                if (info.nightMode) {
                    createNightReactionsViewModelsList(info.reactionCount)
                } else {
                    createDefaultReactionsViewModelsList(
                        info.reactionCount
                    )
                },
            parentType = info.parentType,
            params = paramsByPosition(position),
            background =
                if (info.nightMode) {
                    R.drawable.reactions_popup_night_background
                } else {
                    R.drawable.reactions_popup_background
                }
        )
    }

    /**
     * The list order fixes the on-screen order: like, dislike, love, haha, wow, sad, angry. Each
     * count is looked up by the reaction's identifier. A reaction missing from the map gets null
     * count text rather than a zero.
     */
    private fun createDefaultReactionsViewModelsList(reactionCount: Map<String, Int>): List<ReactionViewModel> =
        listOf(
            ReactionViewModel(
                image = Image.Local(R.drawable.ic_like_overlay),
                reactionId = ReactionType.LIKE.identifier,
                reactionsSlug = ReactionType.LIKE.slug,
                reactionCount = reactionCountText(reactionCount[ReactionType.LIKE.identifier])
            ),
            ReactionViewModel(
                image = Image.Local(R.drawable.ic_dislike_overlay),
                reactionId = ReactionType.DISLIKE.identifier,
                reactionsSlug = ReactionType.DISLIKE.slug,
                reactionCount = reactionCountText(reactionCount[ReactionType.DISLIKE.identifier])
            ),
            ReactionViewModel(
                image = Image.Local(R.drawable.ic_love_overlay),
                reactionId = ReactionType.LOVE.identifier,
                reactionsSlug = ReactionType.LOVE.slug,
                reactionCount = reactionCountText(reactionCount[ReactionType.LOVE.identifier])
            ),
            ReactionViewModel(
                image = Image.Local(R.drawable.ic_smile_overlay),
                reactionId = ReactionType.HAHA.identifier,
                reactionsSlug = ReactionType.HAHA.slug,
                reactionCount = reactionCountText(reactionCount[ReactionType.HAHA.identifier])
            ),
            ReactionViewModel(
                image = Image.Local(R.drawable.ic_surprised_overlay),
                reactionId = ReactionType.WOW.identifier,
                reactionsSlug = ReactionType.WOW.slug,
                reactionCount = reactionCountText(reactionCount[ReactionType.WOW.identifier])
            ),
            ReactionViewModel(
                image = Image.Local(R.drawable.ic_sad_overlay),
                reactionId = ReactionType.SAD.identifier,
                reactionsSlug = ReactionType.SAD.slug,
                reactionCount = reactionCountText(reactionCount[ReactionType.SAD.identifier])
            ),
            ReactionViewModel(
                image = Image.Local(R.drawable.ic_angry_overlay),
                reactionId = ReactionType.ANGRY.identifier,
                reactionsSlug = ReactionType.ANGRY.slug,
                reactionCount = reactionCountText(reactionCount[ReactionType.ANGRY.identifier])
            ),
        )

    /**
     * The night variant keeps the same order, identifiers and slugs as the day list. Only dislike
     * and love switch to night drawables, and every count uses the night text color.
     */
    private fun createNightReactionsViewModelsList(
        reactionCount: Map<String, Int>
    ): List<ReactionViewModel> =
        listOf(
            ReactionViewModel(
                image = Image.Local(R.drawable.ic_like_overlay),
                reactionId = ReactionType.LIKE.identifier,
                reactionsSlug = ReactionType.LIKE.slug,
                reactionCount = reactionCountTextNight(reactionCount[ReactionType.LIKE.identifier])
            ),
            ReactionViewModel(
                image = Image.Local(R.drawable.ic_dislike_overlay_night),
                reactionId = ReactionType.DISLIKE.identifier,
                reactionsSlug = ReactionType.DISLIKE.slug,
                reactionCount = reactionCountTextNight(reactionCount[ReactionType.DISLIKE.identifier])
            ),
            ReactionViewModel(
                image = Image.Local(R.drawable.ic_love_overlay_night),
                reactionId = ReactionType.LOVE.identifier,
                reactionsSlug = ReactionType.LOVE.slug,
                reactionCount = reactionCountTextNight(reactionCount[ReactionType.LOVE.identifier])
            ),
            ReactionViewModel(
                image = Image.Local(R.drawable.ic_smile_overlay),
                reactionId = ReactionType.HAHA.identifier,
                reactionsSlug = ReactionType.HAHA.slug,
                reactionCount = reactionCountTextNight(reactionCount[ReactionType.HAHA.identifier])
            ),
            ReactionViewModel(
                image = Image.Local(R.drawable.ic_surprised_overlay),
                reactionId = ReactionType.WOW.identifier,
                reactionsSlug = ReactionType.WOW.slug,
                reactionCount = reactionCountTextNight(reactionCount[ReactionType.WOW.identifier])
            ),
            ReactionViewModel(
                image = Image.Local(R.drawable.ic_sad_overlay),
                reactionId = ReactionType.SAD.identifier,
                reactionsSlug = ReactionType.SAD.slug,
                reactionCount = reactionCountTextNight(reactionCount[ReactionType.SAD.identifier])
            ),
            ReactionViewModel(
                image = Image.Local(R.drawable.ic_angry_overlay),
                reactionId = ReactionType.ANGRY.identifier,
                reactionsSlug = ReactionType.ANGRY.slug,
                reactionCount = reactionCountTextNight(reactionCount[ReactionType.ANGRY.identifier])
            ),
        )

    /**
     * Formats a count as plain digits in 13 dp text with a 15 dp line height and the day color. A
     * null count gives null text.
     */
    @Suppress("MagicNumber")
    private fun reactionCountText(count: Int?): PreFormattedText? = if (count != null) {
        PreFormattedText(
            text = count.toString(),
            taz.conf(
                textColor = colors.black64,
                textSize = 13.dp,
                lineHeight = 15.dp
            )
        )
    } else {
        null
    }

    /**
     * Matches reactionCountText except for the night-mode color. Size and line height must stay in
     * step with the day version.
     */
    @Suppress("MagicNumber")
    private fun reactionCountTextNight(count: Int?): PreFormattedText? = if (count != null) {
        PreFormattedText(
            text = count.toString(),
            taz.conf(
                textColor = colors.nightModeBlack64,
                textSize = 13.dp,
                lineHeight = 15.dp
            )
        )
    } else {
        null
    }

    /**
     * Only the vertical position is adjusted, and the horizontal position is always the touch X
     * unchanged.
     */
    private fun paramsByPosition(position: ReactionPosition): ReactionOverlayParams {
        // This height already excludes the app bar, yet the lower branch subtracts the app bar
        // height from Y as well.
        val height = appDisplayMetrics.getDisplayHeightWithoutAppBar()

        // The comparison is strict. With a height of 1800 and a factor of 3 the threshold is 600,
        // so Y 400 takes the first branch while Y 600 and Y 900 take the second.
        return if (height / positionHeightFactor > position.positionY) {
            ReactionOverlayParams(
                positionY = position.positionY -
                    ReactionOverlayParams.defaultOffset.toPixelInt(),
                positionX = position.positionX
            )
        } else {
            // Lower on the screen the overlay is pulled further up. For example, with a 40 px
            // offset and a 150 px app bar, Y 900 becomes 900 - 80 - 150 = 670. For a touch near
            // the top edge of this zone the result can still be small or negative, since nothing
            // clamps it.
            ReactionOverlayParams(
                positionY = position.positionY -
                    ReactionOverlayParams.defaultOffset.toPixelInt() * 2 -
                    appDisplayMetrics.appBarHeight(),
                positionX = position.positionX
            )
        }
    }
}
