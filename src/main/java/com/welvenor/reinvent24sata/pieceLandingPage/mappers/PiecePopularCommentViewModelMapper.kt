/*
 * Builds the ordered list of layout cards for the popular comments section of a piece landing
 * page. With comments present it emits a title card with the count, the mapped comment cards, a
 * comment input row and a button. With no comments it emits a title and a comment button, but only
 * when showEmptyStateTeaser is true. Every path ends with an EmptyContentCard, so the returned
 * list always has at least one card. Both tappable rows use the caller's
 * OpenPieceCommentsInteraction, and the input row copies it with showKeyboard set to true. All
 * labels are looked up through the injected Dictionary.
 */
package com.welvenor.reinvent24sata.pieceLandingPage.mappers

import android.graphics.Typeface
import android.view.Gravity
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.AppUi
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.commentlist.entities.Comment
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.CommentCardViewModelMapper
import com.welvenor.reinvent24sata.profile.service.ProfileService
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.articledetails.EmptyContentCard
import com.welvenor.uicomponents.cards.articledetails.TextRowCard
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.bigPadding
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.params.largePadding
import com.welvenor.uicomponents.cards.buildingblocks.params.mediumPadding
import com.welvenor.uicomponents.cards.buildingblocks.params.tazBlack
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.cards.defaultBottomDivider
import com.welvenor.uicomponents.cards.defaultTopDivider
import com.welvenor.uicomponents.commentInputBackground
import com.welvenor.uicomponents.interactions.OpenPieceCommentsInteraction
import com.welvenor.uicomponents.primaryButtonBackground
import javax.inject.Inject

class PiecePopularCommentViewModelMapper @Inject constructor(
    private val commentCardViewModelMapper: CommentCardViewModelMapper,
    private val profileService: ProfileService,
    private val dictionary: Dictionary,
) {
    /**
     * commentCount is shown as passed and is not checked against popularComments.size.
     * showEmptyStateTeaser only matters when popularComments is empty.
     */
    fun map(
        popularComments: List<Comment>,
        commentCount: Int,
        commentsInteraction: OpenPieceCommentsInteraction,
        showEmptyStateTeaser: Boolean = false,
    ): List<LayoutComponent> {
        // Cards are returned in the order they are appended here.
        val list = mutableListOf<LayoutComponent>()

        if (popularComments.isNotEmpty()) {
            // The title joins two PreFormattedText parts with plus. The localized title is drawn
            // in userActionBlue, followed directly by the count in black100, in the same font,
            // size, line height and spacing. For example, a count of 12 appends "12" right after
            // the title text, with no separator added here.
            list += TextRowCard(
                textRow =
                    TextRow.ViewModel(
                        text =
                            PreFormattedText(
                                getString(R.string.article_details_popular_comments_title),
                                conf(
                                    tazBlack,
                                    colors.userActionBlue,
                                    21.dp,
                                    22.dp,
                                    0.38f.dp,
                                ),
                            ).plus(
                                PreFormattedText(
                                    commentCount.toString(),
                                    conf(tazBlack, colors.black100, 21.dp, 22.dp, 0.38f.dp),
                                ),
                            ),
                    ),
                backgroundColor = AppUi.configuration.colors.whiteSmoke,
                cardMargin =
                    LayoutPadding.Builder().apply {
                        vertical = 14.dp
                    }.build(),
            )

            // The comment cards receive the current user's id, or an empty id when userIfExists
            // returns null.
            list.addAll(
                commentCardViewModelMapper.map(
                    popularComments,
                    profileService.userIfExists()?.id ?: "",
                ),
            )

            // This row is styled with the comment input background and placeholder text. Tapping
            // it fires a copy of commentsInteraction with showKeyboard set to true, while the
            // button below uses the interaction as given.
            list += TextRowCard(
                textRow =
                    TextRow.ViewModel(
                        text =
                            PreFormattedText(
                                getString(R.string.pieces_landing_page_screen_comment_input),
                                conf(labGrotesque, colors.black38, 14.dp, 20.dp),
                            ),
                        backgroundDrawable = commentInputBackground(),
                        padding =
                            LayoutPadding.Builder().apply {
                                horizontal = bigPadding
                                vertical = mediumPadding
                            }.build(),
                        interaction = commentsInteraction.copy(showKeyboard = true),
                    ),
                cardMargin =
                    LayoutPadding.Builder().apply {
                        vertical = largePadding
                    }.build(),
            )

            // A centered bold button that fires commentsInteraction unchanged. Its bottom divider
            // closes the section.
            list +=
                TextRowCard(
                    textRow =
                        TextRow.ViewModel(
                            gravity = Gravity.CENTER,
                            text =
                                PreFormattedText(
                                    getString(R.string.article_details_popular_comments_button_label),
                                    conf(labGrotesque, Typeface.BOLD, colors.white100, 14.dp, 40.dp),
                                ),
                            backgroundDrawable = primaryButtonBackground(),
                            interaction = commentsInteraction,
                        ),
                    cardMargin =
                        LayoutPadding.Builder().apply {
                            bottom = largePadding
                        }.build(),
                    bottomDivider = defaultBottomDivider,
                )
        } else {
            // With no comments and showEmptyStateTeaser false (the default), this adds nothing,
            // and the result holds only the trailing EmptyContentCard.
            if (showEmptyStateTeaser) {
                // The same title card as in the comments branch, so the passed count is shown, for
                // example "0".
                list += TextRowCard(
                    textRow =
                        TextRow.ViewModel(
                            text =
                                PreFormattedText(
                                    getString(R.string.article_details_popular_comments_title),
                                    conf(
                                        tazBlack,
                                        colors.userActionBlue,
                                        21.dp,
                                        22.dp,
                                        0.38f.dp,
                                    ),
                                ).plus(
                                    PreFormattedText(
                                        commentCount.toString(),
                                        conf(tazBlack, colors.black100, 21.dp, 22.dp, 0.38f.dp),
                                    ),
                                ),
                        ),
                    backgroundColor = AppUi.configuration.colors.whiteSmoke,
                    cardMargin =
                        LayoutPadding.Builder().apply {
                            vertical = 14.dp
                        }.build(),
                )

                // Uses a different label string than the comments branch button and adds a top
                // divider, because no comment cards sit above it.
                list +=
                    TextRowCard(
                        textRow =
                            TextRow.ViewModel(
                                gravity = Gravity.CENTER,
                                text =
                                    PreFormattedText(
                                        getString(R.string.pieces_landing_page_screen_comment_button),
                                        conf(labGrotesque, Typeface.BOLD, colors.white100, 14.dp, 40.dp),
                                    ),
                                backgroundDrawable = primaryButtonBackground(),
                                interaction = commentsInteraction,
                            ),
                        cardMargin =
                            LayoutPadding.Builder().apply {
                                bottom = largePadding
                            }.build(),
                        topDivider = defaultTopDivider,
                        bottomDivider = defaultBottomDivider,
                    )
            }
        }
        // Appended on every path after the section cards.
        list.add(EmptyContentCard)
        return list
    }

    /**
     * Resolves a string resource id through the Dictionary rather than an Android Context.
     */
    private fun getString(id: Int): String = dictionary.getString(id)
}
