/*
 * Defines the article details screen as three nested roles: a View that renders and navigates, a
 * Presenter that takes user requests and also inherits the callbacks of several use cases, and a
 * Coordinator that handles loads, purchases, tracking and navigation for a View. In this package
 * the fragment's helpers call the Coordinator directly. ArticleFeedPaging calls requestFeed when
 * the list nears its end, and CommentsToolbarAction passes a comment interaction to onInteraction.
 */
package com.welvenor.reinvent24sata.articledetails.view

import android.app.Activity
import android.content.Intent
import com.welvenor.android.common.tracking.Trackable
import com.welvenor.android.common.view.BaseCoordinator
import com.welvenor.android.common.view.BasePresenter
import com.welvenor.android.common.view.BaseView
import com.welvenor.android.common.view.StateSwitchingView
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.base.inapppurchase.PianoPurchaseSyncService
import com.welvenor.base.inapppurchase.Product
import com.welvenor.reinvent24sata.articledetails.entities.ArticlePage
import com.welvenor.reinvent24sata.articledetails.usecase.InitComposerExperience
import com.welvenor.reinvent24sata.articledetails.usecase.ShowArticleDetails
import com.welvenor.reinvent24sata.articledetails.usecase.ShowArticleFeed
import com.welvenor.reinvent24sata.articledetails.usecase.ShowArticleGalleryDetails
import com.welvenor.reinvent24sata.articledetails.usecase.SubscribeForKeyword
import com.welvenor.reinvent24sata.commonfeatures.entities.ReactionCounter
import com.welvenor.reinvent24sata.commonfeatures.entities.Reactions
import com.welvenor.reinvent24sata.commonfeatures.view.CommonFeaturesContract
import com.welvenor.reinvent24sata.feed.entities.FilterType
import com.welvenor.reinvent24sata.feed.view.FeedType
import com.welvenor.reinvent24sata.notifications.usecase.UnsubscribeFromKeyword
import com.welvenor.uicomponents.appmessages.AppMessageViewModel
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.articledetails.PianoWebViewCard
import com.welvenor.uicomponents.cards.buildingblocks.Engagement
import com.welvenor.uicomponents.cards.buildingblocks.KeywordsContainer
import com.welvenor.uicomponents.cards.buildingblocks.LiveEventSort
import com.welvenor.uicomponents.commentlist.CommentCard
import com.welvenor.uicomponents.interactions.ToggleSoundInteraction

interface ArticleDetailsContract {
    /**
     * Besides its own methods, the View inherits the common-features view and state switching, so
     * an implementation must satisfy those contracts as well.
     */
    interface View : BaseView,
        CommonFeaturesContract.View,
        StateSwitchingView {
        fun openArticleDetails(id: String)
        fun openArticleGallery(id: String, pianoLocked: Boolean)
        fun openYouTubeVideoPlayer(videoId: String)
        fun openChromeTab(url: String)
        fun showFeed(feedType: FeedType)
        fun endOfArticleFeed()
        fun showArticle(page: ArticlePage)
        fun expandMolecule(cardId: String, moleculeId: String)
        fun feedLoaded(viewModel: List<LayoutComponent>)
        /**
         * These purchase calls carry no Activity, while the Coordinator versions need an Activity
         * and a result callback, so the View is the layer that supplies the Activity.
         */
        fun purchaseSubscription(product: Product)
        fun purchaseConsumable(product: Product)
        fun openUrl(url: String)
        fun unlockArticle()
        fun updateEngagementBar(engagement: Engagement.ViewModel)
        fun updateCommentCard(commentViewModel: CommentCard)
        /**
         * jsInterface is nullable, so an implementation must handle a template with no script
         * bridge; PianoWebViewCard.Presenter is also a supertype of Presenter, so a Presenter can
         * be passed here.
         */
        fun showPianoTemplate(
            webComposerTemplateUrl: String,
            jsInterface: PianoWebViewCard.Presenter?,
            templateId: String
        )

        fun showImage(url: String)
        fun playVideoFullScreen(videoUrl: String, adTagUrl: String?, excludeAd: Boolean)
        fun updateKeywordsBox(keyword: KeywordsContainer.KeywordViewModel)
        fun unsubscribedFromKeyword(keywordId: String)
        fun unsubscribedMessage(message: AppMessageViewModel, keywordsViewModel: KeywordsContainer.KeywordViewModel)

        fun openProfileScreen()
        /**
         * The View gets ready CharSequence labels, while
         * Presenter.requestedToShowArticleDetailsToolbar takes a String title and a nullable Int
         * count, so turning the count into commentsLabel happens before this call;
         * CommentsToolbarAction treats a null isForComment as true.
         */
        fun showArticleDetailsToolbar(
            title: CharSequence,
            commentsLabel: CharSequence,
            isForComment: Boolean?
        )

        fun provideContentToFilterBy(filterType: FilterType)
        fun toggleVideoSound(interaction: ToggleSoundInteraction)
        fun refreshPianoComposer()
    }

    /**
     * One Presenter object receives the results of the keyword, article, gallery, feed,
     * unsubscribe and composer use cases and of the purchase sync service, through the interfaces
     * it extends.
     */
    interface Presenter :
        BasePresenter<View>,
        SubscribeForKeyword.Presenter,
        ShowArticleDetails.Presenter,
        ShowArticleGalleryDetails.Presenter,
        ShowArticleFeed.Presenter,
        UnsubscribeFromKeyword.UnsubscribesFromKeyword,
        InitComposerExperience.Presenter,
        PianoWebViewCard.Presenter,
        PianoPurchaseSyncService.Presenter {
        fun requestedOpenArticleDetails(articleId: String)
        fun requestedOpenArticleGallery(galleryId: String, pianoLocked: Boolean)
        fun requestYoutubeVideo(videoId: String)
        fun requestForChromeTab(url: String)
        fun requestedArticleShare(link: String)
        fun requestedImage(link: String)
        /**
         * adTagUrl may be null here; View.playVideoFullScreen passes a null on to the player,
         * which then plays without an ad.
         */
        fun requestVideo(videoUrl: String, adTagUrl: String?, excludeAd: Boolean)
        fun showUnsubscribeMessage(keywordViewModel: KeywordsContainer.KeywordViewModel)
        /**
         * The counters come in separately here, but View.updateEngagementBar takes only the view
         * model; EngagementIdMatcher finds the molecule to update by that view model's id.
         */
        fun requestToUpdateEngagementBar(
            engagement: Engagement.ViewModel,
            reactionCounters: List<ReactionCounter>
        )

        fun requestedToUpdateCommentEngagementBar(reactions: Reactions, commentCard: CommentCard)
        fun requestToShowSelectionDialog(
            keywordId: String,
            keywordName: String,
            keywordSlug: String
        )

        fun requestedToShowArticleDetailsToolbar(
            title: String,
            commentsCount: Int?,
            isForComment: Boolean?
        )

        fun requestedForLiveEventSortOptions(liveEventSortType: LiveEventSort.LiveEventSortType)
        fun requestedLiveEventFiltering(filterType: FilterType)
        fun requestedToExpandMolecule(cardId: String, moleculeId: String)
        fun toggleVideoSound(interaction: ToggleSoundInteraction)
        /**
         * Filtering and sorting here take the whole ArticlePage plus the chosen option, as the
         * Coordinator's requestContentFiltering and sortLiveEvents do; requestedLiveEventFiltering
         * and requestedForLiveEventSortOptions take only the option.
         */
        fun requestedContentFiltering(articlePageData: ArticlePage, filterType: FilterType)
        fun requestLiveEventSort(articlePage: ArticlePage, liveEventSortType: LiveEventSort.LiveEventSortType)
        fun requestAuthorArticles(authorId: String, name: String, slug: String)
        fun requestKeywordArticles(articleKeywordId: String, name: String, slug: String)
        fun requestOpenUrl(url: String)
        fun requestAnonUserToAddCommentReact()
    }

    /**
     * The Coordinator is the only layer here that takes an Activity, for purchases, restores and
     * forwarded activity results.
     */
    interface Coordinator : BaseCoordinator<View> {
        fun onScreenOpen(screenName: Trackable.Screen)
        fun onInteraction(moleculeInteraction: MoleculeInteraction)
        /**
         * The purchase result reaches purchaseResultCallback typed as Any, so a caller must check
         * its type before using it.
         */
        fun purchaseSubscription(
            product: Product,
            activity: Activity,
            purchaseResultCallback: (Any) -> Unit
        )

        fun purchaseConsumable(
            product: Product,
            activity: Activity,
            purchaseResultCallback: (Any) -> Unit
        )

        fun restorePurchases(activity: Activity)
        /**
         * data may be null when the purchase flow returned no result Intent.
         */
        fun passResultToPurchaseService(requestCode: Int, resultCode: Int, data: Intent?)
        fun requestUnlockedArticle(articleId: String)
        fun initArticleDetailsToolbar(articlePage: ArticlePage)
        fun requestArticleDetails(articleId: String)
        fun requestGallery(galleryId: String, isPianoLocked: Boolean)
        /**
         * ArticleFeedPaging calls this once per load trigger, with the id from the fragment's
         * articlePageId, and makes no call when that id is null.
         */
        fun requestFeed(articleId: String)
        fun onRequestUpdateEngagementBar(
            engagement: Engagement.ViewModel,
            reactionCounters: List<ReactionCounter>
        )

        fun onRequestUpdateCommentEngagementBar(reactions: Reactions, commentCard: CommentCard)
        fun requestContentFiltering(articlePage: ArticlePage, filterType: FilterType)
        fun sortLiveEvents(
            articlePage: ArticlePage,
            liveEventSortType: LiveEventSort.LiveEventSortType
        )

        fun onRequestUnsubscribeMessage(keywordViewModel: KeywordsContainer.KeywordViewModel)
        fun initComposer(pianoTag: String, isPianoLocked: Boolean)
    }
}
