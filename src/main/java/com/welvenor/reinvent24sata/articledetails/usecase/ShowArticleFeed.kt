package com.welvenor.reinvent24sata.articledetails.usecase

/**
 * Default number of feed cards to load.
 */
private const val DEFAULT_FEED_CARDS_LOADED = 10
