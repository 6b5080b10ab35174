/*
 * Declares the feed screen's contract as three interfaces that share the View type: View for
 * rendering and navigation, Presenter, and Coordinator, which is bound to View through
 * BaseCoordinator<View>. Presenter is bound to the same View through BasePresenter<View> and also
 * extends several feed use-case Presenter interfaces, so one implementation can take results from
 * all of them. Many Presenter request methods have the same parameters as a View method with a
 * matching name, such as requestProfileScreen and openProfileScreen, or requestVideo and
 * playVideoFullScreen. No behaviour or call order is defined here; it comes only from the
 * implementations.
 */
package com.welvenor.reinvent24sata.feed.view

import android.os.Bundle
import com.welvenor.android.common.tracking.Trackable
import com.welvenor.android.common.view.BaseCoordinator
import com.welvenor.android.common.view.BasePresenter
import com.welvenor.android.common.view.BaseView
import com.welvenor.android.common.view.StateSwitchingView
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.reinvent24sata.articledetails.usecase.SubscribeForKeyword
import com.welvenor.reinvent24sata.brainTeasers.GameType
import com.welvenor.reinvent24sata.commonfeatures.entities.ReactionCounter
import com.welvenor.reinvent24sata.commonfeatures.view.CommonFeaturesContract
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
import com.welvenor.uicomponents.appmessages.AppMessageViewModel
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.ads.AdCard
import com.welvenor.uicomponents.cards.buildingblocks.Engagement
import com.welvenor.uicomponents.interactions.OpenPieceInteraction
import com.welvenor.uicomponents.interactions.ToggleSoundInteraction
import com.welvenor.uicomponents.interactions.models.EmailContentParams

interface FeedContract {

    /**
     * Adds feed rendering and navigation on top of the three inherited view contracts, whose
     * members are not declared in this interface.
     */
    interface View :
        BaseView,
        CommonFeaturesContract.View,
        StateSwitchingView {

        fun showSearchingProgress()
        fun setLoadingNextEnded()
        fun showFeed(cards: List<LayoutComponent>)
        /**
         * totalItemCount is a separate parameter from cards, so it can differ from cards.size. The
         * query string is passed along with the results it belongs to.
         */
        fun showSearchFeed(
            cards: List<LayoutComponent>,
            query: String,
            totalItemCount: Int
        )

        fun showMoreFeed(cards: List<LayoutComponent>)
        /**
         * Each of these four methods takes a single LayoutComponent for one kind of card, so an
         * implementation can replace that card without being given the whole feed list again.
         */
        fun updateHeaderCard(card: LayoutComponent)
        fun updateWeatherCard(card: LayoutComponent)
        fun updateHoroscopeCard(card: LayoutComponent)
        fun updateJokeOfDayCard(card: LayoutComponent)
        fun openMailProvider(email: EmailContentParams)
        fun openProfileScreen()
        fun openNewFeedScreen(feedType: FeedType)
        /**
         * Like openNikTitanik, openBrainTeaser and openPiece, this takes an untyped Bundle. Its
         * keys are not defined in this contract, so the code that fills the bundle and the screen
         * that reads it have to agree on them.
         */
        fun openWebView(bundle: Bundle)
        fun openArticleDetails(articleId: String)
        fun openArticleDetailsStandalone(articleId: String)
        fun openNikTitanik(bundle: Bundle)
        fun openBrainTeaser(bundle: Bundle)
        fun showEmailProvider(emailParams: EmailContentParams)
        fun openPiece(bundle: Bundle)
        fun showFeedbackDialog()
        /**
         * Receives only the Engagement.ViewModel. Reaction counters that reach
         * Presenter.requestToUpdateEngagementBar therefore have to be folded into that model
         * before this call.
         */
        fun updateEngagementBar(engagement: Engagement.ViewModel)
        /**
         * adTagUrl is passed on as the video card gives it, null when the card has none.
         */
        fun playVideoFullScreen(videoUrl: String, adTagUrl: String?, excludeAd: Boolean)
        /**
         * Receives the ad slots as AdCard values. Coordinator.refreshAdZones takes no arguments,
         * so the slot list is produced on the far side of that call.
         */
        fun refreshAdZones(slots: List<AdCard>)
        fun scrollToTop()
        fun openChromeTab(url: String)
        fun openYouTubeVideoPlayer(youtubeVideoId: String)
        fun openCoupons()
        fun showPhoneDial(phoneNumber: String)
        fun openUgc()
        fun expandMolecule(cardId: String, moleculeId: String)
        /**
         * Reports only the new subscription state as a Boolean. The text for an unsubscribe comes
         * separately through unsubscribedMessage as an AppMessageViewModel.
         */
        fun keywordSubscriptionChanged(subscribed: Boolean)
        fun unsubscribedMessage(message: AppMessageViewModel)
        fun toggleVideoSound(interaction: ToggleSoundInteraction)
    }

    /**
     * UnsubscribeFromKeyword contributes its UnsubscribesFromKeyword interface instead of a
     * Presenter, unlike the other use cases in this list.
     */
    interface Presenter :
        BasePresenter<View>,
        ShowInitialFeedData.Presenter,
        ShowSearchResults.Presenter,
        ShowMoreFeed.Presenter,
        ShowWeatherLocations.Presenter,
        ShowHoroscopeSymbols.Presenter,
        ChangeHoroscopeSign.Presenter,
        GetHoroscopeSign.Presenter,
        GetRandomJoke.Presenter,
        ChangeWeatherLocation.Presenter,
        UnsubscribeFromKeyword.UnsubscribesFromKeyword,
        SubscribeForKeyword.Presenter,
        RefreshAdZones.Presenter {
        /**
         * Each header request takes its own FeedType subtype, so passing a search feed to the
         * column header, for example, does not compile.
         */
        fun requestedColumnHeader(feedType: FeedType.Columns)
        fun requestedKeywordHeader(feedType: FeedType.KeywordArticles)
        fun requestedSearchHeader(feedType: FeedType.SearchResults)
        fun requestedToSendFeedback(content: String)
        fun requestedUgc()
        fun requestedArticleShare(link: String)
        /**
         * Takes the keyword name as a String, while View.unsubscribedMessage takes an
         * AppMessageViewModel. The name is therefore turned into a message somewhere between these
         * two calls.
         */
        fun requestUnsubscribedMessage(keywordName: String)
        fun requestForPiece(type: OpenPieceInteraction.Type)
        fun requestForArticleDetails(articleId: String)
        fun requestForArticleDetailsStandalone(articleId: String)
        fun requestBrainTeaser(gameType: GameType)
        fun requestSendEmail(emailParams: EmailContentParams)
        fun requestProfileScreen()
        fun requestYoutubeVideo(videoId: String)
        fun requestForChromeTab(url: String)
        fun requestCoupons()
        fun requestDialPhone(phoneNumber: String)
        /**
         * Uses the same three parameters as View.playVideoFullScreen, including the nullable
         * adTagUrl.
         */
        fun requestVideo(
            videoUrl: String,
            adTagUrl: String?,
            excludeAd: Boolean
        )
        fun requestToExpandMolecule(cardId: String, moleculeId: String)
        /**
         * All three parameters are Strings, so swapping parentCode, code and name still compiles.
         * Callers must keep this order.
         */
        fun requestedSpecial(parentCode: String, code: String, name: String)

        fun requestToUpdateEngagementBar(
            engagement: Engagement.ViewModel,
            reactionCounterList: List<ReactionCounter>
        )

        fun requestKeywordSelectionDialog(
            keywordId: String,
            keywordName: String,
            keywordSlug: String
        )

        fun toggleVideoSound(interaction: ToggleSoundInteraction)
    }

    /**
     * Receives screen-level events: tracking, the first load and later pages, search, header
     * requests, molecule interactions, ad refresh and engagement updates.
     */
    interface Coordinator : BaseCoordinator<View> {
        fun onScreenOpen(trackable: Trackable.Screen)
        /**
         * Takes Trackable.Impression, whereas onScreenOpen takes Trackable.Screen, so the two
         * kinds of tracking event cannot be confused at the call site.
         */
        fun trackImpression(trackable: Trackable.Impression)

        /**
         * Loads the initial feed list
         */
        fun initFeedList()

        /**
         * Loads another page of data
         * for the current list
         */
        fun loadMoreFeed()

        /**
         * Requests search results to show
         */
        fun search(query: String)

        /**
         * Requests the column header
         */
        fun requestColumnHeader(feedType: FeedType.Columns)

        /**
         * Requests the keyword header
         */
        fun requestKeywordHeader(feedType: FeedType.KeywordArticles)

        /**
         * Requests the search header
         */
        fun requestSearchHeader(feedType: FeedType.SearchResults)

        /**
         * Processes interaction data
         * */
        fun onInteraction(interaction: MoleculeInteraction)

        /**
         * Contacts domain layer with visible ad zones
         */
        fun refreshAdZones()

        /**
         * Sends an update request to update engagement bar
         */
        fun onRequestUpdateEngagementBar(
            engagement: Engagement.ViewModel,
            reactionCounterList: List<ReactionCounter>
        )

        /**
         * Takes the same single keyword-name parameter as Presenter.requestUnsubscribedMessage.
         */
        fun requestedUnsubscribedMessage(keywordName: String)
    }
}
