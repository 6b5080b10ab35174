/*
 * Builds MidasParams for a feed category, always with the same portal widget id, and passes null
 * for the last two parameters.
 */
package com.welvenor.reinvent24sata.feed.mappers

import com.welvenor.reinvent24sata.feed.entities.MidasParams
import javax.inject.Inject

private const val DEFAULT_MIDAS_CATEGORY_ID = "13"

private const val MIDAS_PORTAL_WIDGET_ID = "893"

class MidasParamsMapper @Inject constructor() {
    fun map(categoryId: String) = MidasParams(
        categoryId = midasCategoryId(categoryId),
        portalWidgetId = MIDAS_PORTAL_WIDGET_ID,
        null,
        null
    )

    /**
     * Blank means empty or whitespace only, so "" and "  " both fall back to the default category
     * id.
     */
    private fun midasCategoryId(categoryId: String) = if (categoryId.isBlank()) {
        DEFAULT_MIDAS_CATEGORY_ID
    } else {
        categoryId
    }
}
