/*
 * Updates the search header card for a search-results feed type. The presenter's
 * searchHeaderViewModelMapper builds the card from the query and item count.
 */
package com.welvenor.reinvent24sata.feed.view

internal class RequestedSearchHeaderAction(
    private val feedType: FeedType.SearchResults,
    private val presenter: FeedPresenter,
) : (FeedContract.View) -> Unit {
    override fun invoke(onView: FeedContract.View) {
        // A blank query, whether empty or only whitespace, leaves the header card untouched.
        if (feedType.query.isNotBlank()) {
            onView.updateHeaderCard(presenter.searchHeaderViewModelMapper.mapResults(feedType.query, feedType.itemCount))
        }
    }
}
