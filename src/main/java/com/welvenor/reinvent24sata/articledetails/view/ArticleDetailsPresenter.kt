/*
 * Turns article-screen events into calls on the attached article details view, building the view
 * models it needs through injected mappers and factories. Simple requests go straight through
 * onView, while the page, feed, gallery, sort and filter paths use asyncPrepare: the first lambda
 * builds a model from an ArticlePage or feed items, and its result is passed to a second lambda
 * that hands it to the view. Messages and keyword dialogs share one nightMode flag, taken from the
 * feed type. A block of @JavascriptInterface members lets page script in a WebView ask for login,
 * registration, purchases and prices.
 */
package com.welvenor.reinvent24sata.articledetails.view

import android.webkit.JavascriptInterface

import com.welvenor.android.common.view.AbsPresenter
import com.welvenor.base.R
import com.welvenor.base.inapppurchase.InAppPurchaseServiceImpl
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.articledetails.entities.ArticlePage
import com.welvenor.reinvent24sata.articledetails.entities.Keyword
import com.welvenor.reinvent24sata.articledetails.mappers.ArticleDetailsCommentCountLabelFactory
import com.welvenor.reinvent24sata.articledetails.mappers.ArticleDetailsToolbarTitleFactory
import com.welvenor.reinvent24sata.articledetails.mappers.KeywordDialogViewModelMapper
import com.welvenor.reinvent24sata.articledetails.mappers.SortLiveEventViewModelFactory
import com.welvenor.reinvent24sata.articledetails.mappers.SubscriptionMessageFactory
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.KeywordsViewModelMapper
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article.ArticleDetailsViewModelMapper
import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.CommentEngagementViewModelMapper
import com.welvenor.reinvent24sata.commonfeatures.entities.ReactionCounter
import com.welvenor.reinvent24sata.commonfeatures.entities.Reactions
import com.welvenor.reinvent24sata.feed.entities.FeedItem
import com.welvenor.reinvent24sata.feed.entities.FilterType
import com.welvenor.reinvent24sata.feed.mappers.WarningDialogWithButtonFactory
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.FeedPageMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementViewModelMapper
import com.welvenor.reinvent24sata.feed.repository.models.CardType
import com.welvenor.reinvent24sata.feed.view.FeedType
import com.welvenor.reinvent24sata.notifications.usecase.UnsubscribeFromKeyword
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.AppMessageViewModelMapper
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.ArticleColorConfigMapper
import com.welvenor.uicomponents.appmessages.AppMessageViewModel
import com.welvenor.uicomponents.cards.buildingblocks.Engagement
import com.welvenor.uicomponents.cards.buildingblocks.KeywordsContainer
import com.welvenor.uicomponents.cards.buildingblocks.LiveEventSort
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.commentlist.CommentCard
import com.welvenor.uicomponents.interactions.ToggleSoundInteraction

import dagger.Lazy

import javax.inject.Inject

/**
 * The toolbar title factory, the feed page mapper and the feed type are wrapped in dagger Lazy, so
 * each is only created on its first get() call and that same instance is reused afterwards.
 */
class ArticleDetailsPresenter @Inject internal constructor(
    private val articleDetailsToolbarTitleFactory: Lazy<ArticleDetailsToolbarTitleFactory>,
    private val articleDetailsCommentCountLabelFactory: ArticleDetailsCommentCountLabelFactory,
    private val sortLiveEventViewModelFactory: SortLiveEventViewModelFactory,
    private val subscriptionMessageFactory: SubscriptionMessageFactory,
    private val articleDetailsViewModelMapper: ArticleDetailsViewModelMapper,
    private val keywordViewModelMapper: KeywordsViewModelMapper,
    private val keywordDialogViewModelMapper: KeywordDialogViewModelMapper,
    private val commentEngagementViewModelMapper: CommentEngagementViewModelMapper,
    private val engagementViewModelMapper: EngagementViewModelMapper,
    private val warningDialogWithButtonFactory: WarningDialogWithButtonFactory,
    private val dictionary: Dictionary,
    private val feedPageMapper: Lazy<FeedPageMapper>,
    private val appMessageViewModelMapper: AppMessageViewModelMapper,
    private val nightColorConfigMapper: ArticleColorConfigMapper,
    private val feedType: Lazy<FeedType>
) : AbsPresenter<ArticleDetailsContract.View>(), ArticleDetailsContract.Presenter {

    // Video article details use the night styling for messages and dialogs
    private val nightMode: Boolean by lazy {
        // Because of the lazy delegate, the feed type is read once, on the first access to
        // nightMode, and the answer is cached. For example, FeedType.ArticleDetails with
        // CardType.VIDEO gives true, and any other feed type gives false.
        when (val type = feedType.get()) {
            is FeedType.ArticleDetails -> type.articleCardType == CardType.VIDEO
            else -> false
        }
    }

    override fun requestedToShowArticleDetailsToolbar(
        title: String,
        commentCount: Int?,
        isForComment: Boolean?
    ) {
        onView {
            val articleTitle = articleDetailsToolbarTitleFactory.get().create(title)

            // A null count skips the label factory and uses the NONE text. A non-null count goes
            // to the factory, and the NONE text is also used when the factory returns null, so the
            // view always receives a label.
            val formattedText = when (commentCount) {
                null -> PreFormattedText.NONE.formattedValue

                else -> articleDetailsCommentCountLabelFactory.create(commentCount)
                    ?: PreFormattedText.NONE.formattedValue
            }

            showArticleDetailsToolbar(articleTitle, formattedText, isForComment)
        }
    }

    override fun subscribedFor(keyword: Keyword, showSubscribedFeedback: Boolean) {
        onView {
            // The keyword box is always updated as selected. The confirmation dialog only appears
            // when feedback was asked for.
            updateKeywordsBox(keywordViewModelMapper.map(keyword, selected = true))

            if (showSubscribedFeedback) {
                // The dialog takes the keyword's id, name and slug one by one, together with the
                // shared night flag.
                showSelectionDialog(
                    keywordDialogViewModelMapper.map(
                        keywordId = keyword.id,
                        keywordName = keyword.name,
                        keywordSlug = keyword.slug,
                        nightMode = nightMode
                    )
                )
            }
        }
    }

    override fun keywordSubscriptionError() {
        onView {
            // This is the same failed-subscription message that is shown when unsubscribing fails.
            showErrorMessage(
                subscriptionMessageFactory.createSubscriptionFailedMessage(
                    nightMode
                )
            )
        }
    }

    override fun showLoading() {
        onView { showLoadingView() }
    }

    override fun showError() {
        onView { showErrorView() }
    }

    override fun endOfFeed() {
        onView { endOfFeedView() }
    }

    /**
     * The page is always mapped with assignIdByTypeAndPosition = true; the view is reached only in whenReady,
     * once the mapped model exists.
     */
    override fun show(articlePage: ArticlePage) = asyncPrepare(
        {
            // The ArticlePage is kept for the second step, so the view gets both the raw page and
            // the mapped model, along with the colour config mapper.
            articleDetailsViewModelMapper.mapInBackground(articlePage, assignIdByTypeAndPosition = true)
        },
        { viewModel ->
            onView { articlePageView(articlePage, viewModel, nightColorConfigMapper) }
        }
    )

    override fun show(feedItems: List<FeedItem>) = asyncPrepare(
        {
            // Getting the mapper here is its first use, so it is only created when a feed list is
            // shown. The list of mapped components goes to layoutComponentsView.
            feedPageMapper.get().mapOnBackground(feedItems)
        },
        {
            onView { layoutComponentsView(it) }
        }
    )

    override fun showGallery(articlePage: ArticlePage) = asyncPrepare(
        {
            // This uses the standalone-gallery mapping instead of the full article mapping. The
            // view still gets the original page as well.
            articleDetailsViewModelMapper.mapInBackgroundStandaloneGallery(articlePage)
        },
        { viewModel ->
            onView { galleryView(articlePage, viewModel) }
        }
    )

    /**
     * The keyword param goes to the view unchanged. This path builds no message, unlike
     * showUnsubscribeMessage.
     */
    override fun unsubscribedFromKeyword(keywordParam: UnsubscribeFromKeyword.KeywordParam) =
        onView {
            unsubscribedFromKeywordView(keywordParam)
        }

    override fun unsubscribeFromKeywordError() {
        onView {
            showErrorMessage(
                subscriptionMessageFactory.createSubscriptionFailedMessage(
                    nightMode
                )
            )
        }
    }

    override fun requestedArticleShare(link: String) {
        onView { articleShareView(link) }
    }

    override fun requestedForLiveEventSortOptions(liveEventSortType: LiveEventSort.LiveEventSortType) {
        onView {
            // The sort type that is currently active is passed in, so the factory can build the
            // selection dialog from it.
            showSelectionDialog(sortLiveEventViewModelFactory.createSelection(liveEventSortType))
        }
    }

    override fun requestedToUpdateCommentEngagementBar(
        reactions: Reactions,
        commentCard: CommentCard
    ) {
        onView {
            // The mapper uses the new reactions to build an updated copy of the given comment
            // card, and that copy replaces the card in the view.
            updateCommentCard(commentEngagementViewModelMapper.update(reactions, commentCard))
        }
    }

    override fun requestToUpdateEngagementBar(engagement: Engagement.ViewModel, reactionCounters: List<ReactionCounter>) {
        onView {
            // The existing engagement view model is combined with the new reaction counters before
            // the bar is redrawn.
            updateEngagementBar(engagementViewModelMapper.map(engagement, reactionCounters))
        }
    }

    override fun requestedOpenArticleDetails(articleId: String) = onView {
        openArticleDetailsView(articleId)
    }

    override fun requestLiveEventSort(articlePage: ArticlePage, type: LiveEventSort.LiveEventSortType) = asyncPrepare(
        {
            // The page, the article mapper and the chosen sort type go to liveEventSortPrepare.
            // Its result and the same page are then passed to liveEventSortView.
            liveEventSortPrepare(articlePage, articleDetailsViewModelMapper, type)
        },
        {
            onView { liveEventSortView(articlePage, it) }
        }
    )

    override fun requestedContentFiltering(articlePage: ArticlePage, filterType: FilterType) = asyncPrepare(
        {
            // This works like the live event sort, but uses contentFilteringPrepare with the
            // selected filter type.
            contentFilteringPrepare(articlePage, articleDetailsViewModelMapper, filterType)
        },
        {
            onView { contentFilteringView(articlePage, it) }
        }
    )

    /**
     * This needs no preparation, so only the filter type is forwarded to the view.
     */
    override fun requestedLiveEventFiltering(filterType: FilterType) = onView {
        liveEventFilteringView(filterType)
    }

    override fun requestedOpenArticleGallery(galleryId: String, isPianoLocked: Boolean) = onView {
        openArticleGalleryView(galleryId, isPianoLocked)
    }

    override fun requestedToExpandMolecule(cardId: String, moleculeId: String) {
        onView {
            expandMoleculeView(cardId, moleculeId)
        }
    }

    // The dictionary flag turns the JW Player off when it is not 0
    override fun requestVideo(videoUrl: String, adTagUrl: String?, excludeAd: Boolean) = onView {
        // The flag string is converted to an Int on every request. Only a value of 0 starts
        // full-screen playback; for any other value the request does nothing.
        if (dictionary.getString("disable_mobile_JWPlayer").toInt() == 0) {
            playVideoFullScreen(videoUrl, adTagUrl, excludeAd)
        }
    }

    override fun requestYoutubeVideo(videoId: String) = onView {
        youtubeVideoView(videoId)
    }

    override fun toggleVideoSound(interaction: ToggleSoundInteraction) = onView {
        toggleVideoSoundView(interaction)
    }

    override fun requestOpenUrl(url: String) = onView {
        openUrlView(url)
    }

    override fun requestKeywordArticles(
        articleKeywordId: String,
        articleKeywordName: String,
        articleKeywordSlug: String
    ) {
        onView {
            // The view function takes the name first and the id second, which is the reverse of
            // this method's parameter order.
            keywordArticlesView(articleKeywordName, articleKeywordId, articleKeywordSlug)
        }
    }

    override fun requestAuthorArticles(authorId: String, authorName: String, authorSlug: String) {
        onView {
            authorArticlesView(authorName, authorId, authorSlug)
        }
    }

    override fun requestedImage(url: String) = onView {
        imageView(url)
    }

    override fun requestToShowSelectionDialog(keywordId: String, keywordName: String, keywordSlug: String) {
        onView {
            // This builds the same keyword dialog as subscribedFor, but from separate strings and
            // with no keyword box update.
            showSelectionDialog(
                keywordDialogViewModelMapper.map(
                    keywordId = keywordId,
                    keywordName = keywordName,
                    keywordSlug = keywordSlug,
                    nightMode = nightMode
                )
            )
        }
    }

    override fun showUnsubscribeMessage(keywordViewModel: KeywordsContainer.KeywordViewModel) {
        onView {
            // The keyword's label is used as the topic of the message, and the view model is
            // passed along so the view knows which keyword was unsubscribed.
            unsubscribedMessage(
                subscriptionMessageFactory.createUnSubscribedMessage(
                    topic = keywordViewModel.label,
                    nightMode = nightMode
                ),
                keywordViewModel
            )
        }
    }

    override fun requestForChromeTab(url: String) = onView {
        chromeTabView(url)
    }

    override fun requestAnonUserToAddCommentReact() = onView {
        // Both the dialog text and the button text come from the dictionary through string
        // resource ids.
        showDialogError(
            warningDialogWithButtonFactory.create(
                message = dictionary.getString(R.string.comment_list_warning_dialog_text),
                buttonText = dictionary.getString(R.string.comment_list_warning_dialog_button_text)
            )
        )
    }

    override fun unlockArticle() = onView {
        unlockArticleView()
    }

    override fun refreshPianoComposer() = onView {
        refreshPianoComposerView()
    }

    override fun showSuccessMessage(message: String) = onView {
        // The message is always mapped with the SUCCESS type, styled with the shared night flag.
        showMessage(
            appMessageViewModelMapper.map(
                message = message,
                type = AppMessageViewModel.Type.SUCCESS,
                nightMode = nightMode
            )
        )
    }

    override fun showPianoTemplate(url: String, templateId: String) = onView {
        // The presenter passes itself to the view with the template URL and id. Its
        // @JavascriptInterface members below are the ones a WebView can expose to page script.
        pianoTemplateView(url, this@ArticleDetailsPresenter, templateId)
    }

    /**
     * The annotation makes this callable from page JavaScript once the object is registered as a
     * WebView JavaScript interface. Each of the purchase and login entries below only forwards to
     * a view call.
     */
    @JavascriptInterface
    override fun showLogin() = onView { showLoginView() }

    @JavascriptInterface
    override fun showRegister() = onView { showRegisterView() }

    @JavascriptInterface
    override fun threeDaysPurchase() = onView { threeDaysPurchaseView() }

    @JavascriptInterface
    override fun monthlySubscription() = onView { monthlySubscriptionView() }

    @JavascriptInterface
    override fun yearPurchase() = onView { yearPurchaseView() }

    @JavascriptInterface
    override fun priceForTerm(term: String): String {
        // If no price is known for the term, the result is an empty string instead of null, so the
        // script always receives a string.
        return InAppPurchaseServiceImpl.getPrice(term)?:run{
            ""
        }
    }

    /**
     * The annotation targets the getter because a property is exposed to script through its getter
     * method. The getter always returns true.
     */
    @get:JavascriptInterface
    override val isDynamicPrice: Boolean
        get() = true
}
