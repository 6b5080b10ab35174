/*
 * Turns an article's popular comments into the ordered list of layout cards for its comments
 * section. A single map call picks a branch: with comments it builds a header row, the comment
 * cards from CommentCardViewModelMapper, an input-style row and a button. With no comments but the
 * teaser flag set, it builds the same header and one button. Otherwise it adds nothing. Every path
 * then appends an EmptyContentCard. Labels come from the injected Dictionary, and the logged-in
 * user id is read from ProfileService on each call and passed to the comment card mapper.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers

import android.view.Gravity
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.AppUi
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.commentlist.entities.Comment
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.CommentCardViewModelMapper
import com.welvenor.reinvent24sata.profile.service.ProfileService
import com.welvenor.uicomponents.commentInputBackground
import com.welvenor.uicomponents.primaryButtonBackground
import com.welvenor.uicomponents.cards.defaultBottomDivider
import com.welvenor.uicomponents.cards.defaultTopDivider
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.articledetails.EmptyContentCard
import com.welvenor.uicomponents.cards.articledetails.TextRowCard
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.params.tazBlack
import com.welvenor.uicomponents.cards.buildingblocks.params.largePadding
import com.welvenor.uicomponents.cards.buildingblocks.params.bigPadding
import com.welvenor.uicomponents.cards.buildingblocks.params.mediumPadding
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.interactions.OpenArticleCommentsInteraction
import javax.inject.Inject

/**
 * Keeps no state besides its injected collaborators, and each map call builds and returns a new
 * list.
 */
class PopularCommentViewModelMapper @Inject constructor(
    private val commentCardViewModelMapper: CommentCardViewModelMapper,
    private val profileService: ProfileService,
    private val dictionary: Dictionary,
) {
    /**
     * Builds the popular comments section. Without comments, a teaser with a button
     * to the comments is shown only when [showEmptyStateTeaser] is set.
     */
    fun map(
        popularComments: List<Comment>,
        commentCount: Int,
        commentsInteraction: OpenArticleCommentsInteraction,
        showEmptyStateTeaser: Boolean = false,
    ): List<LayoutComponent> {
        val viewModels = mutableListOf<LayoutComponent>()
        // Branches are checked in order, so a non-empty comment list wins even when
        // showEmptyStateTeaser is true. For example, an empty list with the flag false skips both
        // branches, and the result holds only the trailing EmptyContentCard.
        when {
            popularComments.isNotEmpty() -> {
                // The header shows the title in action blue followed directly by the count in
                // black, so commentCount 12 gives the title then 12. The count comes from the
                // caller, not from popularComments.size, so it can differ from the number of cards
                // shown.
                TextRow.ViewModel(
                    text =
                        PreFormattedText(
                            getString(R.string.article_details_popular_comments_title),
                            tazBlack.conf(colors.userActionBlue, 21.dp, 22.dp, 0.38f.dp),
                        ).plus(
                            PreFormattedText(
                                commentCount.toString(),
                                tazBlack.conf(colors.black100, 21.dp, 22.dp, 0.38f.dp),
                            ),
                        ),
                ).also {
                    // The header card sits on the whiteSmoke background with largePadding above
                    // and below.
                    viewModels.add(
                        TextRowCard(
                            it,
                            AppUi.configuration.colors.whiteSmoke,
                            LayoutPadding {
                                vertical = largePadding
                            },
                        ),
                    )
                }
                // The user id is looked up on every call. When there is no user or no id, orEmpty
                // passes an empty string instead of null.
                viewModels.addAll(commentCardViewModelMapper.map(popularComments, loggedInUserId = profileService.userIfExists()?.id.orEmpty()))
                // This row is styled like an input field. It reuses the caller's interaction
                // through copy with showKeyboard set, so every other field of the interaction
                // stays as given.
                TextRow.ViewModel(
                    text =
                        PreFormattedText(
                            getString(R.string.article_details_popular_comments_comment_action),
                            labGrotesque.conf(colors.black38, 14.dp, 20.dp),
                        ),
                    backgroundDrawable = commentInputBackground(),
                    padding =
                        LayoutPadding {
                            horizontal = bigPadding
                            vertical = mediumPadding
                        },
                    interaction = commentsInteraction.copy(showKeyboard = true),
                ).also {
                    viewModels.add(
                        TextRowCard(
                            it,
                            cardMargin =
                                LayoutPadding {
                                    vertical = largePadding
                                },
                        ),
                    )
                }
                // A centered button with the primary background. Unlike the input row above, it
                // opens the comments with the interaction exactly as passed in.
                TextRow.ViewModel(
                    gravity = Gravity.CENTER,
                    text =
                        PreFormattedText(
                            getString(R.string.article_details_popular_comments_button_label),
                            labGrotesque.conf(1, colors.white100, 14.dp, 40.dp),
                        ),
                    backgroundDrawable = primaryButtonBackground(),
                    interaction = commentsInteraction,
                ).also {
                    // This button card gets only a bottom divider, while the teaser branch below
                    // gives its button both a top and a bottom divider.
                    viewModels.add(
                        TextRowCard(
                            it,
                            cardMargin =
                                LayoutPadding {
                                    bottom = largePadding
                                },
                            bottomDivider = defaultBottomDivider,
                        ),
                    )
                }
            }
            // Reached only when the comment list is empty and the flag is set. It repeats the
            // header exactly but has no comment cards or input row, and it uses a different button
            // label.
            showEmptyStateTeaser -> {
                TextRow.ViewModel(
                    text =
                        PreFormattedText(
                            getString(R.string.article_details_popular_comments_title),
                            tazBlack.conf(colors.userActionBlue, 21.dp, 22.dp, 0.38f.dp),
                        ).plus(
                            PreFormattedText(
                                commentCount.toString(),
                                tazBlack.conf(colors.black100, 21.dp, 22.dp, 0.38f.dp),
                            ),
                        ),
                ).also {
                    viewModels.add(
                        TextRowCard(
                            it,
                            AppUi.configuration.colors.whiteSmoke,
                            LayoutPadding {
                                vertical = largePadding
                            },
                        ),
                    )
                }
                // Same button styling and unchanged interaction as the comment branch, with the
                // zero-comments label instead.
                TextRow.ViewModel(
                    gravity = Gravity.CENTER,
                    text =
                        PreFormattedText(
                            getString(R.string.article_details_zero_comments_button),
                            labGrotesque.conf(1, colors.white100, 14.dp, 40.dp),
                        ),
                    backgroundDrawable = primaryButtonBackground(),
                    interaction = commentsInteraction,
                ).also {
                    // Unlike the button in the comment branch, this card also gets a top divider,
                    // so the button is framed on both sides.
                    viewModels.add(
                        TextRowCard(
                            it,
                            cardMargin =
                                LayoutPadding {
                                    bottom = largePadding
                                },
                            topDivider = defaultTopDivider,
                            bottomDivider = defaultBottomDivider,
                        ),
                    )
                }
            }
        }
        // Appended after whichever branch ran, so the returned list is never empty and always ends
        // with this card.
        viewModels.add(EmptyContentCard)
        return viewModels
    }

    /**
     * Resolves every label in this class through the injected Dictionary.
     */
    private fun getString(resId: Int) = dictionary.getString(resId)
}
