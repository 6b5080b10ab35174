/*
 * Wraps the Google Mobile Ads AdSize constructor, building a size from the given width and height.
 */
package com.welvenor.uicomponents.cards.buildingblocks

import com.google.android.gms.ads.AdSize

object ServiceAdSizeBuilder {
    fun build(adWidth: Int, adHeight: Int) = AdSize(adWidth, adHeight)
}
