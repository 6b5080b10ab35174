/*
 * This is the check that each pagination service answers for whether another page can be loaded.
 */
package com.welvenor.reinvent24sata.feed.service

interface FeedPaginationService {
    fun hasMore(): Boolean
}
