/*
 * Holds the parts of one article screen; every constructor field is a var, so it can be replaced
 * in place.
 */
package com.welvenor.reinvent24sata.articledetails.entities

import com.welvenor.reinvent24sata.feed.entities.ScreenAd
import com.welvenor.uicomponents.cards.LayoutComponent

data class ArticlePage(
    var article: Article,
    var gallery: Gallery?,
    var screenAd: ScreenAd,
    var isStandAloneGallery: Boolean = false,
    var nightColorConfig: NightColorConfig? = null,
) {
    /**
     * Because it is declared in the body, equals, hashCode, copy and toString ignore it; it starts
     * empty.
     */
    var articleBlocks = mutableListOf<LayoutComponent>()
}
