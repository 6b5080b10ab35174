/*
 * Turns a LiveCast into the ordered list of layout components for a live article screen. map
 * places a sticky header first, then a ticker, a scoreboard for sport casts only, a sort control,
 * the filtered and sorted event cards, and a sticky remover last. The body of each event card
 * comes from the injected ArticleContentViewModelMapper, and labels come from the Dictionary.
 * Event icons are found at runtime by building a drawable name and resolving it through Resources
 * against the app package. The only fields are the injected dependencies and constant name
 * fragments, so no state is shared between calls.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers

import android.content.Context
import android.content.res.Resources
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.AppUi
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.feed.entities.EventType
import com.welvenor.reinvent24sata.feed.entities.FilterType
import com.welvenor.reinvent24sata.feed.entities.LiveCast
import com.welvenor.reinvent24sata.feed.entities.LiveEvent
import com.welvenor.reinvent24sata.feed.entities.SortType
import com.welvenor.reinvent24sata.feed.entities.SportCast
import com.welvenor.reinvent24sata.feed.repository.models.LiveActivity
import com.welvenor.reinvent24sata.feed.repository.models.LiveType
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.articledetails.LiveEventFilterCard
import com.welvenor.uicomponents.cards.articledetails.LiveEventItemCard
import com.welvenor.uicomponents.cards.articledetails.LiveHeaderCard
import com.welvenor.uicomponents.cards.articledetails.LiveTickerCard
import com.welvenor.uicomponents.cards.articledetails.ScoreBoardCard
import com.welvenor.uicomponents.cards.buildingblocks.LiveEventItemTitle
import com.welvenor.uicomponents.cards.buildingblocks.LiveEventSort
import com.welvenor.uicomponents.cards.buildingblocks.LiveHeader
import com.welvenor.uicomponents.cards.buildingblocks.ScoreBoardRow
import com.welvenor.uicomponents.cards.buildingblocks.StickyElementRemover
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.params.taz
import com.welvenor.uicomponents.cards.buildingblocks.params.tazBlack
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import timber.log.Timber
import java.util.UUID
import javax.inject.Inject

/**
 * Stateless apart from its injected collaborators, so one instance can map any number of
 * LiveCasts; every call to map builds a fresh list.
 */
class LiveArticleContentViewModelMapper @Inject constructor(
    private val dictionary: Dictionary,
    private val resource: Resources,
    private val appContext: Context,
    private val articleContentViewModelMapper: ArticleContentViewModelMapper
) {
    /**
     * Name fragments that mapLiveEventIcon joins into a drawable name: prefix, divider, the moment
     * type with hyphens turned into dividers, then a divider and the featured suffix for
     * highlights only.
     */
    private val iconDrawablePrefix = "ic_icon_live"
    private val resourceDefType = "drawable"
    private val resourceFeaturedSuffix = "featured"
    private val resourceDivider = "_"

    /**
     * The header is always first and the remover always last. The sort control is added even when
     * there are no events. The scoreboard needs both a sport live type and a non-null sport, so a
     * sport cast without sport data just has no scoreboard.
     */
    fun map(liveCast: LiveCast): List<LayoutComponent> {
        return mutableListOf<LayoutComponent>().also { molecules ->
            molecules.add(stickyHeader(liveCast))
            molecules.add(ticker(liveCast, liveCast.liveType))
            if (liveCast.liveType == LiveType.sport) {
                liveCast.sport?.let { sport -> molecules.add(sportScoreBoard(sport)) }
            }
            molecules.add(liveEventSort(liveCast.sort))
            // An empty event list skips filtering and sorting entirely, so the list runs straight
            // from the sort control to the remover.
            if (liveCast.events.isNotEmpty()) {
                val liveEventCards = aggregateEventItemsBy(
                    events = liveCast.events,
                    show = liveCast.filterType,
                    sort = liveCast.sort
                )
                molecules.addAll(liveEventCards)
            }
            // Added unconditionally after any event cards, so it closes the list whether or not
            // events were shown.
            molecules.add(stickyRemover())
        }
    }

    /**
     * Remover is needed to remove existing sticky element
     */
    private fun stickyRemover(): LayoutComponent = object : LayoutComponent() {
        // No interaction is attached, so this component only carries the remover molecule.
        override val layoutInteraction: MoleculeInteraction? = null
        override var layout: Layout
        init {
            // The layout is built in init because the builder takes the component itself. A random
            // UUID key gives each call a distinct layout id, even across repeated maps of the same
            // cast.
            layout = Layout.Builder(UUID.randomUUID().toString(), this).apply {
                molecules = listOf(StickyElementRemover.ViewModel())
            }.build()
        }
    }

    /**
     * filterActive is true only for the IMPORTANT filter. The pulse dot shows for every activity
     * except NOT_LIVE. The colour is the sport section colour for sport casts and the news colour
     * otherwise.
     */
    private fun stickyHeader(liveCast: LiveCast): LiveHeaderCard {
        return LiveHeaderCard(
            LiveHeader.ViewModel(
                typeLabel = PreFormattedText(
                    getString(R.string.article_details_screen_live_sticky_label),
                    tazBlack.conf(colors.white100, 24.dp, 25.dp, 0.44f.dp)
                ),
                actionLabel = PreFormattedText(
                    getString(R.string.article_details_screen_live_sticky_filter),
                    taz.conf(1, colors.white100, 14.dp, 16.dp)
                ),
                filterActive = liveCast.filterType == FilterType.IMPORTANT,
                pulseDotActive = liveCast.activity != LiveActivity.NOT_LIVE,
                eventId = liveCast.id,
                color = colorFor(liveCast.liveType)
            )
        )
    }

    private fun ticker(liveCast: LiveCast, liveType: LiveType): LiveTickerCard {
        // Parts are collected in display order: title, then the time only while the cast is live,
        // then locations.
        val tickerContent = mutableListOf<String>().apply {
            add(liveCast.eventTitle)
            if (liveCast.activity != LiveActivity.NOT_LIVE) {
                add(liveCast.eventTime)
            }
            add(liveCast.eventLocations)
        }
            .filter { it.isNotBlank() }
            .joinToString(separator = ", ") { it }
        val tickerModel = TextRow.ViewModel(
            text = PreFormattedText(
                text = tickerContent,
                styleConfig = labGrotesque.conf(1, colors.white100, 10.dp, 16.dp)
            )
        )
        return LiveTickerCard(tickerModel, tickerColorFor(liveType))
    }

    private fun sportScoreBoard(sportCast: SportCast): ScoreBoardCard {
        return ScoreBoardCard(
            result = ScoreBoardRow.ViewModel(
                firstCellText = PreFormattedText(
                    text = sportCast.homeTeam,
                    tazBlack.conf(colors.black100, 16.dp, 17.dp, 0.29f.dp)
                ),
                secondCellText = PreFormattedText(
                    text = sportCast.homeScore + ":" + sportCast.awayScore,
                    tazBlack.conf(colors.black100, 32.dp, 44.dp, 0.6f.dp)
                ),
                thirdCellText = PreFormattedText(
                    text = sportCast.awayTeam,
                    tazBlack.conf(colors.black100, 16.dp, 17.dp, 0.29f.dp)
                )
            ),
            scores = scorers(
                home = sportCast.homeScorers,
                away = sportCast.awayScorers
            )
        )
    }

    /**
     * Names are split on commas without trimming, so spaces after commas stay in the names. An
     * empty string splits to one empty entry, which yields one row of empty cells. For example,
     * home "A,B" and away "C" give the rows (A, C) and (B, "").
     */
    private fun scorers(home: String, away: String): List<ScoreBoardRow.ViewModel> {
        val homeTeamScorers: List<String> = home.split(",")
        val awayTeamScorers: List<String> = away.split(",")

        // One row per index up to the longer list's size; missing names are left empty
        return (0 until if (homeTeamScorers.size > awayTeamScorers.size) homeTeamScorers.size else awayTeamScorers.size).map {
            ScoreBoardRow.ViewModel(
                firstCellText = PreFormattedText(
                    text = homeTeamScorers.getOrNull(it) ?: "",
                    taz.conf(1, colors.black52, 13.dp, 14.dp, 0.22f.dp)
                ),
                thirdCellText = PreFormattedText(
                    text = awayTeamScorers.getOrNull(it) ?: "",
                    taz.conf(1, colors.black52, 13.dp, 14.dp, 0.22f.dp)
                )
            )
        }
    }

    private fun liveEventSort(sort: SortType): LiveEventFilterCard {
        return LiveEventFilterCard(
            sort = LiveEventSort.ViewModel(
                title = PreFormattedText(
                    text = getString(R.string.article_details_screen_live_events_sort_label),
                    taz.conf(1, colors.black100, 14.dp, 16.dp)
                ),
                sortIcon = R.drawable.ic_filter,
                currentSort = sortLabel(sort),
                currentSortType = liveEventSortType(sort)
            ),
            color = AppUi.configuration.colors.whiteSmoke
        )
    }

    /**
     * FROM_OLDEST becomes DESCENDING and FROM_NEWEST becomes ASCENDING. The when has no else
     * branch, so a new SortType value must be handled here and in sortLabel before the code
     * compiles.
     */
    private fun liveEventSortType(sort: SortType): LiveEventSort.LiveEventSortType {
        return when (sort) {
            SortType.FROM_OLDEST -> LiveEventSort.LiveEventSortType.DESCENDING
            SortType.FROM_NEWEST -> LiveEventSort.LiveEventSortType.ASCENDING
        }
    }
    private fun sortLabel(sort: SortType): PreFormattedText {
        return PreFormattedText(
            text =
                when (sort) {
                    SortType.FROM_OLDEST -> getString(R.string.article_details_screen_live_events_sort_from_oldest)
                    SortType.FROM_NEWEST -> getString(R.string.article_details_screen_live_events_sort_from_newest)
                },
            styleConfig = labGrotesque.conf(colors.userActionBlue, 14.dp, 20.dp)
        )
    }

    /**
     * Filtering runs before sorting, so only the events that are kept get sorted. The cards come
     * out in the sorted order.
     */
    private fun aggregateEventItemsBy(
        events: List<LiveEvent>,
        show: FilterType,
        sort: SortType
    ): List<LiveEventItemCard> {
        return events
            .filter { event -> isImportant(show, event) }
            .let { applySort(it.toMutableList(), sort) }
            .map(::createLiveEventCard)
    }

    private fun createLiveEventCard(event: LiveEvent): LiveEventItemCard {
        return LiveEventItemCard(
            title = LiveEventItemTitle.ViewModel(
                titleLabel = PreFormattedText(
                    text = event.timeSlice + " " + event.label,
                    styleConfig = tazBlack.conf(colors.black100, 16.dp, 17.dp, 0.29f.dp)
                ),
                icon = mapLiveEventIcon(event.eventType, event.specialMomentType)
            ),
            content = articleContentViewModelMapper.map(
                contents = event.content,
                liveEvent = event
            ),
            backgroundColor = colorByType(event.eventType)
        )
    }

    private fun isImportant(filterType: FilterType, event: LiveEvent): Boolean {
        // Keeps every event unless the filter is IMPORTANT, in which case only HIGHLIGHT events
        // pass.
        return !(filterType == FilterType.IMPORTANT && event.eventType != EventType.HIGHLIGHT)
    }

    /**
     * Sorts the list in place and returns the same list. The caller passes a fresh copy from
     * toMutableList, so the LiveCast's own list is not touched. FROM_NEWEST orders by id from high
     * to low, and every other sort orders by id from low to high.
     */
    private fun applySort(
        events: MutableList<LiveEvent>,
        sort: SortType
    ): List<LiveEvent> {
        if (sort == SortType.FROM_NEWEST) {
            // Lists of zero or one element are returned as they are, with no sort call.
            if (events.size > 1) { events.sortByDescending { it.id }}
        } else {
            if (events.size > 1) { events.sortBy { it.id }}
        }
        return events
    }
    private fun mapLiveEventIcon(eventType: EventType, specialMomentType: String): Int {
        // Only highlight events get the featured suffix. For example, a "red-card" moment on a
        // highlight resolves to "ic_icon_live_red_card_featured", and on any other event type to
        // "ic_icon_live_red_card".
        val featuredSuffix = if (eventType == EventType.HIGHLIGHT) resourceFeaturedSuffix else ""
        val resourceName = iconDrawablePrefix +
            resourceDivider +
            specialMomentType.replace("-", resourceDivider) +
            (if (featuredSuffix.isNotEmpty()) resourceDivider else "") +
            featuredSuffix
        return resource.getIdentifier(
            resourceName,
            resourceDefType,
            appContext.packageName
        ).let { resourceId ->
            // getIdentifier returns 0 when no such resource exists
            if (resourceId == 0) {
                Timber.d("Invalid live event resource: $resourceName")
                // Missing drawables fall back to this existing resource, so the card always gets a
                // valid drawable id instead of 0.
                R.drawable.keywords_divider
            } else {
                resourceId
            }
        }
    }

    /**
     * Highlight cards get a black4 background to set them apart, and every other event type uses
     * white100.
     */
    private fun colorByType(eventType: EventType) = when (eventType) {
        EventType.HIGHLIGHT -> AppUi.configuration.colors.black4
        else -> AppUi.configuration.colors.white100
    }

    private fun colorFor(liveType: LiveType): Int = when (liveType) {
        LiveType.sport -> AppUi.configuration.colors.sectionSport
        else -> AppUi.configuration.colors.sectionNewsAndBreaking
    }

    /**
     * The ticker uses its own palette: medium green for sport and rouge for every other live type,
     * separate from the header colour chosen in colorFor.
     */
    private fun tickerColorFor(liveType: LiveType): Int = when (liveType) {
        LiveType.sport -> AppUi.configuration.colors.mediumGreen
        else -> AppUi.configuration.colors.rouge
    }

    /**
     * Every label in this mapper goes through the Dictionary, not through Resources.
     */
    private fun getString(id: Int): String = dictionary.getString(id)
}
