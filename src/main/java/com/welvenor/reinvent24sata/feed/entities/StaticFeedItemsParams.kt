/*
 * Bundles inputs for static feed items: a required page, optional codes and Midas parameters, and
 * an Int-keyed map of keys that defaults to empty.
 */
package com.welvenor.reinvent24sata.feed.entities

import kotlin.collections.emptyMap

data class StaticFeedItemsParams(
    val page: Page,
    val piecesCode: String? = null,
    val adsCode: String? = null,
    val midas: MidasParams? = null,
    val staticFeedItemsMap: Map<Int, StaticFeedItemKey> = emptyMap(),
)
