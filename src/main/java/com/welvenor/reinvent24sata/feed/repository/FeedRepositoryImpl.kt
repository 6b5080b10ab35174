package com.welvenor.reinvent24sata.feed.repository

/**
 * Sort parameter for search; the leading minus means descending, so the newest items come first.
 */
const val SEARCH_SORT = "-publish_from"
