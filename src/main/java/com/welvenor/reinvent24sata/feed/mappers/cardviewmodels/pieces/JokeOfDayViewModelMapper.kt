/*
 * Builds the joke-of-the-day card view model from either a feed category or a landing-page piece,
 * and both routes feed the same private builder. The feed route runs on the caller's thread, uses
 * only the category's first piece and derives the share link from that piece's date URL. The
 * landing-page route runs the builder through the delegated background runner and passes in the
 * piece's own share link and current date. The builder puts together the label, the title, the
 * joke text, a random-joke button, the engagement row and the open-piece interaction, with all
 * text sizes given in dp.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces

import android.view.Gravity
import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.utils.models.Date
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.articledetails.mappers.ShareLinkMapper
import com.welvenor.reinvent24sata.brainTeasers.mappers.UrlToDateMapper
import com.welvenor.reinvent24sata.commonfeatures.entities.Reaction
import com.welvenor.reinvent24sata.commonfeatures.entities.ReactionCounter
import com.welvenor.reinvent24sata.feed.entities.PieceCategory
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementViewModelMapper
import com.welvenor.reinvent24sata.pieceLandingPage.entities.LandingPagePiece
import com.welvenor.uicomponents.cards.ParentType
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.LabelInfoViewModel
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.params.taz
import com.welvenor.uicomponents.cards.buildingblocks.params.tazBlack
import com.welvenor.uicomponents.cards.buildingblocks.pieces.PiecesLabelItem
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.cards.pieces.JokeOfDayCard
import com.welvenor.uicomponents.interactions.OpenPieceCommentsInteraction
import com.welvenor.uicomponents.interactions.OpenPieceInteraction
import com.welvenor.uicomponents.interactions.RandomJokeInteraction
import com.welvenor.uicomponents.white100ButtonBackground
import javax.inject.Inject

/**
 * runInBackground comes from delegating CoroutineRunner to a BackgroundRunner built from the
 * injected background context.
 */
class JokeOfDayViewModelMapper @Inject constructor(
    private val engagementViewModelMapper: EngagementViewModelMapper,
    private val shareLinkMapper: ShareLinkMapper,
    private val urlToDateMapper: UrlToDateMapper,
    private val dictionary: Dictionary,
    backgroundContext: BackgroundContext
) : CoroutineRunner by BackgroundRunner(backgroundContext) {
    /**
     * Only the first feed piece is read, so first() throws NoSuchElementException when the
     * category has no pieces. A null title or content becomes an empty string.
     */
    fun map(category: PieceCategory): JokeOfDayCard {
        val piece = category.feedPieces.first()
        return piece.run {
            createCard(
                title ?: "",
                content ?: "",
                category.code.code,
                this.id,
                commentCount,
                ownReaction,
                totalReactionCount,
                reactions,
                this.dateUrl
            )
        }
    }

    /**
     * The date URL is passed as empty here. When the piece supplies a share link, the builder uses
     * that link and never parses the date URL.
     */
    suspend fun mapInBackground(piece: LandingPagePiece) = runInBackground {
        piece.run {
            createCard(
                title ?: "",
                content ?: "",
                this.type.category,
                this.id,
                commentCount,
                ownReaction,
                reactionCount,
                reactions,
                "",
                shareLink = this.shareLink,
                currentDate = this.currentDate
            )
        }
    }

    /**
     * shareLink and currentDate default to null, so the feed route leaves them out. With
     * currentDate null, the open-piece interaction gets a null date.
     */
    private fun createCard(
        title: String,
        content: String,
        categoryCode: String,
        id: String,
        commentCount: Int,
        reaction: Reaction?,
        totalReactionCount: Int,
        reactions: List<ReactionCounter>,
        dateUrl: String,
        shareLink: String? = null,
        currentDate: Date? = null
    ): JokeOfDayCard {
        // An explicit share link takes precedence. Otherwise a date is parsed from dateUrl and
        // combined with the category code to build the pieces link.
        val link = shareLink ?: shareLinkMapper.mapPiecesLink(urlToDateMapper.map(dateUrl), categoryCode)
        // The same dictionary label string serves as the card label and as the name in the
        // open-piece interaction below.
        return JokeOfDayCard(
            label = PiecesLabelItem.ViewModel(
                label = LabelInfoViewModel.piecesLabel(
                    dictionary.getString(
                        R.string.feed_screen_joke_of_day_label
                    )
                ),
                colouredOffsetHeight = getDp(20)
            ),
            title = TextRow.ViewModel(
                text = PreFormattedText(
                    text = title,
                    styleConfig = tazBlack.conf(
                        colors.black100,
                        getDp(37.8f),
                        getDp(39)
                    )
                )
            ),
            joke = TextRow.ViewModel(
                text = PreFormattedText(
                    text = content,
                    styleConfig = taz.conf(
                        colors.black100,
                        getDp(18.8f),
                        getDp(24)
                    )
                )
            ),
            button = TextRow.ViewModel(
                text = PreFormattedText(
                    text = dictionary.getString(
                        R.string.feed_screen_joke_of_day_button
                    ),
                    styleConfig = labGrotesque.conf(
                        1,
                        colors.userActionBlue,
                        getDp(14),
                        getDp(40)
                    )
                ),
                backgroundDrawable = white100ButtonBackground(),
                gravity = Gravity.CENTER,
                interaction = RandomJokeInteraction()
            ),
            engagement = engagementViewModelMapper.map(
                parentId = id,
                parentType = ParentType.PIECE,
                commentCount = commentCount,
                ownReaction = reaction,
                reactionCount = totalReactionCount,
                reactions = reactions,
                shareLink = link,
                false,
                true,
                true,
                true,
                commentInteraction = OpenPieceCommentsInteraction(id, false)
            ),
            layoutInteraction = OpenPieceInteraction(
                type = OpenPieceInteraction.from(
                    category = categoryCode,
                    name = dictionary.getString(
                        R.string.feed_screen_joke_of_day_label
                    ),
                    date = currentDate
                )
            )
        )
    }
}
