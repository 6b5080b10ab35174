/*
 * Turns feed data and user requests into updates on the attached view. Plain requests become
 * action objects passed to onView. Requests that need a view model either map it inside an onView
 * block or go through asyncPrepare. With asyncPrepare, the first block produces the value and the
 * second block hands it to the view as an action. The presenter holds no mutable state of its own.
 * The only order rule is within onInitialDataLoaded, where the news ticker and the coupons card
 * are inserted into the mapped list at fixed positions.
 */
package com.welvenor.reinvent24sata.feed.view

import android.content.Context

import com.welvenor.android.common.view.AbsPresenter
import com.welvenor.reinvent24sata.articledetails.entities.Keyword
import com.welvenor.reinvent24sata.articledetails.mappers.SubscriptionMessageFactory
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.EmbeddedViewModelMapper
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.VideoPlayButtonTextMapper
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article.YoutubeApiKeyFactory
import com.welvenor.reinvent24sata.brainTeasers.GameType
import com.welvenor.reinvent24sata.brainTeasers.mappers.BrainTeaserBundleMapper
import com.welvenor.reinvent24sata.commonfeatures.entities.ReactionCounter
import com.welvenor.reinvent24sata.feed.entities.BreakingNewsTicker
import com.welvenor.reinvent24sata.feed.entities.FeedItem
import com.welvenor.reinvent24sata.feed.entities.HoroscopeSign
import com.welvenor.reinvent24sata.feed.entities.WeatherLocation
import com.welvenor.reinvent24sata.feed.mappers.CouponsCardMapper
import com.welvenor.reinvent24sata.feed.mappers.EmbedVideoViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.HoroscopeSymbolsViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.KeywordActionDialogViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.NewsTickerViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.WeatherLocationsViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.ColumnPageHeaderViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.FeedPageMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.KeywordHeaderViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.SearchHeaderViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces.HoroscopeViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces.JokeOfDayViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces.WeatherForecastViewModelMapper
import com.welvenor.reinvent24sata.notifications.usecase.UnsubscribeFromKeyword
import com.welvenor.reinvent24sata.pieceLandingPage.entities.LandingPagePiece
import com.welvenor.reinvent24sata.pieceLandingPage.mappers.PieceBundleMapper
import com.welvenor.reinvent24sata.settings.feedback.mappers.EmailContentParamsMapper
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.buildingblocks.Engagement
import com.welvenor.uicomponents.interactions.OpenPieceInteraction
import com.welvenor.uicomponents.interactions.ToggleSoundInteraction
import com.welvenor.uicomponents.interactions.models.EmailContentParams

import javax.inject.Inject

/**
 * Implements the feed contract on top of AbsPresenter, which supplies onView and asyncPrepare. It
 * keeps the injected mappers and factories as fields and reads no other state. pieceBundleMapper
 * and searchHeaderViewModelMapper are internal rather than private. Other code in the module can
 * therefore reach them through a presenter reference, such as the one that requestForPiece and
 * requestedSearchHeader pass to their actions.
 */
class FeedPresenter @Inject constructor(
    private val context: Context,
    private val horoscopeSymbolsViewModelMapper: HoroscopeSymbolsViewModelMapper,
    private val weatherLocationsViewModelMapper: WeatherLocationsViewModelMapper,
    private val forecastViewModelMapper: WeatherForecastViewModelMapper,
    private val horoscopeViewModelMapper: HoroscopeViewModelMapper,
    private val jokeOfDayViewModelMapper: JokeOfDayViewModelMapper,
    private val engagementViewModelMapper: EngagementViewModelMapper,
    private val brainTeaserBundleMapper: BrainTeaserBundleMapper,
    internal val pieceBundleMapper: PieceBundleMapper,
    private val feedPageMapper: FeedPageMapper,
    private val newsTickerViewModelMapper: NewsTickerViewModelMapper,
    private val keywordHeaderViewModelMapper: KeywordHeaderViewModelMapper,
    private val columnPageHeaderViewModelMapper: ColumnPageHeaderViewModelMapper,
    internal val searchHeaderViewModelMapper: SearchHeaderViewModelMapper,
    private val subscriptionMessageFactory: SubscriptionMessageFactory,
    private val keywordActionDialogViewModelMapper: KeywordActionDialogViewModelMapper,
    private val youtubeApiKeyFactory: YoutubeApiKeyFactory,
    private val videoPlayButtonTextMapper: VideoPlayButtonTextMapper,
    private val embedVideoViewModelMapper: EmbedVideoViewModelMapper,
    private val embeddedViewModelMapper: EmbeddedViewModelMapper,
    private val couponsCardMapper: CouponsCardMapper,
    private val emailContentParamsMapper: EmailContentParamsMapper
) : FeedContract.Presenter, AbsPresenter<FeedContract.View>() {

    override fun requestToExpandMolecule(cardId: String, moleculeId: String) {
        // Both ids are passed through unchanged, so the view side must resolve which card and
        // molecule they refer to.
        onView(RequestToExpandMoleculeAction(cardId, moleculeId))
    }

    override fun showSigns(signs: List<HoroscopeSign>) {
        // The mapping runs inside the onView block itself, not through asyncPrepare, and its
        // result goes straight to the view's selection dialog.
        onView { showSelectionDialog(horoscopeSymbolsViewModelMapper.map(signs)) }
    }

    override fun showUpdatedHoroscope(horoscope: HoroscopeSign) {
        // The first block builds the view model and returns it. asyncPrepare then passes that
        // value to the second block, which wraps it in an action for the view. The same two-block
        // pattern recurs in every asyncPrepare call below.
        asyncPrepare(
            {
                horoscopeViewModelMapper.mapInBackground(horoscope)
            },
            { viewModel ->
                onView(FeedPresenterShowUpdatedHoroscope(viewModel))
            }
        )
    }

    override fun showRandomJoke(piece: LandingPagePiece) {
        asyncPrepare(
            {
                jokeOfDayViewModelMapper.mapInBackground(piece)
            },
            { viewModel ->
                onView(FeedPresenterShowRandomJoke(viewModel))
            }
        )
    }

    override fun showLocations(locations: List<WeatherLocation>) {
        asyncPrepare(
            {
                weatherLocationsViewModelMapper.mapInBackground(locations)
            },
            { viewModel ->
                onView(FeedPresenterShowLocations(viewModel))
            }
        )
    }

    override fun showUpdatedWeatherLocation(forecast: WeatherLocation) {
        asyncPrepare(
            {
                forecastViewModelMapper.mapInBackground(forecast)
            },
            { viewModel ->
                onView(FeedPresenterShowUpdatedWeatherLocation(viewModel))
            }
        )
    }

    override fun unsubscribedFromKeyword(keywordParam: UnsubscribeFromKeyword.KeywordParam) {
        onView(FeedPresenterUnsubscribedFromKeyword)
    }

    override fun unsubscribeFromKeywordError() {
        // Unsubscribe failures reuse the subscription failure path, so both cases show the same
        // message from subscriptionMessageFactory.createSubscriptionFailedMessage.
        keywordSubscriptionError()
    }

    override fun requestUnsubscribedMessage(keywordName: String) {
        // The message text is built from the keyword name by the factory before the view receives
        // it.
        onView { unsubscribedMessage(subscriptionMessageFactory.createUnSubscribedMessage(keywordName)) }
    }

    override fun requestedSpecial(parentCode: String, code: String, name: String) {
        // RequestedSpecialAction takes the name first, then parentCode and code, which differs
        // from this method's parameter order. Keep the order if either signature changes, because
        // the arguments are plain strings and a swap would still compile.
        onView(RequestedSpecialAction(name, parentCode, code))
    }

    override fun subscribedFor(keyword: Keyword, showSubscribedFeedback: Boolean) {
        onView(FeedPresenterSubscribedFor)
    }

    override fun requestForChromeTab(url: String) {
        onView(RequestForChromeTabAction(url))
    }

    override fun keywordSubscriptionError() {
        onView { showErrorMessage(subscriptionMessageFactory.createSubscriptionFailedMessage()) }
    }

    override fun refreshAdZones(adSlots: List<FeedItem.Ad>) {
        // Ad slots go through the same feed page mapper as ordinary feed items. The resulting
        // layout components are handed over as a refresh of the ad zones.
        asyncPrepare(
            {
                feedPageMapper.mapOnBackground(adSlots)
            },
            { layoutComponents ->
                onView(RefreshAdZonesAction(layoutComponents))
            }
        )
    }

    override fun requestKeywordSelectionDialog(
        keywordId: String,
        keywordName: String,
        keywordSlug: String
    ) {
        onView {
            showSelectionDialog(
                keywordActionDialogViewModelMapper.map(keywordId, keywordName, keywordSlug)
            )
        }
    }

    override fun requestForArticleDetails(articleId: String) {
        onView(RequestForArticleDetailsAction(articleId))
    }

    override fun requestForArticleDetailsStandalone(articleId: String) {
        onView(RequestForArticleDetailsStandaloneAction(articleId))
    }

    override fun requestYoutubeVideo(videoId: String) {
        onView(RequestYoutubeVideoAction(videoId))
    }

    override fun requestVideo(videoUrl: String, adTagUrl: String?, excludeAd: Boolean) {
        onView(RequestVideoAction(videoUrl, adTagUrl, excludeAd))
    }

    override fun onInitialDataLoaded(
        feedType: FeedType,
        feedItems: List<FeedItem>,
        breakingNewsTicker: BreakingNewsTicker?,
        embedVideoLink: String?
    ) {
        asyncPrepare(
            {
                // The list is made mutable because the ticker and the coupons card are inserted
                // into it by index.
                val layoutComponents = feedPageMapper.mapOnBackground(feedItems).toMutableList()
                breakingNewsTicker?.let {
                    // The ticker always goes at the top. For example, mapped cards [A, B, C]
                    // become [T, A, B, C].
                    val newsTickerPosition = 0
                    layoutComponents.add(
                        newsTickerPosition, newsTickerViewModelMapper.map(breakingNewsTicker)
                    )

                    // The index counts the ticker already inserted at 0. So [T, A, B, C] becomes
                    // [T, A, K, B, C], with the coupons card K following the first feed card.
                    val couponsCardPosition = 2
                    // The coupons card is added only for the Home feed. Other feed types keep just
                    // the mapped cards, plus the ticker if there is one.
                    if (feedType == FeedType.Home) {
                        layoutComponents.add(couponsCardPosition, couponsCardMapper.map())
                    }
                } ?: run {
                    // With no ticker, index 1 again places the coupons card after the first feed
                    // card: [A, B, C] becomes [A, K, B, C]. MutableList.add requires the index to
                    // be at most the list size. On Home, this branch therefore needs at least one
                    // mapped component, and the ticker branch above needs the same.
                    val couponsCardPosition = 1
                    if (feedType == FeedType.Home) {
                        layoutComponents.add(couponsCardPosition, couponsCardMapper.map())
                    }
                }
                layoutComponents
            },
            { layoutComponents ->
                onView(InitialDataLoadedAction(layoutComponents))
            }
        )
    }

    override fun onSearchDataLoaded(query: String, totalItemCount: Int, feedItems: List<FeedItem>) {
        asyncPrepare(
            {
                // The search query and total count skip mapping and are passed alongside the
                // mapped cards, so the view can show them with the results.
                feedPageMapper.mapOnBackground(feedItems)
            },
            { viewModel ->
                onView(SearchDataLoadedAction(viewModel, query, totalItemCount))
            }
        )
    }

    override fun requestedArticleShare(link: String) {
        onView(RequestedArticleShareAction(link))
    }

    override fun requestBrainTeaser(gameType: GameType) {
        onView {
            // The game type is turned into a bundle inside the view block, and the view opens the
            // brain teaser with that bundle.
            openBrainTeaser(brainTeaserBundleMapper.map(gameType))
        }
    }

    override fun requestForPiece(type: OpenPieceInteraction.Type) {
        // The presenter itself is passed into the action, giving the action access to the
        // presenter's internal pieceBundleMapper.
        onView(RequestForPieceAction(type, this))
    }

    override fun showError() {
        onView(ShowErrorAction)
    }

    override fun showLoading() {
        onView(FeedPresenterShowLoading)
    }

    override fun showSearchLoading() {
        onView(FeedPresenterShowSearchLoading)
    }

    override fun showEmpty() {
        onView(ShowEmptyAction)
    }

    override fun showNoSearchResults(query: String) {
        onView(FeedPresenterShowNoSearchResults(query))
    }

    override fun addFeedCards(feedItems: List<FeedItem>) {
        asyncPrepare(
            {
                // New cards are mapped like the initial load but without the ticker or coupons
                // insertions. They are delivered as a show-more action, so the view appends them
                // rather than replacing the feed.
                feedPageMapper.mapOnBackground(feedItems)
            },
            { viewModel ->
                onView(AddFeedCardsShowMoreAction(viewModel))
            }
        )
    }

    override fun addFeedCardsError() {
        onView(AddFeedCardsErrorAction)
    }

    override fun toggleVideoSound(interaction: ToggleSoundInteraction) {
        onView(FeedPresenterToggleVideoSound(interaction))
    }

    override fun requestToUpdateEngagementBar(
        engagement: Engagement.ViewModel,
        reactionCounterList: List<ReactionCounter>
    ) {
        onView {
            // The engagement view model is rebuilt from the current one and the given reaction
            // counters, then the view updates its engagement bar with the result.
            updateEngagementBar(engagementViewModelMapper.map(engagement, reactionCounterList))
        }
    }

    override fun requestedColumnHeader(feedType: FeedType.Columns) {
        onView {
            // Only the author name from the column feed type is mapped. The cast to
            // LayoutComponent throws ClassCastException if the mapper returns anything else.
            updateHeaderCard(
                columnPageHeaderViewModelMapper.map(feedType.authorName) as LayoutComponent
            )
        }
    }

    override fun requestedKeywordHeader(feedType: FeedType.KeywordArticles) {
        onView {
            // The whole keyword feed type is mapped here, unlike the column header. The same
            // LayoutComponent cast applies.
            updateHeaderCard(
                keywordHeaderViewModelMapper.map(feedType) as LayoutComponent
            )
        }
    }

    override fun requestedSearchHeader(feedType: FeedType.SearchResults) {
        // Unlike the column and keyword headers, the search header is not mapped here. The action
        // receives the feed type and this presenter, which exposes searchHeaderViewModelMapper as
        // internal.
        onView(RequestedSearchHeaderAction(feedType, this))
    }

    override fun requestedUgc() {
        onView(RequestedUgcAction)
    }

    override fun requestSendEmail(emailParams: EmailContentParams) {
        onView(RequestSendEmailAction(emailParams))
    }

    override fun requestDialPhone(phoneNumber: String) {
        onView(RequestDialPhoneAction(phoneNumber))
    }

    override fun requestProfileScreen() {
        onView(RequestProfileScreenAction)
    }

    override fun requestCoupons() {
        onView(RequestCouponsAction)
    }

    override fun requestedToSendFeedback(content: String) {
        onView {
            // The feedback text is turned into email parameters before the view opens a mail
            // provider. requestSendEmail, by contrast, forwards already-built parameters.
            openMailProvider(emailContentParamsMapper.map(content))
        }
    }

    override fun requestWebViewForSign(horoscope: HoroscopeSign) {
        // The sign is passed as it is, and the view decides which page to open for it.
        onView(RequestWebViewForSignAction(horoscope))
    }
}
