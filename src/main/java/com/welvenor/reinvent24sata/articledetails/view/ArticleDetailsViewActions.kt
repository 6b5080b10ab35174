/*
 * Turns each view call of the presenter into an action object bound to the view. Most functions
 * build the action from their arguments and at once invoke it with the receiving view, so the
 * call's result is whatever that invocation returns. Ten take no arguments and instead pass the
 * view into the action's constructor, returning the action without invoking it here. The two
 * suspend functions have no view receiver and only forward the page, mapper and option to
 * requestLiveEventSort or requestContentFiltering.
 */
package com.welvenor.reinvent24sata.articledetails.view

import com.welvenor.reinvent24sata.articledetails.entities.ArticlePage
import com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article.ArticleDetailsViewModelMapper
import com.welvenor.reinvent24sata.feed.entities.FilterType
import com.welvenor.reinvent24sata.notifications.usecase.UnsubscribeFromKeyword
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.ArticleColorConfigMapper
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.buildingblocks.LiveEventSort
import com.welvenor.uicomponents.interactions.ToggleSoundInteraction

/**
 * The view calls ArticleDetailsPresenter makes inside onView, each handed to its action.
 */
internal fun ArticleDetailsContract.View.showLoadingView() = ShowLoadingAction(this)
/**
 * Same constructor form as showLoadingView above: the error action is returned, not run, here.
 */
internal fun ArticleDetailsContract.View.showErrorView() = ShowErrorAction(this)
internal fun ArticleDetailsContract.View.endOfFeedView() = EndOfFeedAction(this)
/**
 * The page, its view models and the night color mapper are all captured before the action runs
 * against this view.
 */
internal fun ArticleDetailsContract.View.articlePageView(articlePage: ArticlePage, viewModel: List<LayoutComponent>, nightColorConfigMapper: ArticleColorConfigMapper) = ShowArticleAction(articlePage, viewModel, nightColorConfigMapper)(this)
internal fun ArticleDetailsContract.View.layoutComponentsView(layoutComponents: List<LayoutComponent>) = ShowFeedAction(layoutComponents)(this)
internal fun ArticleDetailsContract.View.galleryView(articlePage: ArticlePage, viewModel: List<LayoutComponent>) = ShowGalleryAction(articlePage, viewModel)(this)
internal fun ArticleDetailsContract.View.unsubscribedFromKeywordView(keywordParam: UnsubscribeFromKeyword.KeywordParam) = UnsubscribedFromKeywordAction(keywordParam)(this)
internal fun ArticleDetailsContract.View.articleShareView(link: String) = ShareArticleAction(link)(this)
internal fun ArticleDetailsContract.View.openArticleDetailsView(articleId: String) = OpenArticleDetailsAction(articleId)(this)
/**
 * Suspends, so it must be called from a coroutine; it takes no view, so it can run before any view
 * call.
 */
internal suspend fun liveEventSortPrepare(articlePage: ArticlePage, mapper: ArticleDetailsViewModelMapper, type: LiveEventSort.LiveEventSortType) = requestLiveEventSort(articlePage, mapper, type)
internal fun ArticleDetailsContract.View.liveEventSortView(articlePage: ArticlePage, viewModel: List<LayoutComponent>) = ShowSortedArticleAction(articlePage, viewModel)(this)
/**
 * Same shape as liveEventSortPrepare, forwarding the filter type to requestContentFiltering.
 */
internal suspend fun contentFilteringPrepare(articlePage: ArticlePage, mapper: ArticleDetailsViewModelMapper, filterType: FilterType) = requestContentFiltering(articlePage, mapper, filterType)
internal fun ArticleDetailsContract.View.contentFilteringView(articlePage: ArticlePage, viewModel: List<LayoutComponent>) = ShowFilteredArticleAction(articlePage, viewModel)(this)
internal fun ArticleDetailsContract.View.liveEventFilteringView(filterType: FilterType) = ProvideFilterContentAction(filterType)(this)
internal fun ArticleDetailsContract.View.openArticleGalleryView(galleryId: String, isPianoLocked: Boolean) = OpenArticleGalleryAction(galleryId, isPianoLocked)(this)
/**
 * cardId comes before moleculeId; both are Strings, so swapped arguments still compile.
 */
internal fun ArticleDetailsContract.View.expandMoleculeView(cardId: String, moleculeId: String) = ExpandMoleculeAction(cardId, moleculeId)(this)
internal fun ArticleDetailsContract.View.youtubeVideoView(videoId: String) = OpenYoutubeVideoAction(videoId)(this)
internal fun ArticleDetailsContract.View.toggleVideoSoundView(interaction: ToggleSoundInteraction) = ToggleVideoSoundAction(interaction)(this)
internal fun ArticleDetailsContract.View.openUrlView(url: String) = OpenUrlAction(url)(this)
/**
 * Arguments go in name, id, slug order; all three are Strings, so a mix-up compiles unnoticed.
 */
internal fun ArticleDetailsContract.View.keywordArticlesView(name: String, id: String, slug: String) = RequestKeywordArticlesAction(name, id, slug)(this)
internal fun ArticleDetailsContract.View.authorArticlesView(name: String, id: String, slug: String) = RequestAuthorArticlesAction(name, id, slug)(this)
internal fun ArticleDetailsContract.View.imageView(url: String) = ShowImageAction(url)(this)
internal fun ArticleDetailsContract.View.chromeTabView(url: String) = RequestChromeTabAction(url)(this)
internal fun ArticleDetailsContract.View.unlockArticleView() = UnlockArticleAction(this)
internal fun ArticleDetailsContract.View.refreshPianoComposerView() = RefreshPianoComposerAction(this)
/**
 * The presenter itself is passed to the action along with the url and template id.
 */
internal fun ArticleDetailsContract.View.pianoTemplateView(url: String, presenter: ArticleDetailsPresenter, templateId: String) = ShowPianoTemplateAction(url, presenter, templateId)(this)
internal fun ArticleDetailsContract.View.showLoginView() = ShowLoginAction(this)
internal fun ArticleDetailsContract.View.showRegisterView() = ShowRegisterAction(this)
/**
 * This and the two purchase calls below use the constructor form and return the action uninvoked.
 */
internal fun ArticleDetailsContract.View.threeDaysPurchaseView() = ThreeDaysPurchaseAction(this)
internal fun ArticleDetailsContract.View.monthlySubscriptionView() = MonthlySubscriptionAction(this)
internal fun ArticleDetailsContract.View.yearPurchaseView() = YearPurchaseAction(this)
