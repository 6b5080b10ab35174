/*
 * Asks for the next feed page once scrolling gets near the end of the list, and shows a shimmer
 * placeholder that matches night mode as the paging indicator.
 */
package com.welvenor.reinvent24sata.articledetails.view

import com.welvenor.uicomponents.CardMoleculesAdapter
import com.welvenor.uicomponents.cards.buildingblocks.PlaceholderWithShimmer

class ArticleFeedPaging(
  isNightMode: Boolean,
  private val articleDetailsFragment: ArticleDetailsFragment
) : CardMoleculesAdapter.Paging() {
    init {
      pagingIndicator = PlaceholderWithShimmer.ViewModel(if (isNightMode) {
        PlaceholderWithShimmer.ViewModel.ShimmerType.FEED_NIGHT
      } else {
        PlaceholderWithShimmer.ViewModel.ShimmerType.FEED
      })
    }

    override fun rule(bindingPosition: Int, adapterItemCount: Int): CardMoleculesAdapter.PagingAction = when {
      // Loads only within the last 10 items, when no load is running and more exists; with 30
      // items, binding positions 20 to 29 qualify, and with fewer than 10 items every position
      // does.
      bindingPosition >= adapterItemCount - 10 && !isLoadingNext && articleDetailsFragment.hasMore() -> CardMoleculesAdapter.PagingAction.LOAD_NEXT_PAGE
      else -> CardMoleculesAdapter.PagingAction.NO_ACTION
    }

    override fun loadMore(pagingAction: CardMoleculesAdapter.PagingAction) {
      // The flag is raised before the request so that the many binds during one load do not start
      // duplicate page loads.
      isLoadingNext = true
      articleDetailsFragment.articlePageId()?.let {
        articleDetailsFragment.coordinator.requestFeed(it)
      }
    }
  }
