/*
 * Builds the Engagement row view model: a reaction icon, a popular-reactions summary, a comment
 * count, comment and share icons, their interactions, and night variants of the icons and colours.
 * The first map creates the model. The second map updates an existing model in place from a fresh
 * list of reaction counters, replacing its icon and summary and writing per-reaction counts into
 * the ReactionItemInteraction's info. That count map is created empty, so it only holds counts
 * after the second map has run on the model.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers

import androidx.annotation.DrawableRes

import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.AppUi
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.base.R
import com.welvenor.reinvent24sata.commonfeatures.entities.Reaction
import com.welvenor.reinvent24sata.commonfeatures.entities.ReactionCounter
import com.welvenor.reinvent24sata.commonfeatures.entities.ReactionType
import com.welvenor.uicomponents.cards.ParentType
import com.welvenor.uicomponents.cards.buildingblocks.Engagement
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.taz
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.interactions.ReactionInfo
import com.welvenor.uicomponents.interactions.ReactionItemInteraction
import com.welvenor.uicomponents.interactions.ShareLinkInteraction

import java.util.LinkedHashMap

import javax.inject.Inject

@PerFragment
class EngagementViewModelMapper @Inject constructor(
    private val popularReactionsViewModelMapper: PopularReactionsViewModelMapper
) {

    /**
     * The reactionCount value is passed as the summary's total and is not recomputed from
     * reactions. A caller can therefore show a total that differs from the sum of the counters.
     */
    @Suppress("LongParameterList")
    fun map(
        parentId: String,
        parentType: ParentType,
        commentCount: Int,
        ownReaction: Reaction?,
        reactionCount: Int,
        reactions: List<ReactionCounter>,
        shareLink: String,
        isFooter: Boolean = false,
        canReact: Boolean = true,
        isForComment: Boolean = true,
        isForReaction: Boolean = true,
        nightMode: Boolean = false,
        commentInteraction: MoleculeInteraction
    ): Engagement.ViewModel {
        // The reaction count map starts empty. The update map below writes the counts into it.
        val parentReactionInfo = ReactionInfo(
            parentId = parentId,
            parentType = parentType,
            reactionCount = LinkedHashMap(),
            nightMode = nightMode
        )
        // This interaction keeps a reference to parentReactionInfo, whose count map the update
        // overload later fills in.
        val reactionsInteraction = ReactionItemInteraction(
            info = parentReactionInfo
        )
        // Tapping share uses the given link unchanged.
        val shareInteraction = ShareLinkInteraction(shareLink)

        // A comment count of 0 or less shows an empty string, so 0 hides the number while 3 shows
        // "3". When nightMode is true, the comment icon, share icon, count colour and divider
        // colour all switch to their night variants.
        return Engagement.ViewModel(
            reactionIcon = reactionIcon(ownReaction, nightMode),
            popularReactionsViewModel = popularReactionsViewModelMapper.map(
                reactions = reactions,
                count = reactionCount,
                nightMode = nightMode
            ),
            commentIcon = if (nightMode) R.drawable.ic_comment_night else R.drawable.ic_comment,
            commentsCount = PreFormattedText(
                text = if (commentCount > 0) commentCount.toString() else "",
                styleConfig = conf(
                    font = taz,
                    textColor = if (nightMode) {
                        colors.nightModeBlack64
                    } else {
                        colors.black64
                    },
                    textSize = 13.dp,
                    lineHeight = 15.dp
                )
            ),
            shareIcon = if (nightMode) R.drawable.ic_share_night else R.drawable.ic_share,
            commentInteraction = commentInteraction,
            reactionInteraction = reactionsInteraction,
            shareInteraction = shareInteraction,
            isFooter = isFooter,
            canReact = canReact,
            isForComment = isForComment,
            isForReaction = isForReaction,
            nightMode = nightMode,
            dividerBackground = if (nightMode) {
                AppUi.configuration.colors.nightModeBlack12
            } else {
                AppUi.configuration.colors.black12
            }
        )
    }

    /**
     * Mutates and returns the same engagement object. It calls first(), so an empty list throws
     * NoSuchElementException, and the own reaction is read from the first counter only. The total
     * is the sum of all counts, so counters of 3 and 5 give 8.
     */
    fun map(
        engagement: Engagement.ViewModel,
        reactionCounterList: List<ReactionCounter>
    ): Engagement.ViewModel {
        // Night mode is read back from the model, so the styling chosen when the model was created
        // is kept.
        engagement.reactionIcon = reactionIcon(
            reactionCounterList.first().ownReaction,
            engagement.nightMode
        )
        engagement.popularReactionsViewModel = popularReactionsViewModelMapper.map(
            reactions = reactionCounterList,
            count = reactionCounterList.sumOf { it.count },
            nightMode = engagement.nightMode
        )
        (engagement.reactionInteraction as? ReactionItemInteraction)?.let {
            // Counters with a null reaction or a null id are skipped, and a repeated id overwrites
            // the count written before it.
            reactionCounterList.forEach { counter ->
                counter.reaction?.id?.let { reactionId ->
                    it.info.reactionCount[reactionId] = counter.count
                }
            }
        }

        return engagement
    }

    /**
     * Only LIKE, DISLIKE and LOVE have night variants; HAHA, WOW, SAD and ANGRY use the same icon
     * in both modes. A null reaction, a null id or an unknown id falls through to the neutral like
     * icon.
     */
    @DrawableRes
    private fun reactionIcon(
        reaction: Reaction?,
        nightMode: Boolean
    ): Int = when (reaction?.id) {
        ReactionType.LIKE.identifier -> if (nightMode) R.drawable.ic_reacted_like_night else R.drawable.ic_reacted_like
        ReactionType.DISLIKE.identifier -> if (nightMode) R.drawable.ic_reacted_dislike_night else R.drawable.ic_reacted_dislike
        ReactionType.LOVE.identifier -> if (nightMode) R.drawable.ic_reacted_love_night else R.drawable.ic_reacted_love
        ReactionType.HAHA.identifier -> R.drawable.ic_reacted_smile
        ReactionType.WOW.identifier -> R.drawable.ic_reacted_surprise
        ReactionType.SAD.identifier -> R.drawable.ic_reacted_sad
        ReactionType.ANGRY.identifier -> R.drawable.ic_reacted_angry
        else -> if (nightMode) R.drawable.ic_like_neutral_night else R.drawable.ic_like_neutral
    }
}
