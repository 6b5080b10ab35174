/*
 * Builds the icon row for premium content: a local plus-label drawable with wrap-content width and
 * an 18 dp height. For content that is not premium it returns null instead of a row.
 */
package com.welvenor.reinvent24sata.feed.mappers

import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.Image
import com.welvenor.base.R
import com.welvenor.uicomponents.Size
import com.welvenor.uicomponents.cards.buildingblocks.IconRow
import javax.inject.Inject

class PremiumLabelMapper @Inject constructor() {
    fun map(isPremium: Boolean): IconRow.ViewModel? = if (isPremium) {
        IconRow.ViewModel(
            icon = Image.Local(imageId = R.drawable.ic_plus_label),
            width = Size.WrapContent,
            height = Size.Specific(18.dp)
        )
    } else {
        null
    }
}
