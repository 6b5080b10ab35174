/*
 * Builds the header view model of a comment card: avatar, display name, timestamp and an options
 * button whose icon and action depend on the viewer's relation to the comment. The avatar is
 * either the user's remote square image or an initials image from a generator, with smaller text
 * for replies. The caller supplies every decision flag and the formatted timestamp, so this mapper
 * does no date or permission work of its own.
 */
package com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers

import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.Image
import com.welvenor.android.common.view.StyleTextSpan
import com.welvenor.base.R
import com.welvenor.reinvent24sata.feed.entities.User
import com.welvenor.uicomponents.KantonaImageGenerator
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.params.taz
import com.welvenor.uicomponents.cards.buildingblocks.params.tazBlack
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.commentlist.CommentHeader
import com.welvenor.uicomponents.interactions.OptionsDeleteCommentInteraction
import com.welvenor.uicomponents.interactions.OptionsReportCommentInteraction
import javax.inject.Inject

class CommentHeaderViewModelMapper
    @Inject
    constructor() {
        // Created on first use and then reused for every generated avatar this mapper instance
        // produces.
        private val avatarGenerator by lazy { KantonaImageGenerator() }

        // Replies get half-size initials, 12dp text on a 24dp line, against 18dp on 36dp for
        // top-level comments.
        private fun resolveSize(isReply: Boolean): StyleTextSpan.Config =
            if (isReply) {
                tazBlack.conf(textSize = 12.dp, lineHeight = 24.dp)
            } else {
                tazBlack.conf(textSize = 18.dp, lineHeight = 36.dp)
            }

        // The options action is chosen in order. A viewer who is neither the author nor anonymous
        // can report the comment. The author can delete it only while canDelete holds. Every other
        // case gets no action, such as an anonymous viewer of someone else's comment or an author
        // past the window. The icon ignores canDelete, so an author sees the close icon even when
        // its action is null.
        fun map(
            user: User,
            canDelete: Boolean,
            isAuthor: Boolean,
            commentId: String,
            timestamp: String,
            isReply: Boolean,
            isAnon: Boolean,
            parentId: String,
            parentUrl: String?,
        ) = CommentHeader.ViewModel(
            userImage =
                user.avatar?.let { remoteImage ->
                    Image.Remote(
                        imageUrl = remoteImage.square,
                        placeHolderId = R.drawable.ic_default_placeholder,
                    )
                } ?: run {
                    // With no remote avatar, the initials and both colours come from avatarInfo,
                    // and the text size follows the reply flag.
                    Image.Generate(
                        generate =
                            avatarGenerator.generate(
                                initialsParameter = user.avatarInfo.initials,
                                fontColorHex = user.avatarInfo.fontColor,
                                backgroundColorHex = user.avatarInfo.backgroundColor,
                                textStyle = resolveSize(isReply),
                            ),
                    )
                },
            userName =
                PreFormattedText(
                    text = user.displayName,
                    styleConfig =
                        labGrotesque.conf(
                            textStyle = 1,
                            textColor = colors.black100,
                            textSize = 15.dp,
                            lineHeight = 16.dp,
                        ),
                ),
            timeStamp =
                PreFormattedText(
                    text = timestamp,
                    styleConfig =
                        taz.conf(
                            textColor = colors.black38,
                            textSize = 13.dp,
                            lineHeight = 16.dp,
                        ),
                ),
            optionsIcon = if (isAuthor) R.drawable.ic_close else R.drawable.ic_more_vertical,
            optionsAction =
                if (!isAuthor && !isAnon) {
                    OptionsReportCommentInteraction(
                        commentId = commentId,
                        parentId = parentId,
                        parentUrl = parentUrl,
                    )
                } else if (canDelete && isAuthor) {
                    OptionsDeleteCommentInteraction(
                        commentId = commentId,
                        parentId = parentId,
                        parentUrl = parentUrl,
                    )
                } else {
                    null
                },
        )
    }
