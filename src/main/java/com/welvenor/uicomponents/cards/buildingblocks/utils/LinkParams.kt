/*
 * Holds a link's visible text together with the URL it opens.
 */
package com.welvenor.uicomponents.cards.buildingblocks.utils

data class LinkParams(
    val linkText: String,
    val url: String,
)
