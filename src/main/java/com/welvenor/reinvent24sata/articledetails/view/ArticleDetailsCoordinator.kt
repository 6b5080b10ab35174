/*
 * Routes what happens on the article details screen to the right handler. Every interaction is
 * tracked first. It then goes by its runtime type to a presenter request, a use case, or the
 * shared common-features coordinator. Loading articles, feeds, galleries, the composer and keyword
 * subscriptions runs inside launch, and each of these calls receives the presenter. Purchases go
 * through the in-app purchase service, and each result it reports is also handed to the Piano sync
 * service.
 */
package com.welvenor.reinvent24sata.articledetails.view

import android.app.Activity
import android.content.Intent
import com.welvenor.android.common.extensions.launch
import com.welvenor.android.common.tracking.Trackable
import com.welvenor.android.common.utils.ListenerLinkMovementMethodInteraction
import com.welvenor.android.common.utils.domain
import com.welvenor.android.common.utils.safeInteraction
import com.welvenor.android.common.view.AbsCoordinator
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.base.inapppurchase.InAppPurchaseService
import com.welvenor.base.inapppurchase.PianoPurchaseSyncService
import com.welvenor.base.inapppurchase.Product
import com.welvenor.base.tracking.Tracker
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
import com.welvenor.reinvent24sata.notifications.usecase.UnsubscribeFromKeyword
import com.welvenor.reinvent24sata.profile.service.ProfileService
import com.welvenor.uicomponents.cards.ParentType
import com.welvenor.uicomponents.cards.buildingblocks.Engagement
import com.welvenor.uicomponents.cards.buildingblocks.KeywordsContainer
import com.welvenor.uicomponents.cards.buildingblocks.LiveEventSort
import com.welvenor.uicomponents.commentlist.CommentCard
import com.welvenor.uicomponents.interactions.ArticleCardInteraction
import com.welvenor.uicomponents.interactions.AuthorInteraction
import com.welvenor.uicomponents.interactions.ClusterItemInteraction
import com.welvenor.uicomponents.interactions.CommentReactionInteraction
import com.welvenor.uicomponents.interactions.ExpandableItemInteraction
import com.welvenor.uicomponents.interactions.ExtraCardParams
import com.welvenor.uicomponents.interactions.InlineArticleCardInteraction
import com.welvenor.uicomponents.interactions.KeywordArticlesInteraction
import com.welvenor.uicomponents.interactions.KeywordInteraction
import com.welvenor.uicomponents.interactions.LiveEventFilterInteraction
import com.welvenor.uicomponents.interactions.OpenGalleryInteraction
import com.welvenor.uicomponents.interactions.OpenImageInteraction
import com.welvenor.uicomponents.interactions.OptionsSortLiveEventsInteraction
import com.welvenor.uicomponents.interactions.PlayVideoInteraction
import com.welvenor.uicomponents.interactions.PlayYoutubeVideoInteraction
import com.welvenor.uicomponents.interactions.ReactionItemInteraction
import com.welvenor.uicomponents.interactions.ShareLinkInteraction
import com.welvenor.uicomponents.interactions.ToggleSoundInteraction
import com.welvenor.uicomponents.interactions.TopOfferTabInteraction
import com.welvenor.uicomponents.interactions.UnsubscribeFromKeywordInteraction
import com.welvenor.uicomponents.interactions.UrlInteraction
import com.welvenor.uicomponents.trackables.articledetails.CommentTapInteraction
import dagger.Lazy
import javax.inject.Inject

/**
 * The presenter given to AbsCoordinator receives all display requests from here. ShowArticleFeed,
 * SubscribeForKeyword and UnsubscribeFromKeyword are injected as dagger Lazy, so each is created
 * only on its first get() and then reused.
 */
class ArticleDetailsCoordinator @Inject constructor(
    presenter: ArticleDetailsContract.Presenter,
    private val commonFeaturesCoordinator: CommonFeaturesContract.Coordinator,
    private val showArticleDetails: ShowArticleDetails,
    private val showArticleFeed: Lazy<ShowArticleFeed>,
    private val showArticleGalleryDetails: ShowArticleGalleryDetails,
    private val subscribeForKeyword: Lazy<SubscribeForKeyword>,
    private val unsubscribeForKeyword: Lazy<UnsubscribeFromKeyword>,
    private val profileService: ProfileService,
    private val initComposerExperience: InitComposerExperience,
    private val pianoPurchaseSyncService: PianoPurchaseSyncService,
    private val inAppPurchaseService: InAppPurchaseService,
    private val tracker: Tracker
) : AbsCoordinator<ArticleDetailsContract.View, ArticleDetailsContract.Presenter>(presenter),
    ArticleDetailsContract.Coordinator {

    /**
     * Tracking runs before dispatch for every interaction, including ones the anonymous-user check
     * later blocks. Branches are tested top to bottom, so an interaction matching several of these
     * types is handled only by the first. Anything unmatched goes to the common-features
     * coordinator.
     */
    override fun onInteraction(interaction: MoleculeInteraction) {
        trackInteraction(interaction)
        if (interaction is ListenerLinkMovementMethodInteraction) {
            System.out.print(interaction)
            val url = interaction.url
            // A link tap in text is tracked as an outbound tap with the link's domain and full
            // URL; this branch requests no navigation.
            tracker.track(CommentTapInteraction("Outbounds", domain(url), url))
        } else if (interaction is KeywordInteraction) {
            subscription(interaction)
        } else if (interaction is ExpandableItemInteraction) {
            expandMolecule(interaction)
        } else if (interaction is OptionsSortLiveEventsInteraction) {
            sortLiveEvents(interaction)
        } else if (interaction is LiveEventFilterInteraction) {
            filterLiveEvent(interaction)
        } else if (interaction is PlayVideoInteraction) {
            playVideo(interaction)
        } else if (interaction is PlayYoutubeVideoInteraction) {
            playYoutubeVIdeo(interaction)
        } else if (interaction is ToggleSoundInteraction) {
            presenter.toggleVideoSound(interaction)
        } else if (interaction is ArticleCardInteraction) {
            handleCardInteraction(interaction)
        } else if (interaction is ClusterItemInteraction) {
            // Cluster items open by id directly, without the external-link choice that article
            // cards get in handleCardInteraction.
            presenter.requestedOpenArticleDetails(interaction.articleId)
        } else if (interaction is InlineArticleCardInteraction) {
            presenter.requestedOpenArticleDetails(interaction.articleId)
        } else if (interaction is ReactionItemInteraction) {
            // Reaction items pass their own parent type, so only reactions whose parent is a
            // comment can be blocked. The CommentReactionInteraction branch below always passes
            // COMMENT.
            warningDialogIfAnonUser(interaction.info.parentType) {
                commonFeaturesCoordinator.onInteraction(interaction)
            }
        } else if (interaction is CommentReactionInteraction) {
            warningDialogIfAnonUser(ParentType.COMMENT) {
                commonFeaturesCoordinator.onInteraction(interaction)
            }
        } else if (interaction is UrlInteraction) {
            presenter.requestOpenUrl(interaction.url)
        } else if (interaction is UnsubscribeFromKeywordInteraction) {
            unsubscribe(interaction.keywordId, interaction.keywordSlug)
        } else if (interaction is KeywordArticlesInteraction) {
            presenter.requestKeywordArticles(interaction.id, interaction.keywordName, interaction.slug)
        } else if (interaction is AuthorInteraction) {
            presenter.requestAuthorArticles(interaction.id, interaction.name, interaction.slug)
        } else if (interaction is OpenGalleryInteraction) {
            presenter.requestedOpenArticleGallery(interaction.galleryId, interaction.isPianoLocked)
        } else if (interaction is ShareLinkInteraction) {
            presenter.requestedArticleShare(interaction.link)
        } else if (interaction is OpenImageInteraction) {
            presenter.requestedImage(interaction.imageUrl)
        } else {
            commonFeaturesCoordinator.onInteraction(interaction)
        }
    }

    // Anonymous users reacting to a comment are prompted instead of running the action.
    private fun warningDialogIfAnonUser(
        parentType: ParentType,
        function: () -> Unit = {}
    ) {
        // A null profile counts as anonymous. For any parent type other than COMMENT, the action
        // runs whether or not a user exists. With the default empty lambda, an allowed call does
        // nothing.
        if (profileService.userIfExists() == null && parentType == ParentType.COMMENT) {
            presenter.requestAnonUserToAddCommentReact()
        } else {
            function()
        }
    }

    /**
     * The id and slug are forwarded as given, together with the presenter. The use case is built
     * on first use through its Lazy wrapper.
     */
    private fun unsubscribe(keywordId: String, keywordSlug: String) {
        launch {
            unsubscribeForKeyword.get().invoke(
                keywordId,
                keywordSlug,
                presenter
            )
        }
    }

    /**
     * TopOfferTabInteraction is tracked through its impression rather than trackable(). Any other
     * interaction is tracked only when trackable() returns non-null; otherwise nothing is sent.
     */
    private fun trackInteraction(interaction: MoleculeInteraction) =
        when(interaction){
            is TopOfferTabInteraction -> tracker.track(interaction.impression)
            else -> interaction.trackable()?.let { tracker.track(it) }
        }


    /**
     * Maps the toggle to a filter: an active filter gives IMPORTANT, an inactive one gives ALL.
     */
    private fun filterLiveEvent(interaction: LiveEventFilterInteraction) {
        val filterActive = interaction.filterActive
        if (filterActive) {
            presenter.requestedLiveEventFiltering(FilterType.IMPORTANT)
        } else if (!filterActive) {
            presenter.requestedLiveEventFiltering(FilterType.ALL)
        }
    }

    /**
     * External params always open contentUrl in a Chrome tab. TES params open in a tab only when
     * showAsExternal is set, and otherwise open in the app by articleId. Any other params value
     * opens in the app. Example: TesParams with showAsExternal false leads to
     * requestedOpenArticleDetails(interaction.articleId).
     */
    private fun handleCardInteraction(interaction: ArticleCardInteraction) {

        when (val extraCardParams = interaction.extraCardParams) {
            is ExtraCardParams.ExternalParams ->
                presenter.requestForChromeTab(extraCardParams.contentUrl)
            is ExtraCardParams.TesParams -> {
                extraCardParams.let {
                    if (!it.showAsExternal) {
                        presenter.requestedOpenArticleDetails(interaction.articleId)
                    } else if (it.showAsExternal) {
                        presenter.requestForChromeTab(it.contentUrl)
                    }
                }
            }
            else -> presenter.requestedOpenArticleDetails(interaction.articleId)
        }
    }

    private fun sortLiveEvents(interaction: OptionsSortLiveEventsInteraction) =
        presenter.requestedForLiveEventSortOptions(interaction.liveEventSortType)

    private fun expandMolecule(interaction: ExpandableItemInteraction) =
        presenter.requestedToExpandMolecule(interaction.parentId, interaction.moleculeId)

    private fun playYoutubeVIdeo(interaction: PlayYoutubeVideoInteraction) =
        presenter.requestYoutubeVideo(interaction.videoId)

    private fun playVideo(interaction: PlayVideoInteraction) =
        presenter.requestVideo(
            interaction.videoUrl,
            interaction.adTagUrl,
            interaction.excludeAd,
        )

    /**
     * The lock flag is passed through unchanged to the gallery use case, which also receives the
     * presenter.
     */
    override fun requestGallery(galleryId: String, isPianoLocked: Boolean) {
        launch { showArticleGalleryDetails.invoke(galleryId, presenter, isPianoLocked) }
    }

    override fun onScreenOpen(screenTrackable: Trackable.Screen) =
        tracker.track(screenTrackable)

    override fun initArticleDetailsToolbar(articlePage: ArticlePage) {

        // Only the exact name "Vijesti" is replaced with "News"; every other section name,
        // including other casings, passes through. The comment count is sent only when
        // isForComment is true. Example: an article with isForComment false sends a null count
        // together with false.
        val sectionName = if (articlePage.article.sectionName == "Vijesti") "News" else articlePage.article.sectionName
        presenter.requestedToShowArticleDetailsToolbar(sectionName, articlePage.article.commentCount.takeIf { articlePage.article.isForComment }, articlePage.article.isForComment)
    }

    private fun subscription(interaction: KeywordInteraction) {
        launch {
            // Subscribing calls the use case and passes along the feedback flag. Not subscribing
            // calls no use case here; the presenter is asked for a selection dialog with the
            // keyword's id, name and slug. That request also runs inside launch.
            if (interaction.subscribe) {
                subscribeForKeyword.get().invoke(
                    interaction.id,
                    interaction.slug,
                    presenter,
                    interaction.showSubscribedFeedback
                )
            } else if (!interaction.subscribe) {
                presenter.requestToShowSelectionDialog(
                    interaction.id,
                    interaction.keywordName,
                    interaction.slug
                )
            }
        }
    }

    /**
     * Plain pass-through to the presenter, with no use case or tracking involved.
     */
    override fun requestContentFiltering(articlePage: ArticlePage, filterType: FilterType) =
        presenter.requestedContentFiltering(articlePage, filterType)

    override fun sortLiveEvents(
        articlePage: ArticlePage,
        type: LiveEventSort.LiveEventSortType
    ) = presenter.requestLiveEventSort(articlePage, type)


    /**
     * requestUnlockedArticle calls the same use case, differing only by the extra true argument.
     */
    override fun requestArticleDetails(articleId: String) {
        launch {
            showArticleDetails.invoke(articleId, presenter)
        }
    }

    /**
     * The feed use case is built only on the first feed request, through its Lazy wrapper.
     */
    override fun requestFeed(articleId: String) {
        launch {
            showArticleFeed.get().invoke(articleId, presenter)
        }
    }

    override fun onRequestUnsubscribeMessage(keywordViewModel: KeywordsContainer.KeywordViewModel) =
        presenter.showUnsubscribeMessage(keywordViewModel)

    override fun onRequestUpdateCommentEngagementBar(reactions: Reactions, commentCard: CommentCard) =
        presenter.requestedToUpdateCommentEngagementBar(reactions, commentCard)

    override fun onRequestUpdateEngagementBar(
        engagement: Engagement.ViewModel,
        reactionCounters: List<ReactionCounter>
    ) = presenter.requestToUpdateEngagementBar(engagement, reactionCounters)

    /**
     * The Piano tag and lock flag are forwarded to the composer use case together with the
     * presenter.
     */
    override fun initComposer(pianoTag: String, isPianoLocked: Boolean) {
        launch {
            initComposerExperience.invoke(pianoTag, isPianoLocked, presenter)
        }
    }

    override fun requestUnlockedArticle(articleId: String) {
        launch {
            showArticleDetails.invoke(articleId, presenter, true)
        }
    }

    /**
     * Runs inside safeInteraction. When the purchase service reports a result, the Piano sync is
     * started first, and then the caller's callback receives the same result object.
     */
    override fun purchaseConsumable(
        product: Product,
        activity: Activity,
        purchaseResultCallback: (Any) -> Unit,
    ) = safeInteraction {
        inAppPurchaseService.purchaseConsumable(product, activity) {
            syncPianoPurchase(activity, it)
            purchaseResultCallback.invoke(it)
        }
    }

    /**
     * Same flow as purchaseConsumable, but through the subscription purchase call.
     */
    override fun purchaseSubscription(
        product: Product,
        activity: Activity,
        purchaseResultCallback: (Any) -> Unit,
    ) = safeInteraction {
        inAppPurchaseService.purchaseSubscription(product, activity) {
            syncPianoPurchase(activity, it)
            purchaseResultCallback.invoke(it)
        }
    }

    /**
     * Forwards the activity's request code, result code and data unchanged to the purchase
     * service's onActivityResult.
     */
    override fun passResultToPurchaseService(requestCode: Int, resultCode: Int, data: Intent?) =
        inAppPurchaseService.onActivityResult(requestCode, resultCode, data)

    /**
     * Not wrapped in safeInteraction. Each restored result is only synced with Piano; no callback
     * reaches the caller.
     */
    override fun restorePurchases(activity: Activity) {
        inAppPurchaseService.restorePurchases(activity) {
            syncPianoPurchase(activity, it)
        }
    }

    /**
     * Each result starts its own launch, and the sync service receives the activity, the untyped
     * result and the presenter.
     */
    private fun syncPianoPurchase(activity: Activity, data: Any) {
        launch {
            pianoPurchaseSyncService.invoke(activity, data, presenter)
        }
    }

}
