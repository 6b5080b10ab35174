/*
 * Builds and refreshes the engagement bar under a comment: like and dislike icons, counts and
 * actions, plus the reply button and reply count. map creates the view model from a Comment, and
 * update later rewrites only the reaction parts of an existing card once a Reactions result is
 * available. Both paths use the same icon and count helpers, so a card looks the same whether it
 * was built fresh or updated. A count of zero is shown as empty text rather than "0".
 */
package com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers

import com.welvenor.android.common.utils.dp
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.commentlist.entities.Comment
import com.welvenor.reinvent24sata.commonfeatures.entities.ReactionType
import com.welvenor.reinvent24sata.commonfeatures.entities.Reactions
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.params.taz
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.commentlist.CommentCard
import com.welvenor.uicomponents.commentlist.CommentEngagementBar
import com.welvenor.uicomponents.interactions.CommentReactionInteraction
import com.welvenor.uicomponents.interactions.OpenCommentRepliesInteraction
import javax.inject.Inject

class CommentEngagementViewModelMapper
    @Inject
    constructor(
        private val dictionary: Dictionary,
    ) {
        // parentId is whatever the caller passes; it only travels inside the two reply
        // interactions, while both reaction interactions target the comment id itself.
        fun map(
            comment: Comment,
            parentId: String?,
        ): CommentEngagementBar.ViewModel {
            // The two reply interactions differ only in showKeyboard: replyAction opens the
            // replies with the keyboard shown, and replyCountAction opens them without it.
            return CommentEngagementBar.ViewModel(
                reactionIconUp = reactionIconUp(likedByUser = comment.likedByLoggedInUser),
                reactionIconDown = reactionIconDown(dislikedByUser = comment.dislikedByLoggedInUser),
                reactionUpAction =
                    CommentReactionInteraction(
                        parentId = comment.id,
                        reactionId = ReactionType.LIKE.identifier,
                    ),
                reactionDownAction =
                    CommentReactionInteraction(
                        parentId = comment.id,
                        reactionId = ReactionType.DISLIKE.identifier,
                    ),
                reactionUpCount =
                    reactionCount(
                        reactions = comment.likes,
                    ),
                reactionDownCount =
                    reactionCount(
                        reactions = comment.dislikes,
                    ),
                replyAction =
                    OpenCommentRepliesInteraction(
                        commentId = comment.id,
                        showKeyboard = true,
                        parentId = parentId,
                        parentUrl = comment.articleLink,
                    ),
                replyCountAction =
                    OpenCommentRepliesInteraction(
                        commentId = comment.id,
                        showKeyboard = false,
                        parentId = parentId,
                        parentUrl = comment.articleLink,
                    ),
                replyCountIcon = R.drawable.ic_reply,
                replyCount =
                    PreFormattedText(
                        text =
                            if (comment.repliesCount == 0) {
                                ""
                            } else {
                                // For example, 5 replies render "5", while zero leaves the text
                                // empty, matching reactionCount.
                                comment.repliesCount.toString()
                            },
                        styleConfig =
                            taz.conf(
                                textColor = colors.black64,
                                textSize = 13.dp,
                                lineHeight = 15.dp,
                            ),
                    ),
                replyLabel =
                    PreFormattedText(
                        text = dictionary.getString(R.string.comment_list_reply),
                        styleConfig =
                            labGrotesque.conf(
                                textColor = colors.userActionBlue,
                                textSize = 14.dp,
                                lineHeight = 18.dp,
                            ),
                    ),
            )
        }

        // Shared by map and update. For example, 12 reactions render "12" and 0 renders an empty
        // string, both in the grey 13dp style.
        private fun reactionCount(reactions: Int): PreFormattedText =
            PreFormattedText(
                text =
                    if (reactions == 0) {
                        ""
                    } else {
                        reactions.toString()
                    },
                styleConfig =
                    taz.conf(
                        textColor = colors.black64,
                        textSize = 13.dp,
                        lineHeight = 15.dp,
                    ),
            )

        // Mutates the given card's engagement view model in place and returns that same instance,
        // so anything already holding the card sees the new state. The user's reaction is read
        // from reactionId: a match with LIKE lights the up icon, a match with DISLIKE lights the
        // down icon, and any other value leaves both neutral. Counts come straight from the
        // Reactions totals.
        fun update(
            reactions: Reactions,
            commentCard: CommentCard,
        ): CommentCard =
            commentCard.apply {
                commentEngagement.apply {
                    reactionIconUp = reactionIconUp(reactions.reactionId == ReactionType.LIKE.identifier)
                    reactionIconDown = reactionIconDown(reactions.reactionId == ReactionType.DISLIKE.identifier)
                    reactionUpCount = reactionCount(reactions.likes)
                    reactionDownCount = reactionCount(reactions.dislikes)
                }
            }

        // Returns the filled icon when the user has disliked and the neutral one otherwise;
        // reactionIconUp does the same for likes.
        private fun reactionIconDown(dislikedByUser: Boolean): Int =
            if (dislikedByUser) {
                R.drawable.ic_reacted_dislike
            } else {
                R.drawable.ic_dislike_neutral
            }

        private fun reactionIconUp(likedByUser: Boolean): Int =
            if (likedByUser) {
                R.drawable.ic_reacted_like
            } else {
                R.drawable.ic_like_neutral
            }
    }
