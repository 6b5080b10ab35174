/*
 * Maps a FeedCard with live coverage to a LiveCard. It combines the shared headline, engagement
 * and 3:2 cover image mappers with three sections chosen from the card's live data. Lead text, the
 * cluster of live events and the sport result row each depend on card.cardClass and
 * card.live.activity, so the same card shows different sections as its live state changes. The
 * result row is assembled locally from three styled text segments rather than through a molecule
 * mapper.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.a_card

import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.Ratio
import com.welvenor.reinvent24sata.feed.entities.FeedCard
import com.welvenor.reinvent24sata.feed.entities.SportCast
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.ClusterViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.CoverImageWithLabelViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementSectionViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.HeadlineViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.LeadTextViewModelMapper
import com.welvenor.reinvent24sata.feed.repository.models.CardClass
import com.welvenor.reinvent24sata.feed.repository.models.LiveActivity
import com.welvenor.uicomponents.cards.atype.LiveCard
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.tazBlack
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.interactions.ArticleCardInteraction
import javax.inject.Inject

@PerFragment
class LiveCardViewModelMapper @Inject constructor(
    private val headlineViewModelMapper: HeadlineViewModelMapper,
    private val engagementSectionViewModelMapper: EngagementSectionViewModelMapper,
    private val leadTextViewModelMapper: LeadTextViewModelMapper,
    private val coverImageWithLabelViewModelMapper: CoverImageWithLabelViewModelMapper,
    private val clusterViewModelMapper: ClusterViewModelMapper
) {

    /**
     * Only the layout interaction, headline, engagement section and cover image are always
     * present. Lead text, cluster and result row may each be null depending on the card's class
     * and live state.
     */
    fun map(
        card: FeedCard,
        cardPosition: Int
    ): LiveCard {
        return LiveCard(
            layoutInteraction = ArticleCardInteraction(card.articleId, cardPosition, card.shareLink),
            headline = headlineViewModelMapper.map(card),
            engagementSection = engagementSectionViewModelMapper.map(card),
            leadText = resolveLeadText(card, cardPosition),
            coverImage = coverImageWithLabelViewModelMapper.map(card, Ratio.RATIO_3_2),
            cluster = cluster(card),
            sportResultText = if (card.live?.sport != null && card.live!!.activity == LiveActivity.RESULT) {
                // Reached only when live sport data exists and the activity is RESULT; any other
                // activity, or a live block without sport, leaves the row null. For scores 2 and 1
                // the middle segment reads " 2:1 ", with spaces separating it from the team names.
                // The team names use the sport section colour and the score uses black100.
                formatResultText(
                    card.articleId,
                    card.live!!.sport!!
                )
            } else {
                null
            }
        )
    }

    /**
     * Non-sport cards always get lead text. Sport cards get it only when the live activity is
     * NOT_LIVE. A sport card with live null, or with any other activity, gets no lead text,
     * because a null activity never equals NOT_LIVE.
     */
    private fun resolveLeadText(
        card: FeedCard,
        cardPosition: Int
    ) = when {
        card.cardClass != CardClass.SPORT -> leadTextMapper(card, cardPosition)
        card.live?.activity == LiveActivity.NOT_LIVE -> leadTextMapper(card, cardPosition)
        else -> null
    }

    /**
     * The lead-text interaction carries article id, position and share link but no extra card
     * parameters.
     */
    private fun leadTextMapper(card: FeedCard, cardPosition: Int) =
        leadTextViewModelMapper.map(
            card.articleId,
            card.description,
            ArticleCardInteraction(card.articleId, cardPosition, card.shareLink)
        )

    /**
     * The cluster appears only when live data exists, has at least one event and the activity is
     * not NOT_LIVE. Events with empty content are filtered out after the non-empty check. If every
     * event is empty, mapEvents receives an empty list instead of the cluster becoming null.
     */
    private fun cluster(card: FeedCard) = if (card.live != null && card.live!!.events.isNotEmpty() &&
        card.live!!.activity != LiveActivity.NOT_LIVE
    ) {
        clusterViewModelMapper.mapEvents(
            card.articleId,
            card.live!!.events.filter { it.content.isNotEmpty() }
        )
    } else {
        null
    }

    // Renders "home score:score away" as a single styled row.
    private fun formatResultText(
        parentId: String,
        sport: SportCast
    ): TextRow.ViewModel =
        TextRow.ViewModel(
            text = PreFormattedText(
                text = sport.homeTeam,
                styleConfig = conf(
                    font = tazBlack,
                    textColor = colors.sectionSport,
                    lineHeight = 16.dp,
                    textSize = 17.dp,
                    letterSpacing = 0.29f.dp
                )
            ).plus(
                PreFormattedText(
                    text = " ${sport.homeScore}:${sport.awayScore} ",
                    styleConfig = conf(
                        font = tazBlack,
                        textColor = colors.black100,
                        lineHeight = 16.dp,
                        textSize = 17.dp,
                        letterSpacing = 0.29f.dp
                    )
                )
            ).plus(
                PreFormattedText(
                    text = sport.awayTeam,
                    styleConfig = conf(
                        font = tazBlack,
                        textColor = colors.sectionSport,
                        lineHeight = 16.dp,
                        textSize = 17.dp,
                        letterSpacing = 0.29f.dp
                    )
                )
            )
        )
}
