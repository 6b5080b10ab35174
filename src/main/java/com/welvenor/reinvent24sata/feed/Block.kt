/*
 * Pairs a layout code string with the list of feed cards it holds.
 */
package com.welvenor.reinvent24sata.feed

import com.welvenor.reinvent24sata.feed.entities.FeedCard

data class Block(
    val layoutCode: String,
    val list: List<FeedCard>
)
