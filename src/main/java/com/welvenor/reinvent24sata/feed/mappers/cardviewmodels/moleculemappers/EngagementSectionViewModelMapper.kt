/*
 * Builds the engagement section shown under a feed item: a comment input hint, the reaction,
 * comment and share row, and a list of popular comments. The two public map overloads, one for a
 * FeedPiece and one for a FeedCard, pass their fields to the private engagementSection. That
 * method hands the row data to EngagementViewModelMapper and the comments to
 * PopularCommentsViewModelMapper. The injected FeedType is read in two places: it turns night mode
 * on for a VIDEO card in an article-details feed, and it drops popular comments for subsection and
 * special feeds. Comment interactions come from a lambda whose Boolean says whether the keyboard
 * should open.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers

import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.commentlist.entities.Comment
import com.welvenor.reinvent24sata.commonfeatures.entities.Reaction
import com.welvenor.reinvent24sata.commonfeatures.entities.ReactionCounter
import com.welvenor.reinvent24sata.feed.entities.FeedCard
import com.welvenor.reinvent24sata.feed.entities.FeedPiece
import com.welvenor.reinvent24sata.feed.repository.models.CardType
import com.welvenor.reinvent24sata.feed.view.FeedType
import com.welvenor.uicomponents.cards.EngagementSection
import com.welvenor.uicomponents.cards.ParentType
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.interactions.OpenArticleCommentsInteraction
import com.welvenor.uicomponents.interactions.OpenPieceCommentsInteraction

import javax.inject.Inject

@PerFragment
class EngagementSectionViewModelMapper @Inject constructor(
    private val dictionary: Dictionary,
    private val engagementViewModelMapper: EngagementViewModelMapper,
    private val popularCommentsViewModelMapper: PopularCommentsViewModelMapper,
    private val feedType: FeedType
) {
    /**
     * This overload passes zero comments, no own reaction and no popular comments. It also fixes
     * reacting and both engagement flags to true and night mode to false. The piece's dateUrl is
     * used as the share link, and every comment interaction opens the piece's comments, not an
     * article's.
     */
    fun map(feedPiece: FeedPiece): EngagementSection =
        engagementSection(
            resourceId = feedPiece.id,
            commentCount = 0,
            ownReaction = null,
            reactionCount = feedPiece.totalReactionCount,
            reactions = feedPiece.reactions,
            parentType = ParentType.PIECE,
            popularComments = emptyList(),
            canReact = true,
            shareLink = feedPiece.dateUrl,
            isForComment = true,
            isForReaction = true,
            nightMode = false,
            createCommentInteraction = {
                OpenPieceCommentsInteraction(
                    feedPiece.id,
                    showKeyboard = it
                )
            }
        )

    /**
     * Every engagement field comes from the card. Night mode is true only when this fragment's
     * feed is ArticleDetails and its articleCardType is VIDEO. For example, a VIDEO card in a
     * Subsection feed is still styled for day mode.
     */
    fun map(card: FeedCard): EngagementSection =
        engagementSection(
            resourceId = card.articleId,
            commentCount = card.commentCount,
            ownReaction = card.ownReaction,
            reactionCount = card.totalReactionCount,
            reactions = card.reactions,
            popularComments = card.popularComments,
            parentType = ParentType.ARTICLE,
            canReact = card.canReact,
            shareLink = card.shareLink,
            isForComment = card.isForComment,
            isForReaction = card.isForReaction,
            nightMode = (feedType is FeedType.ArticleDetails && feedType.articleCardType == CardType.VIDEO),
            createCommentInteraction = {
                articleCommentsInteraction(card, openKeyboard = it)
            }
        )

    /**
     * Cover image and section name are sent as empty strings. The author names are joined with
     * ", ", so two authors become "X, Y" and no authors become an empty string.
     */
    private fun articleCommentsInteraction(
        card: FeedCard,
        openKeyboard: Boolean
    ) = OpenArticleCommentsInteraction(
        card.articleId,
        card.title,
        sectionSlug = "",
        subsectionSlug = "",
        author = card.authors.joinToString { it.name },
        publishDate = null,
        showKeyboard = openKeyboard,
        articleLink = card.shareLink
    )

    /**
     * The lambda createCommentInteraction is called with true once, for the input field. It is
     * called with false for the comment icon, and with false again for popular comments unless the
     * feed is Subsection or Special. So each section holds two or three separate interaction
     * objects. A null reactions list becomes an empty list before it reaches the engagement
     * mapper.
     */
    @Suppress("LongParameterList")
    private fun engagementSection(
        resourceId: String,
        commentCount: Int,
        ownReaction: Reaction?,
        reactionCount: Int,
        reactions: List<ReactionCounter>?,
        popularComments: List<Comment>,
        parentType: ParentType,
        canReact: Boolean,
        shareLink: String,
        isForComment: Boolean,
        isForReaction: Boolean,
        nightMode: Boolean,
        createCommentInteraction: (openKeyboard: Boolean) -> MoleculeInteraction
    ): EngagementSection {
        // The hint is looked up in the dictionary on every call. It always uses the black38 colour
        // at 14dp, even when nightMode is true.
        val commentInput = PreFormattedText(
            dictionary.getString(R.string.feed_screen_top_comments_input_hint),
            conf(
                labGrotesque,
                colors.black38,
                textSize = 14.dp,
                lineHeight = 20.dp
            )
        )
        // No avatar image or avatar tap is set for the comment input, and the engagement row is
        // built with isFooter set to false.
        return EngagementSection(
            commentInputAction = commentInput,
            inputInteraction = createCommentInteraction(true),
            commentUserImage = null,
            userImageInteraction = null,
            engagement = engagementViewModelMapper.map(
                parentId = resourceId,
                parentType = parentType,
                commentCount = commentCount,
                ownReaction = ownReaction,
                reactionCount = reactionCount,
                reactions = reactions.orEmpty(),
                shareLink = shareLink,
                isFooter = false,
                canReact = canReact,
                isForComment = isForComment,
                isForReaction = isForReaction,
                nightMode = nightMode,
                commentInteraction = createCommentInteraction(false)
            ),
            // Subsection and special feeds show no popular comments
            popularCommentViewModels = if (feedType is FeedType.Subsection || feedType is FeedType.Special) {
                emptyList()
            } else {
                // The comment list is mapped as given, so for a FeedPiece this always yields an
                // empty result.
                popularCommentsViewModelMapper.map(
                    comments = popularComments,
                    commentsInteraction = createCommentInteraction(false)
                )
            }
        )
    }
}
