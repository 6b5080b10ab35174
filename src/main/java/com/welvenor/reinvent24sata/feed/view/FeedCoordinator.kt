/*
 * Routes user actions and lifecycle requests from the feed screen to the presenter, to
 * asynchronous use cases and to the tracker. Each molecule interaction is tracked first and then
 * dispatched by its type: simple navigation goes straight to the presenter, data work runs a use
 * case inside launch with the presenter passed in, and unmatched types go to the common-features
 * coordinator. The other overridden methods are entry points the feed calls for initial load,
 * paging, search, ad refresh, headers and impressions. The presenter is held by AbsCoordinator;
 * this class keeps no state of its own besides its injected collaborators.
 */
package com.welvenor.reinvent24sata.feed.view

import com.welvenor.android.common.extensions.launch
import com.welvenor.android.common.tracking.Trackable
import com.welvenor.android.common.view.AbsCoordinator
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.base.tracking.Tracker
import com.welvenor.reinvent24sata.articledetails.usecase.SubscribeForKeyword
import com.welvenor.reinvent24sata.brainTeasers.GameType
import com.welvenor.reinvent24sata.commonfeatures.entities.ReactionCounter
import com.welvenor.reinvent24sata.commonfeatures.view.CommonFeaturesContract
import com.welvenor.reinvent24sata.feed.entities.WeatherLocation
import com.welvenor.reinvent24sata.feed.usecase.ChangeHoroscopeSign
import com.welvenor.reinvent24sata.feed.usecase.ChangeWeatherLocation
import com.welvenor.reinvent24sata.feed.usecase.GetHoroscopeSign
import com.welvenor.reinvent24sata.feed.usecase.GetRandomJoke
import com.welvenor.reinvent24sata.feed.usecase.RefreshAdZones
import com.welvenor.reinvent24sata.feed.usecase.ShowHoroscopeSymbols
import com.welvenor.reinvent24sata.feed.usecase.ShowInitialFeedData
import com.welvenor.reinvent24sata.feed.usecase.ShowMoreFeed
import com.welvenor.reinvent24sata.feed.usecase.ShowSearchResults
import com.welvenor.reinvent24sata.feed.usecase.ShowWeatherLocations
import com.welvenor.reinvent24sata.notifications.usecase.UnsubscribeFromKeyword
import com.welvenor.uicomponents.cards.buildingblocks.Engagement
import com.welvenor.uicomponents.interactions.ArticleCardInteraction
import com.welvenor.uicomponents.interactions.ChangeHoroscopeSignInteraction
import com.welvenor.uicomponents.interactions.ChangeWeatherLocationInteraction
import com.welvenor.uicomponents.interactions.ClusterItemInteraction
import com.welvenor.uicomponents.interactions.ExpandableItemInteraction
import com.welvenor.uicomponents.interactions.ExtraCardParams
import com.welvenor.uicomponents.interactions.HoroscopeSelectionInteraction
import com.welvenor.uicomponents.interactions.KeywordInteraction
import com.welvenor.uicomponents.interactions.KeywordOptionsInteraction
import com.welvenor.uicomponents.interactions.LawNoticeInteraction
import com.welvenor.uicomponents.interactions.OpenCouponsInteraction
import com.welvenor.uicomponents.interactions.OpenHoroscopeInteraction
import com.welvenor.uicomponents.interactions.OpenMailAppInteraction
import com.welvenor.uicomponents.interactions.OpenPieceInteraction
import com.welvenor.uicomponents.interactions.OpenProfileInteraction
import com.welvenor.uicomponents.interactions.OpenUgcScreenInteraction
import com.welvenor.uicomponents.interactions.PhoneInteraction
import com.welvenor.uicomponents.interactions.PlayCrosswordsInteraction
import com.welvenor.uicomponents.interactions.PlaySudokuInteraction
import com.welvenor.uicomponents.interactions.PlayVideoInteraction
import com.welvenor.uicomponents.interactions.PlayYoutubeVideoInteraction
import com.welvenor.uicomponents.interactions.RandomJokeInteraction
import com.welvenor.uicomponents.interactions.ReactionItemInteraction
import com.welvenor.uicomponents.interactions.SendMailInteraction
import com.welvenor.uicomponents.interactions.ShareLinkInteraction
import com.welvenor.uicomponents.interactions.SpecialInteraction
import com.welvenor.uicomponents.interactions.SubscriptionInteraction
import com.welvenor.uicomponents.interactions.ToggleSoundInteraction
import com.welvenor.uicomponents.interactions.TopOfferItemInteraction
import com.welvenor.uicomponents.interactions.TopOfferTabInteraction
import com.welvenor.uicomponents.interactions.UrlInteraction
import com.welvenor.uicomponents.interactions.WeatherSelectionInteraction

import javax.inject.Inject

/**
 * Receives the presenter only as a constructor argument handed to AbsCoordinator, so every use of
 * presenter below refers to the base-class property, while every other dependency is kept as a
 * private field.
 */
class FeedCoordinator @Inject constructor(
  presenter: FeedContract.Presenter,
  private val commonFeaturesCoordinator: CommonFeaturesContract.Coordinator,
  private val showInitialFeedData: ShowInitialFeedData,
  private val showSearchResults: ShowSearchResults,
  private val showMoreFeed: ShowMoreFeed,
  private val showWeatherLocations: ShowWeatherLocations,
  private val showHoroscopeSymbols: ShowHoroscopeSymbols,
  private val getRandomJoke: GetRandomJoke,
  private val changeHoroscopeSign: ChangeHoroscopeSign,
  private val getHoroscopeSign: GetHoroscopeSign,
  private val unsubscribeFromKeyword: UnsubscribeFromKeyword,
  private val subscribeForKeyword: SubscribeForKeyword,
  private val changeWeatherLocation: ChangeWeatherLocation,
  private val refreshAdZones: RefreshAdZones,
  private val tracker: Tracker
) : AbsCoordinator<FeedContract.View, FeedContract.Presenter>(presenter),
  FeedContract.Coordinator {

  /**
   * Single entry point for feed molecule interactions; the type checks run in order, so a more
   * specific branch listed earlier wins over the fallback at the end.
   */
  override fun onInteraction(interaction: MoleculeInteraction) {
    // Tracking happens before dispatch so that every interaction is recorded, including the top
    // offer ones whose branches below do nothing.
    trackInteraction(interaction)
    // Branches wrapped in launch hand work to a use case that reports back through the presenter;
    // the rest call the presenter or another method directly.
    when (interaction) {
      is ExpandableItemInteraction -> {
        // Both the parent id and the molecule id are passed so the presenter can find the nested
        // item to expand.
        presenter.requestToExpandMolecule(interaction.parentId, interaction.moleculeId)
      }
      is HoroscopeSelectionInteraction -> launch { showHoroscopeSymbols(presenter) }
      is WeatherSelectionInteraction -> launch { showWeatherLocations(presenter) }
      is LawNoticeInteraction -> {
        // Opens a fixed page address in a Chrome tab rather than inside the app.
        presenter.requestForChromeTab("https://www.news-portal.example/flatpages/uvjeti-koristenja#pravila-komentiranja")
      }

      is ChangeHoroscopeSignInteraction -> launch { changeHoroscopeSign(interaction.signSlug, presenter) }
      is PlayYoutubeVideoInteraction -> playYoutubeVIdeo(interaction)
      is ChangeWeatherLocationInteraction -> {
        // Turns the chosen location into a WeatherLocation and saves it through the use case.
        saveLocationChange(interaction)
      }
      is ArticleCardInteraction -> handleCardInteraction(interaction)
      is ClusterItemInteraction -> presenter.requestForArticleDetails(interaction.articleId)
      is PlayVideoInteraction -> presenter.requestVideo(interaction.videoUrl, interaction.adTagUrl, interaction.excludeAd)
      is ToggleSoundInteraction -> presenter.toggleVideoSound(interaction)
      is ReactionItemInteraction -> commonFeaturesCoordinator.onInteraction(interaction)
      // Top offer interactions are only tracked
      is TopOfferItemInteraction -> { }
      is TopOfferTabInteraction -> { }
      is PlaySudokuInteraction -> presenter.requestBrainTeaser(GameType.SUDOKU)
      is PlayCrosswordsInteraction -> presenter.requestBrainTeaser(GameType.CROSSWORD)
      is OpenPieceInteraction -> {
        // Only the piece type is forwarded; the presenter decides what to open for it.
        presenter.requestForPiece(interaction.type)
      }
      is RandomJokeInteraction -> launch { getRandomJoke(presenter) }
      is OpenHoroscopeInteraction -> getHoroscopeSign(presenter)
      is UrlInteraction -> presenter.requestForChromeTab(interaction.url)
      is KeywordInteraction -> requestSubscription(interaction)
      is KeywordOptionsInteraction -> presenter.requestKeywordSelectionDialog(interaction.id, interaction.name, interaction.slug)
      is SpecialInteraction -> presenter.requestedSpecial(interaction.parentCode, interaction.code, interaction.name)
      is ShareLinkInteraction -> presenter.requestedArticleShare(interaction.link)
      is OpenUgcScreenInteraction -> presenter.requestedUgc()
      is SendMailInteraction -> presenter.requestSendEmail(interaction.email)
      is PhoneInteraction -> presenter.requestDialPhone(interaction.phoneNumber)
      is OpenProfileInteraction -> presenter.requestProfileScreen()
      is SubscriptionInteraction -> presenter.requestForChromeTab("https://www.news-portal.example/subscription")
      is OpenCouponsInteraction -> presenter.requestCoupons()

      is OpenMailAppInteraction -> presenter.requestedToSendFeedback(interaction.content)
      else -> commonFeaturesCoordinator.onInteraction(interaction)
    }
  }

  /**
   * Picks where an article card leads from its extra parameters. For example, TesParams with
   * showAsExternal false opens article details in the app, while true opens contentUrl in a Chrome
   * tab; any other parameters, null included, fall back to openStandalone.
   */
  private fun handleCardInteraction(interaction: ArticleCardInteraction) {
    // The subject is captured in cardParams so the smart cast gives access to contentUrl and
    // showAsExternal in each branch.
    when (val cardParams = interaction.extraCardParams) {
      is ExtraCardParams.ExternalParams ->
        presenter.requestForChromeTab(cardParams.contentUrl)
      is ExtraCardParams.TesParams ->
        when {
          !cardParams.showAsExternal -> presenter.requestForArticleDetails(interaction.articleId)
          cardParams.showAsExternal -> presenter.requestForChromeTab(cardParams.contentUrl)
        }
      else ->
        when {
          // With openStandalone true the standalone details screen is requested; otherwise the
          // regular details screen.
          interaction.openStandalone -> presenter.requestForArticleDetailsStandalone(interaction.articleId)
          else -> presenter.requestForArticleDetails(interaction.articleId)
        }
    }
  }

  /**
   * Forwards only the video id; the presenter handles playback.
   */
  private fun playYoutubeVIdeo(interaction: PlayYoutubeVideoInteraction) {
    presenter.requestYoutubeVideo(interaction.videoId)
  }

  /**
   * TopOfferTabInteraction tracks its impression field directly; for every other type trackable()
   * is consulted and nothing is tracked when it returns null.
   */
  private fun trackInteraction(interaction: MoleculeInteraction) {
    when (interaction) {
      is TopOfferTabInteraction ->
        tracker.track(interaction.impression)
      else -> interaction.trackable()?.let { tracker.track(it) }
    }
  }

  /**
   * The subscribe flag picks the use case: false unsubscribes and true subscribes, each given the
   * keyword id and slug plus the presenter for the result.
   */
  private fun requestSubscription(interaction: KeywordInteraction) {
    when {
      !interaction.subscribe -> launch { unsubscribeFromKeyword(interaction.id, interaction.slug, presenter) }
      interaction.subscribe -> launch { subscribeForKeyword(interaction.id, interaction.slug, presenter) }
    }
  }

  /**
   * Delegates straight to the presenter, which shows the message naming the keyword.
   */
  override fun requestedUnsubscribedMessage(keywordName: String) {
    presenter.requestUnsubscribedMessage(keywordName)
  }

  /**
   * Each call starts a separate launch, so several quick queries can each run the search use case.
   */
  override fun search(query: String) {
    launch { showSearchResults(query, presenter) }
  }

  /**
   * Records an impression the view reports, without any filtering.
   */
  override fun trackImpression(trackable: Trackable.Impression) {
    tracker.track(trackable)
  }

  /**
   * The ad zone refresh runs through its use case, which reports back via the presenter.
   */
  override fun refreshAdZones() {
    launch { refreshAdZones(presenter) }
  }

  /**
   * Builds a location marked as selected and with an empty forecast list from the interaction's
   * id, name and slug, then hands it to the change use case.
   */
  private fun saveLocationChange(interaction: ChangeWeatherLocationInteraction) {
    launch {
      changeWeatherLocation(
        WeatherLocation(
          id = interaction.locationId,
          title = interaction.locationName,
          slug = interaction.locationSlug,
          selected = true,
          forecasts = emptyList()
        ),
        presenter
      )
    }
  }

  /**
   * Starts the first feed load; results reach the view through the presenter.
   */
  override fun initFeedList() {
    launch { showInitialFeedData(presenter) }
  }

  /**
   * Requests the next page of the feed; how paging state is tracked belongs to the ShowMoreFeed
   * use case.
   */
  override fun loadMoreFeed() {
    launch { showMoreFeed(presenter) }
  }

  /**
   * Passes the engagement view model and reaction counts through unchanged to the presenter.
   */
  override fun onRequestUpdateEngagementBar(engagement: Engagement.ViewModel, reactionCounterList: List<ReactionCounter>) {
    presenter.requestToUpdateEngagementBar(engagement, reactionCounterList)
  }

  /**
   * Each header method forwards its specific FeedType subtype, so a header can only be requested
   * for the matching feed kind.
   */
  override fun requestColumnHeader(feedType: FeedType.Columns) {
    presenter.requestedColumnHeader(feedType)
  }

  override fun requestKeywordHeader(feedType: FeedType.KeywordArticles) {
    presenter.requestedKeywordHeader(feedType)
  }

  override fun requestSearchHeader(feedType: FeedType.SearchResults) {
    presenter.requestedSearchHeader(feedType)
  }

  /**
   * Records a screen view event with the tracker when the screen opens.
   */
  override fun onScreenOpen(trackable: Trackable.Screen) {
    tracker.track(trackable)
  }
}
