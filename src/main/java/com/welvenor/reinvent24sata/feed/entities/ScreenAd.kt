/*
 * Ad setup for a screen: a name, a slug, five Boolean flags and a list of slots, all with
 * defaults, so ScreenAd() gives empty strings, false and no slots.
 */
package com.welvenor.reinvent24sata.feed.entities

data class ScreenAd(
    val name: String = "",
    val slug: String = "",
    val enableSingleRequest: Boolean = false,
    val disableInitialLoad: Boolean = false,
    val lazyAll: Boolean = false,
    val requestAll: Boolean = false,
    val requestByBlocks: Boolean = false,
    val slots: List<Slot> = emptyList()
)
